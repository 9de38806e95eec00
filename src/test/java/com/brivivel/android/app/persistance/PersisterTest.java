/*
 * Starts a backend for the class and reaches the stage persister through the application's
 * getOrCreateAppStageComponent, passing an app id and an event id or null. The tests compare what
 * the persister writes with the raw SharedPreferences. They check that a saved config is handed
 * back as the same instance until resetGraphs rebuilds the graphs. They also check that ids saved
 * through a stage land in the app's "storate_" preferences, where every stage reads them.
 */
package com.brivivel.android.app.persistance;

import android.content.SharedPreferences;

import com.brivivel.android.app.BaseBrivivelApplication;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.rpc.RpcApiClient;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

/**
 * The stage persister the graph gives (AppStagePersisterImpl on BasePersisterImpl's delegates):
 * string and JSON preferences, the cached config file, the ids it forwards to the app persister,
 * and the refusal of a key it does not hold.
 */
@RunWith(RobolectricTestRunner.class)
public class PersisterTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() {
        server = BackendServer.start(0);
        System.setProperty(RpcApiClient.BASE_URL_PROPERTY, server.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void stringsAndJsonGoToTheStagePreferences() {
        // The same component supplies the persister and the preferences it writes to, so raw reads
        // show the stored form.
        AppStageComponent stage = stage(null);
        Persister persister = stage.getPersister();
        SharedPreferences prefs = stage.getSharedPreferences();
        HubSettings settings = new HubSettings();
        settings.timelineName = "Feed";
        // A new HubSettings already has a leaderboard object, because the test writes into it
        // directly.
        settings.leaderboard.post = 7;

        persister.save(StorageKeys.ATTENDEE_TITLE, "Guests");
        persister.save(StorageKeys.HUB_SETTINGS, settings);

        // The ATTENDEE_TITLE key is stored as a plain string under "attendee_title".
        assertEquals("Guests", prefs.getString("attendee_title", null));
        HubSettings read = persister.load(StorageKeys.HUB_SETTINGS);
        // The JSON value is written on save and parsed on load, so the result is a distinct object
        // with the same field values.
        assertNotSame(settings, read);
        assertEquals("Feed", read.timelineName);
        assertEquals(7, read.leaderboard.post);
        // Stored text that is not valid JSON makes load return null rather than throw.
        prefs.edit().putString("hub_settings", "{not json").commit();
        assertNull(persister.load(StorageKeys.HUB_SETTINGS));
    }

    @Test
    public void theStageConfigIsCachedAndOutlivesTheGraph() {
        AppStageConfig config = new AppStageConfig();
        config.hash = 77;
        Persister persister = stage(null).getPersister();

        persister.save(StorageKeys.APP_STAGE_CONFIG, config);
        // The config is held in memory, so load returns the very object that was saved.
        assertSame(config, persister.load(StorageKeys.APP_STAGE_CONFIG));

        // After the graphs are rebuilt, the load must come from the cached file, which yields a
        // new object that still has hash 77.
        app().resetGraphs();
        AppStageConfig read = stage(null).getPersister().load(StorageKeys.APP_STAGE_CONFIG);
        assertNotSame(config, read);
        assertEquals(77, read.hash);
    }

    @Test
    public void deviceAndProfileIdsAreTheAppPersisters() {
        SharedPreferences appPrefs = app().getSharedPreferences("storate_" + app().getAppId(), 0);

        // DEVICE_ID saved through the event-less stage ends up in the app preferences under
        // "deviceId".
        stage(null).getPersister().save(StorageKeys.DEVICE_ID, "d-1");
        // The profile id is written straight to the app preferences, and the event stage must
        // return it, so stages read these ids from the app store.
        appPrefs.edit().putString("profileId", "p-1").commit();

        assertEquals("d-1", appPrefs.getString("deviceId", null));
        assertEquals("d-1", stage("e0000000001").getPersister().load(StorageKeys.DEVICE_ID));
        assertEquals("p-1", stage("e0000000001").getPersister().load(StorageKeys.PROFILE_ID));
    }

    @Test
    public void aKeyTheStageDoesNotHoldIsRefused() {
        // SESSION_ID is not one of the stage's keys, so load throws IllegalStateException with the
        // key name followed by "not registered".
        try {
            stage(null).getPersister().load(StorageKeys.SESSION_ID);
            fail("the stage persister loaded the app's session id");
        } catch (IllegalStateException e) {
            assertEquals("sessionId not registered", e.getMessage());
        }
    }

    private static BaseBrivivelApplication app() {
        return (BaseBrivivelApplication) RuntimeEnvironment.getApplication();
    }

    /**
     * Creates or reuses the component for this app id and event id; null gives the stage without
     * an event.
     */
    private static AppStageComponent stage(String eventId) {
        return app().getOrCreateAppStageComponent(app().getAppId(), eventId);
    }
}
