/*
 * Joins a known event with the typed code. submitCode sends the event id from the fragment's
 * FindEventParams along with the code. On success it reloads all events, returns the response to
 * the calling activity as its result and finishes that activity. rpcApi and eventsProvider are set
 * by injectMembers, and onViewCreated builds the join helper from rpcApi, so injection must happen
 * before the view is created. RPC errors with either of two known messages show an invalid-code
 * alert; other failures fall back to a generic error.
 */
package com.brivivel.android.app.fragments.event;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.analytic.rating.Rater;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.rpc.RpcError;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.FindEventParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class EventPasswordFragment extends EventCodeFragment
        implements ParametrizedFragment<FindEventParams>, AppStageInjectable {
    /**
     * Extra key under which the join response is placed in the result intent.
     */
    public static final String RESULT_PARAM_JOIN_RESPONSE = "com.brivivel.android.app.JOIN_RESPONSE";

    RpcApi rpcApi;
    EventsProvider eventsProvider;

    private EventJoinHelper joinHelper;

    @Override
    protected void submitCode(String code) {
        addSubscription(joinHelper
                .join(getParams(this).eventId(), code)
                .doOnSuccess(response -> eventsProvider.reloadAll())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    Rater.eventCode();
                    final Intent intent = new Intent();
                    intent.putExtra(RESULT_PARAM_JOIN_RESPONSE, response);
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                }, RxUtils.handleRpcError(
                        e -> processRpcError(e),
                        e -> Utils.userError(getActivity(), e, getString(R.string.unknown_error), "Unknown error while checking in to eventCoded event")
                )));
    }

    /**
     * Returns true after alerting for the permission-denied or invalid-code message. Returns false
     * for any other message.
     */
    private boolean processRpcError(RpcError e) {
        if ("Permission denied".equals(e.message)
                || "Invalid Brivivel App event code".equals(e.message)) {
            Utils.showAlert(getActivity(), getString(R.string.access_code_event_is_invalid));
            return true;
        }

        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created here rather than in the constructor because rpcApi is only set once injection
        // has run.
        joinHelper = new EventJoinHelper(rpcApi);

        eventCodeActionButton.setText(getString(R.string.join));
        eventCodeCaption.setText(R.string.access_code_event_join_moto);

        // Show the keyboard on the code field after a short delay
        addSubscription(Observable.timer(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        l-> Utils.requestFocusAndKeyboard(eventCodeText.getEditText())
                ));
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
