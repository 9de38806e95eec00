package com.brivivel.android.app.data.reductor;

import com.google.auto.value.AutoValue;

/**
 * State of one app stage (an app, or an event within it). Each field is one slice, built by its
 * own reducer in AppStageStateReducer.
 */
@AutoValue
public abstract class AppStageState {
    public abstract Attendees.State attendees();

    public abstract UserAttendee.State userAttendee();

    public abstract AppSettings.State settings();

    public abstract AppConfigs.State configs();

    public abstract Leaderboard.State leaderboard();

    public abstract AppNavigation.State navigation();
}
