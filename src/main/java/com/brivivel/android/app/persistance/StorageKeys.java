/*
 * Declares the typed keys for persisted data, each pairing a value type with the string id that
 * delegates use as the SharedPreferences key, asset path or log label. The generic type on each
 * constant ties save and load to one value type at compile time. Several ids differ from their
 * constant names; for example EVENTS uses "events_cache_temp" and APP_STAGE_CONFIG uses
 * "hub_snapshot". Because preference delegates look values up by id, renaming an id string leaves
 * any data saved under the old id unreachable.
 */
package com.brivivel.android.app.persistance;

import com.brivivel.android.app.data.reductor.Attendees;
import com.brivivel.android.app.data.reductor.Events;
import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.data.reductor.meta.Home;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.briefcase.Briefcase;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.model.requestademo.HubSettings;

import java.util.List;
import java.util.Set;

public interface StorageKeys {

    StorageKey<Attendees.Cache> ATTENDEES = StorageKey.create("attendees_cache");

    StorageKey<String> ATTENDEE_TITLE = StorageKey.create("attendee_title");

    StorageKey<AccessSettings.AccessCache> ACCESS_CACHE = StorageKey.create("access_cache");

    StorageKey<HubSettings> HUB_SETTINGS = StorageKey.create("hub_settings");

    StorageKey<String> APP_PASSWORD = StorageKey.create("app_password");

    /**
     * Both stage config keys share the AppStageConfig type but have different ids, so they name
     * separate stored entries.
     */
    StorageKey<AppStageConfig> APP_STAGE_CONFIG = StorageKey.create("hub_snapshot");

    /**
     * Unlike the other ids, this one is a file name, and it becomes the asset path when the key is
     * read through an asset delegate.
     */
    StorageKey<AppStageConfig> APP_STAGE_CONFIG_ORIGIN = StorageKey.create("config.json");

    StorageKey<String> DEVICE_ID = StorageKey.create("deviceId");

    StorageKey<String> SESSION_ID = StorageKey.create("sessionId");

    StorageKey<List<Briefcase>> BRIEFCASES = StorageKey.create("local_briefcases");

    StorageKey<AppearanceSettings.Cache> APP_APPEARANCE = StorageKey.create("app_appearance");

    StorageKey<String> SELECTED_NAVIGATION_ITEM = StorageKey.create("selected_navigation_item");

    StorageKey<Events.Cache> EVENTS = StorageKey.create("events_cache_temp");
    /**
     * Upcoming and past events use the same cache type under two ids, so the two caches never
     * overwrite each other.
     */
    StorageKey<Events.PaginatedEventsCache> EVENTS_UPCOMING = StorageKey.create("events_upcoming_cache");
    StorageKey<Events.PaginatedEventsCache> EVENTS_PAST = StorageKey.create("events_past_cache");

    StorageKey<List<String>> IGNORED_SUGGESTED_EVENTS = StorageKey.create("ignored_suggested_events");
    StorageKey<Home.Cache> HOME_CACHE = StorageKey.create("home_cache");

    /**
     * Typed as a Set, so a delegate that reads it through a Set type yields unique event ids.
     */
    StorageKey<Set<String>> USER_EVENTS = StorageKey.create("user_events");
    StorageKey<Attendee> USER_EVENT_ATTENDEE = StorageKey.create("attendee_me");

    StorageKey<Profile> USER_PROFILE = StorageKey.create("user_profile");

    /**
     * Both ATTENDEE_ID and PROFILE_ID hold plain strings; only their ids keep the attendee and
     * profile identifiers apart.
     */
    StorageKey<String> ATTENDEE_ID = StorageKey.create("myAttendeeId");

    StorageKey<String> PROFILE_ID = StorageKey.create("profileId");
}
