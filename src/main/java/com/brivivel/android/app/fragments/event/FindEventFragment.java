/*
 * Looks up an event by the typed code and, when it is found, opens that event's card. The action
 * button starts disabled and is handed to a form state helper that watches the code field; the
 * helper is released in onDestroyView. On a match the activity switches to the events home screen,
 * keenHelper reports the opened event id, and the card for the hidden event is shown with the
 * code.
 */
package com.brivivel.android.app.fragments.event;

import android.os.Bundle;
import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.analytic.rating.Rater;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.EventsHomeFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.events.FindEventResponse;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.EventCardParams;
import com.brivivel.android.app.ui.navigation.params.FindEventParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.FormActionStateHelper;
import com.brivivel.android.app.utils.Utils;

import rx.android.schedulers.AndroidSchedulers;

public class FindEventFragment extends EventCodeFragment
        implements ParametrizedFragment<FindEventParams>, AppStageInjectable {

    RpcApi rpcApi;
    KeenHelper keenHelper;

    private FormActionStateHelper actionStateHelper;

    private void watchFormState() {
        // Starts disabled. Enabling it afterwards is left to FormActionStateHelper, which is given
        // this button and the code field.
        eventCodeActionButton.setEnabled(false);
        actionStateHelper = new FormActionStateHelper(eventCodeActionButton);
        actionStateHelper.addField(eventCodeText.getEditText());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        watchFormState();
        eventCodeText.focusWithKeyboard();
        eventCodeCaption.setVisibility(View.GONE);
        eventCodeActionButton.setText(getString(R.string.continue_verb));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // actionStateHelper is set only in onViewCreated, so this relies on the view having been
        // created.
        actionStateHelper.clear();
    }

    @Override
    protected void submitCode(String code) {
        addSubscription(rpcApi.findEventByCode(code)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (isEventFound(response)) {
                        Rater.eventCode();
                        showEventCard(code, response.event);
                        Utils.hideKeyboard(getBaseActivity(), eventCodeText.getEditText());
                    } else {
                        Utils.showAlert(getActivity(), getString(R.string.access_code_event_is_invalid));
                    }
                }, e -> Utils.showAlert(getActivity(), getString(R.string.unknown_error))));
    }

    // Found events must match the expected event id, if one was given
    private boolean isEventFound(FindEventResponse response) {
        // Both a FOUND status and a non-null event are required; anything else counts as an
        // invalid code.
        if (response.status == FindEventResponse.Status.FOUND && response.event != null) {
            final String eventId = getParams(this).eventId();
            // With no expected id, any found event is accepted. With params id "a" and returned id
            // "b", the result is false and the invalid-code alert is shown.
            return eventId == null || eventId.equals(response.event.id());
        }
        return false;
    }

    private void showEventCard(String code, Event event) {
        // The home screen replaces the current content first, and the event card is then switched
        // in through the content switcher.
        getBaseActivity().switchContent(EventsHomeFragment.newInstance(), true);
        keenHelper.reportOpenEventProfile(event.id());
        contentSwitcher()
                .switchContent(ContentTypes.EVENT_CARD, EventCardParams.forHiddenEvent(event, code));
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
