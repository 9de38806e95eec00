package com.brivivel.android.app.fragments.base;

import android.app.Activity;
import android.support.v7.app.AlertDialog;

import com.brivivel.android.app.R;
import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.providers.SecurityApiException;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.rpc.JsonRpcException;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.Utils;
import com.yheriatovych.reductor.Cursor;

import rx.Single;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Base of the log-in and sign-up forms. A finished login reloads the user's profile, attendee and
 * events and closes the screen with RESULT_OK; a refused one shows the form again, with the access
 * code field when the app refused the access code.
 */
public abstract class BaseLoginFragment extends BaseAppFragment implements AppStageInjectable {

    protected RpcApi rpcApi;
    protected AppSettingsProvider settingsProvider;
    protected Cursor<AccessSettings.State> accessCursor;
    protected EventsProvider eventsProvider;
    protected UserProfileProvider userProfileProvider;
    protected UserAttendeeProvider userAttendeeProvider;
    protected FlowUtils flowUtils;

    /**
     * Runs the login; its value tells whether a new profile was registered.
     */
    protected void subscribeLogin(Single<Boolean> login) {
        addSubscription(login
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(registered -> {
                    userProfileProvider.reload();
                    userAttendeeProvider.reload();
                    eventsProvider.reloadAll();
                    eventsProvider.reloadUpcoming();
                    eventsProvider.reloadPast();
                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                }, e -> {
                    showContent();
                    if (e instanceof JsonRpcException && handleRpcException((JsonRpcException) e)) {
                        return;
                    }
                    if (e instanceof SecurityApiException) {
                        showAccessCodeField(true);
                    } else {
                        Utils.userError(getActivity(), e, getString(R.string.unknown_error), "login error");
                    }
                }));
    }

    /**
     * Lets the form handle an RPC error itself; true when it did.
     */
    protected boolean handleRpcException(JsonRpcException e) {
        return false;
    }

    public void showAccessCodeField(boolean show) {
    }

    public void showHelpDialog() {
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.need_help)
                .setMessage(R.string.access_code_help)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    protected abstract void showProgress();

    protected abstract void showContent();
}
