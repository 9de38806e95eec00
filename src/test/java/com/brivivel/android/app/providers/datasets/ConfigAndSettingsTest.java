/*
 * Starts a backend for the class whose required access hash can be set per test. Tests take
 * AppConfigsProvider, AppSettingsProvider and the navigation provider from the stage graph. They
 * observe the provider streams or the global state's accessSettings and appearanceSettings. Two
 * tests call resetGraphs partway through and then check what the rebuilt graph sees.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.Context;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.utils.Utils;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import server.BackendServer;

import static com.brivivel.android.app.StageGraph.app;
import static com.brivivel.android.app.StageGraph.await;
import static com.brivivel.android.app.StageGraph.get;
import static com.brivivel.android.app.StageGraph.globalState;
import static com.brivivel.android.app.StageGraph.stage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The hub snapshot (and its 304), appearance colours, hub settings, the access-code gate and the navigation selection, through the stage providers. */
@RunWith(RobolectricTestRunner.class)
public class ConfigAndSettingsTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() {
        server = BackendServer.start(0);
        System.setProperty("brivivel.rpc.url", server.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /**
     * The server is shared, so a hash left set would gate every later test's snapshot load.
     */
    @After
    public void gateOff() {
        server.setAccessHash(null);
    }

    @Test
    public void snapshotLoadsThenAnswersNotModified() throws Exception {
        AppConfigsProvider configs = get(stage(null), AppConfigsProvider.class);
        AtomicReference<AppConfigs.ViewState> view = new AtomicReference<>();
        configs.viewState().subscribe(view::set);
        // The first answer is a full snapshot with a non-zero hash and data, so
        // lastNotModifiedCheck stays 0.
        configs.reload();
        assertTrue("snapshot loaded", await(() -> configs.getAppStageConfig() != null && !view.get().loading()));
        long hash = configs.getAppStageConfig().hash;
        assertTrue(hash != 0 && configs.getAppStageConfig().data != null);
        assertEquals(0, view.get().lastNotModifiedCheck());
        // The second reload gets a not-modified answer: lastNotModifiedCheck turns positive and
        // the config keeps the earlier hash.
        configs.reload();
        assertTrue("not modified", await(() -> view.get().lastNotModifiedCheck() > 0 && !view.get().loading()));
        assertEquals(hash, configs.getAppStageConfig().hash);
    }

    @Test
    public void hubSettingsLoad() throws Exception {
        AtomicReference<HubSettings> settings = new AtomicReference<>();
        get(stage(null), AppSettingsProvider.class).hubSettingsUpdates().subscribe(settings::set);
        // Waits until the emitted settings show the leaderboard, which marks the settings the
        // backend served.
        assertTrue(await(() -> settings.get() != null && settings.get().showLeaderboard));
        assertTrue(settings.get().twitterLogin && !settings.get().googleLogin);
        // The check-in weight in the leaderboard weights is 5 in the served settings.
        assertEquals(5, settings.get().leaderboard.checkIn);
    }

    @Test
    public void rightAccessCodeLoadsTheGatedSnapshot() throws Exception {
        // From here on the server requires the hash of OPEN123, and the code below is given with
        // spaces around it.
        server.setAccessHash(Utils.hashAccessCode("OPEN123"));
        AppStageComponent hub = stage(null);
        AppConfigsProvider configs = get(hub, AppConfigsProvider.class);
        get(hub, AppSettingsProvider.class).setAccessCode(" OPEN123 ");
        // Access is granted and the stored hash equals that of the bare code, so the surrounding
        // spaces are dropped before hashing.
        assertTrue("snapshot loaded", await(() -> configs.getAppStageConfig() != null));
        // checkAccess stays true while the code is being verified, so the assertions after it read
        // a final state.
        assertTrue("the check AccessCodeFragment waits for ends",
                await(() -> !globalState().getState().accessSettings().viewState().checkAccess()));
        AccessSettings.State access = globalState().getState().accessSettings();
        assertTrue(access.access());
        assertEquals(Utils.hashAccessCode("OPEN123"), access.accessHash());
    }

    @Test
    public void wrongAccessCodeIsRefusedUntilTheRightOne() throws Exception {
        server.setAccessHash(Utils.hashAccessCode("OPEN123"));
        get(stage(null), AppSettingsProvider.class).setAccessCode("WRONG");
        // A wrong code ends with access false and no check running.
        assertTrue("access denied", await(() -> !globalState().getState().accessSettings().access()
                && !globalState().getState().accessSettings().viewState().checkAccess()));
        // The graphs are rebuilt, and access is still false, so a refused code leaves no access
        // behind.
        app().resetGraphs();
        assertFalse("still denied after a restart", globalState().getState().accessSettings().access());
        // A new hub stage from the rebuilt graph; the right code now grants access and loads the
        // gated snapshot.
        AppStageComponent hub = stage(null);
        get(hub, AppSettingsProvider.class).setAccessCode("OPEN123");
        assertTrue("access granted", await(() -> globalState().getState().accessSettings().access()
                && !globalState().getState().accessSettings().viewState().checkAccess()));
        assertNotNull(get(hub, AppConfigsProvider.class).getAppStageConfig());
    }

    @Test
    public void appearanceColoursFollowTheSnapshot() throws Exception {
        get(stage(null), AppConfigsProvider.class).reload();
        // Colours are ARGB ints taken from the snapshot; the await is needed because the reload
        // completes asynchronously.
        assertTrue(await(() -> globalState().getState().appearanceSettings().colors().background() == 0xFF1F5FA8));
        assertEquals(0xFFFFFFFF, globalState().getState().appearanceSettings().colors().foreground());
    }

    @Test
    public void navigationSelectionSurvivesARestart() throws Exception {
        // The selection is saved to the preferences named after the app id with the event id
        // appended, and the test waits because saving completes asynchronously.
        stage("e0000000001").getAppNavigationProvider().selectItem("f-schedule");
        assertTrue(await(() -> app().getSharedPreferences("storate_" + app().getAppId() + "_e0000000001", Context.MODE_PRIVATE)
                .contains("selected_navigation_item")));
        // After the rebuild, a new provider reads the stored selection and hands it to a new
        // subscriber at once, so the check follows with no wait.
        app().resetGraphs();
        AtomicReference<String> selected = new AtomicReference<>();
        stage("e0000000001").getAppNavigationProvider().getNavigationSelectionUpdates().subscribe(selected::set);
        assertEquals("f-schedule", selected.get());
    }
}
