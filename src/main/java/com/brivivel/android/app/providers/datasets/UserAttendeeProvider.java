/*
 * Exposes the signed-in user's attendee from a store cursor and requests it on demand.
 * attendeeObservable dispatches a reload when no attendee is loaded and none is in progress, then
 * maps every state update to its attendee. nonNullAttendeeSingle builds on that to deliver the
 * first attendee that is not null.
 */
package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.data.reductor.UserAttendee;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;
import com.yheriatovych.reductor.rx.RxStore;

import rx.Observable;
import rx.Single;

public class UserAttendeeProvider {

    private final Dispatcher dispatcher;
    private final Cursor<UserAttendee.State> userAttendeeCursor;

    public UserAttendeeProvider(Dispatcher dispatcher, Cursor<UserAttendee.State> userAttendeeCursor) {
        this.dispatcher = dispatcher;
        this.userAttendeeCursor = userAttendeeCursor;
    }

    public void reload() {
        dispatcher.dispatch(UserAttendee.actionsCreator.reload());
    }

    public Attendee attendee() {
        return userAttendeeCursor.getState().attendee();
    }

    public Single<Attendee> nonNullAttendeeSingle() {
        // The reload check in attendeeObservable runs when this method is called, not when the
        // Single is subscribed. The Single emits the first non-null attendee and then completes.
        return attendeeObservable().first(RxUtils.notNull).toSingle();
    }

    public Observable<Attendee> attendeeObservable() {
        // The state is read once at call time. A reload is dispatched only if no attendee is
        // present and no reload is running, so repeated calls during a load do not dispatch again.
        final UserAttendee.State state = userAttendeeCursor.getState();
        if (state.attendee() == null
                && !state.reloading()) {
            reload();
        }
        // Emits null attendees as well as loaded ones; callers that need a value filter for
        // non-null, as nonNullAttendeeSingle does.
        return RxStore.asObservable(userAttendeeCursor).map(UserAttendee.State::attendee);
    }
}
