package com.brivivel.android.app.persistance;

import android.content.Context;
import android.content.SharedPreferences;

import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.data.reductor.Attendees;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;

/**
 * Persister of one app stage (an app id and an event id): its keys live in the stage preferences,
 * the stage config in a file of its own, the bundled config in the assets; the device and profile
 * ids are the app persister's.
 */
public class AppStagePersisterImpl extends BasePersisterImpl {

    public AppStagePersisterImpl(@ForApplication Persister appPersister,
                                 SharedPreferences preferences,
                                 ObjectMapper mapper,
                                 Context context,
                                 @AppId String appId,
                                 @EventId String eventId) {
        register(StorageKeys.ATTENDEES, createPreferencesDelegate(mapper.constructType(Attendees.Cache.class),
                preferences, mapper));

        register(StorageKeys.ATTENDEE_TITLE, createStringDelegate(preferences));

        register(StorageKeys.HUB_SETTINGS, createPreferencesDelegate(mapper.constructType(HubSettings.class),
                preferences, mapper));

        File configFile = new File(context.getFilesDir(), String.format("hub_snapshot_%s_%s.json", appId, eventId));
        PersisterDelegate<AppStageConfig> config = createFileDelegate(AppStageConfig.class, configFile, mapper);
        register(StorageKeys.APP_STAGE_CONFIG, createCachingDelegate(config));

        register(StorageKeys.APP_STAGE_CONFIG_ORIGIN, createAssetDelegate(mapper.constructType(AppStageConfig.class),
                mapper, context));

        register(StorageKeys.SELECTED_NAVIGATION_ITEM, createStringDelegate(preferences));

        register(StorageKeys.USER_EVENT_ATTENDEE, createPreferencesDelegate(mapper.constructType(Attendee.class),
                preferences, mapper));

        register(StorageKeys.ATTENDEE_ID, createStringDelegate(preferences));

        // KeenHelper reads these through the stage persister.
        register(StorageKeys.DEVICE_ID, createPersisterDelegate(appPersister));
        register(StorageKeys.PROFILE_ID, createPersisterDelegate(appPersister));
    }
}
