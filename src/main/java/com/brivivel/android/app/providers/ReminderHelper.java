package com.brivivel.android.app.providers;

import android.content.Context;

import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.data.reductor.meta.Briefcases;
import com.yheriatovych.reductor.Cursor;

import rx.Subscription;
import rx.subscriptions.Subscriptions;

/**
 * Session reminders of one app stage: favourite sessions (briefcases of briefcaseEventId) against
 * the sessions of the stage config. Its fields are package-private so ReminderHelper_MembersInjector
 * can assign them.
 */
public class ReminderHelper {

    Cursor<AppConfigs.State> configCursor;

    Cursor<Briefcases.State> briefcasesCursor;

    Context context;

    String briefcaseEventId;

    String appId;

    ReminderHelper() {}

    /**
     * Keeps the reminder notifications in step while subscribed. No reminder is scheduled yet:
     * the session start times this needs are not available here, so this holds no work.
     */
    public Subscription updateReminderNotifications() {
        return Subscriptions.empty();
    }
}
