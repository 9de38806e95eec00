package com.brivivel.android.app.mvp.events;

import android.content.Intent;

import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.events.EventJoinResponse;
import com.brivivel.android.app.model.events.EventOrganizer;
import com.brivivel.android.app.mvp.ColoredAppView;
import com.brivivel.android.app.mvp.Presenter;
import com.brivivel.android.app.ui.navigation.params.EventCardParams;
import com.brivivel.android.app.utils.FlowUtils;

import java.util.Map;

/**
 * Contract between an event card screen and its presenter: the presenter is initialised with card
 * params, the view's check-in, tickets, location, organizer and ignore actions call in, and
 * outcomes return through View callbacks such as onOpenEvent, onEventCodeRequested or the
 * registration and email-verification prompts.
 */
public interface EventCardPresenter extends Presenter<EventCardPresenter.View> {

    interface View extends ColoredAppView {
        void onEventReceived(Event event);
        /**
         * isJustRegistered tells the screen whether the event was opened right after a join.
         */
        void onOpenEvent(String id, boolean isJustRegistered);
        void onUpdateUserProfile(Map<String, String> fields);
        void onEmailVerificationRequired(String organizerEmail);
        void onRegistrationClosed(String organizerEmail);
        void onCompleteProfileRequired(FlowUtils.LoginAction action);
        void onBuyTickets(String url);
        void onOpenLocation(Intent onNavigateIntent);
        void onOpenOrganization(EventOrganizer organization);
        void onCheckInFailed(Throwable error);
        void onEventCodeRequested(String eventId);
    }

    void init(EventCardParams params);

    /**
     * In the implementation, showProfilePrompt decides whether an incomplete login leads to
     * onCompleteProfileRequired or is ignored.
     */
    void checkIn(boolean showProfilePrompt);
    void buyTickets();
    void openLocation();
    void openOrganization();
    void ignoreEvent();
    /**
     * Accepts the join result obtained after an event code was requested through
     * onEventCodeRequested.
     */
    void onCodeVerified(EventJoinResponse response);
}
