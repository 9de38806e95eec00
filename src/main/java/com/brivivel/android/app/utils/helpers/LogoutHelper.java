/*
 * Logs the user out by wiping state at three levels: each user event's app-stage store, the
 * application-wide store and the shared preference files. Each per-event clear action is built
 * against that event's own persister and wrapped so the application dispatcher routes it to the
 * matching app stage. The application's dependency graphs are reset only after everything is
 * cleared.
 */
package com.brivivel.android.app.utils.helpers;

import android.content.Context;
import android.content.SharedPreferences;

import com.brivivel.android.app.BrivivelApplication;
import com.brivivel.android.app.BaseBrivivelApplication;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.data.reductor.meta.GlobalAppActions;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.Dispatcher;

import javax.inject.Inject;

public class LogoutHelper {

    @Inject
    @ForApplication
    Dispatcher dispatcher;
    @Inject
    @ForApplication
    Persister persister;
    @Inject
    EventsProvider eventsProvider;
    @Inject
    @AppId
    String appId;
    @Inject
    @ForApplication
    SharedPreferences appPrefs;

    private final BaseBrivivelApplication application;
    private final GlobalAppActions appActions;

    public static LogoutHelper create(BaseAppActivity activity) {
        return new LogoutHelper(activity);
    }

    /**
     * Fields are injected from the activity's app-stage component, so construction needs an
     * activity that has one.
     */
    private LogoutHelper(BaseAppActivity activity) {
        application = BrivivelApplication.getApp(activity);
        appActions = Actions.from(GlobalAppActions.class);
        activity.getAppStageComponent().inject(this);
    }

    public void logout() {
        for (String eventId : eventsProvider.getUserEvents()) {
            // May create the component for an event that has none yet, so that event's store can
            // still be cleared.
            Persister eventPersister = application.getOrCreateAppStageComponent(appId, eventId).getPersister();
            Action clearAction = appActions.clear(eventPersister);
            dispatcher.dispatch(appActions.dispatchToAppStage(appId, eventId, clearAction));
        }
        dispatcher.dispatch(appActions.clear(persister));
        clearPrefsData();

        application.resetGraphs();
    }

    @Deprecated
    private void clearPrefsData() {
        // The device id is read before the preferences are cleared and saved back afterward so it
        // is kept across logout; reversing these steps would lose it.
        String deviceId = persister.load(StorageKeys.DEVICE_ID);
        appPrefs.edit().clear().apply();
        persister.save(StorageKeys.DEVICE_ID, deviceId);
        for (String event : eventsProvider.getUserEvents()) {
            clearEventData(event);
        }
        // A null event id formats as the text null, so this clears the preference file kept for no
        // specific event.
        clearEventData(null);
    }

    @Deprecated
    private void clearEventData(String eventId) {
        String pref = String.format("storate_%s_%s", appId, eventId);
        application.getSharedPreferences(pref, Context.MODE_PRIVATE).edit().clear().apply();
    }
}
