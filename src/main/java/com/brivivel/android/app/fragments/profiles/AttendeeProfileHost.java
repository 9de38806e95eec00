package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.model.attendee.Attendee;

import rx.Observable;

/**
 * The screen that shows an attendee: the controllers read the attendee and whether it is the user.
 */
public interface AttendeeProfileHost {
    Observable<Attendee> getAttendeeObservable();

    Observable<Boolean> isMe();
}
