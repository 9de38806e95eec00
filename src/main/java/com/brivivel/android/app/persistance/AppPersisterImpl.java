/*
 * Maps each storage key the app uses at application level to a delegate that reads and writes it
 * in one application-wide SharedPreferences, with structured values encoded as JSON by the given
 * ObjectMapper. All registration happens in the constructor, so every key is ready before the
 * first load or save. The session id and the briefcase list are wrapped in caching delegates, so
 * repeated reads come from memory. Keys declared in StorageKeys but not registered here, such as
 * ATTENDEES or HUB_SETTINGS, make load and save throw IllegalStateException.
 */
package com.brivivel.android.app.persistance;

import android.content.SharedPreferences;

import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.data.reductor.Events;
import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.data.reductor.meta.Home;
import com.brivivel.android.app.model.briefcase.Briefcase;
import com.brivivel.android.app.model.profile.Profile;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;
import java.util.Set;

/**
 * Persister backed by the application-wide shared preferences.
 */
public class AppPersisterImpl extends BasePersisterImpl {

    public AppPersisterImpl(@ForApplication SharedPreferences applicationPreferences,
                            ObjectMapper mapper) {
        // Stored as a JSON string under the key's id; a missing or unparsable entry loads as null.
        register(StorageKeys.ACCESS_CACHE, createPreferencesDelegate(mapper.constructType(AccessSettings.AccessCache.class),
                applicationPreferences, mapper));

        // Plain strings go straight into preferences with no JSON quoting, so the stored text is
        // the raw value.
        register(StorageKeys.APP_PASSWORD, createStringDelegate(applicationPreferences));

        // Session id reads are served from memory after the first non-null load, and saving the
        // same id again skips the preferences write.
        register(StorageKeys.SESSION_ID, createCachingDelegate(createStringDelegate(applicationPreferences)));

        register(StorageKeys.DEVICE_ID, createStringDelegate(applicationPreferences));

        register(StorageKeys.APP_APPEARANCE, createPreferencesDelegate(mapper.constructType(
                AppearanceSettings.Cache.class), applicationPreferences, mapper));

        // A collection type is built explicitly because List.class alone loses the element type,
        // and Jackson would then read each briefcase back as a map rather than a Briefcase.
        PersisterDelegate<List<Briefcase>> locals =
                createPreferencesDelegate(mapper.getTypeFactory().constructCollectionType(List.class,
                        Briefcase.class), applicationPreferences, mapper);
        register(StorageKeys.BRIEFCASES, createCachingDelegate(locals));

        register(StorageKeys.EVENTS, createPreferencesDelegate(mapper.constructType(Events.Cache.class),
                applicationPreferences, mapper));
        // Upcoming and past events share one cache type but use separate ids, so each list is
        // stored and replaced on its own.
        register(StorageKeys.EVENTS_UPCOMING, createPreferencesDelegate(mapper.constructType(
                Events.PaginatedEventsCache.class), applicationPreferences, mapper));
        register(StorageKeys.EVENTS_PAST, createPreferencesDelegate(mapper.constructType(
                Events.PaginatedEventsCache.class), applicationPreferences, mapper));

        register(StorageKeys.HOME_CACHE, createPreferencesDelegate(mapper.constructType(Home.Cache.class),
                applicationPreferences, mapper));

        register(StorageKeys.IGNORED_SUGGESTED_EVENTS, createPreferencesDelegate(
                mapper.getTypeFactory().constructCollectionType(List.class, String.class),
                applicationPreferences, mapper));

        // Declared as a Set, so duplicate ids in the stored JSON collapse to one entry when read
        // back.
        register(StorageKeys.USER_EVENTS, createPreferencesDelegate(
                mapper.getTypeFactory().constructCollectionType(Set.class, String.class),
                applicationPreferences, mapper));

        register(StorageKeys.USER_PROFILE, createPreferencesDelegate(
                mapper.getTypeFactory().constructType(Profile.class),
                applicationPreferences, mapper));

        register(StorageKeys.PROFILE_ID, createStringDelegate(applicationPreferences));
    }
}
