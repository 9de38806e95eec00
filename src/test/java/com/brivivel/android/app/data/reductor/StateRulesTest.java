/*
 * Runs under Robolectric against one in-process BackendServer shared by the class, checking how
 * the state providers react when the RPC endpoint fails and comes back, what a rebuilt graph
 * restores from the caches alone, and what the global clear action wipes. Each test switches the
 * endpoint by setting the brivivel.rpc.url system property: backendGone aims it at a closed
 * loopback port, and backendBack aims it at the server. Providers, presenters and the global state
 * cursor come from StageGraph's reflective lookups. Their streams are subscribed into
 * AtomicReferences, which StageGraph.await polls while idling the main looper.
 */
package com.brivivel.android.app.data.reductor;

import android.content.Context;
import android.content.SharedPreferences;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.GlobalAppActions;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.brivivel.android.app.data.reductor.meta.Home;
import com.brivivel.android.app.model.attendee.LeaderboardAttendee;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.attendees.LeaderboardPresenter;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.AttendeesProvider;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.yheriatovych.reductor.Actions;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import server.BackendServer;

import static com.brivivel.android.app.StageGraph.app;
import static com.brivivel.android.app.StageGraph.appGraph;
import static com.brivivel.android.app.StageGraph.await;
import static com.brivivel.android.app.StageGraph.get;
import static com.brivivel.android.app.StageGraph.globalState;
import static com.brivivel.android.app.StageGraph.stage;
import static com.brivivel.android.app.StageGraph.login;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The reducers' and epics' rules the state jobs rest on: failed reloads and the recovery, the restart from the caches, the logout clear. */
@RunWith(RobolectricTestRunner.class)
public class StateRulesTest {
    /**
     * Event id for the event-scoped stage and its preferences file; stage(null) builds the hub
     * stage instead.
     */
    private static final String EVENT = "e0000000001";
    /**
     * Shared by every test in the class; started once before them and stopped once after them.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() {
        // Tests never build the address from a port number; they read it back through
        // server.baseUrl().
        server = BackendServer.start(0);
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @After
    public void backendBack() {
        // Runs after each test, so a test that ends with the endpoint gone does not leave the next
        // test on a dead port.
        System.setProperty("brivivel.rpc.url", server.baseUrl());
    }

    /** Points the app at a port nothing listens on. */
    private static void backendGone() throws Exception {
        int port;
        // Binding port 0 on loopback makes the system hand out a free port.
        try (ServerSocket socket = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
            port = socket.getLocalPort();
        }
        // The try block has already closed the socket, so nothing listens on this port and
        // connections to it fail.
        System.setProperty("brivivel.rpc.url", "http://127.0.0.1:" + port + "/");
    }

    private static SharedPreferences prefs(String eventId) {
        // A null eventId adds no suffix, but the string "null" does; for an app id "a" this gives
        // "storate_a", "storate_a_null" and "storate_a_e0000000001" for null, "null" and EVENT.
        // The tests read both of the first two files.
        String name = "storate_" + app().getAppId() + (eventId == null ? "" : "_" + eventId);
        return app().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Test
    public void failedReloadsEndLoadingAndKeepWhatWasLoaded() throws Exception {
        // Called directly as well, because @After has not yet run before the first test of the
        // run.
        backendBack();
        AppStageComponent hub = stage(null);
        AppConfigsProvider configs = get(hub, AppConfigsProvider.class);
        AppSettingsProvider settings = get(hub, AppSettingsProvider.class);
        AtomicReference<AppConfigs.ViewState> configView = new AtomicReference<>();
        AtomicReference<AppSettings.State> settingsState = new AtomicReference<>();
        configs.viewState().subscribe(configView::set);
        settings.settingsUpdates().subscribe(settingsState::set);
        configs.reload();
        // First phase: wait until both providers hold loaded data, so the later failed reloads
        // have something to keep.
        assertTrue(await(() -> configs.getAppStageConfig() != null && !configView.get().loading()
                && settingsState.get().viewState().hasData()));

        backendGone();
        configs.reload();
        settings.reload();
        // Checked without waiting, so a reload must mark loading before it returns.
        assertTrue(configView.get().loading() && settingsState.get().viewState().loading());
        assertTrue("RELOAD_ERROR ends loading", await(() -> !configView.get().loading() && !settingsState.get().viewState().loading()));
        assertNotNull(configs.getAppStageConfig());
        // A true showLeaderboard flag shows that the settings from the first load survived the
        // failed reload.
        assertTrue(configView.get().hasData() && settingsState.get().settings().showLeaderboard);
    }

    @Test
    public void attendeesAndLeaderboardRecoverFromAFailedLoad() throws Exception {
        // The endpoint is gone before the event stage is built, so the first attendees and
        // leaderboard loads both fail.
        backendGone();
        AppStageComponent event = stage(EVENT);
        AttendeesProvider attendees = get(event, AttendeesProvider.class);
        AtomicReference<Attendees.State> list = new AtomicReference<>();
        attendees.attendeesStateUpdates().subscribe(list::set);
        LeaderboardPresenter leaderboard = get(event, LeaderboardPresenter.class);
        AtomicReference<Boolean> failed = new AtomicReference<>();
        AtomicReference<List<LeaderboardAttendee>> top = new AtomicReference<>();
        // This stub view only records the error flag and the items; the other callbacks are left
        // empty.
        leaderboard.attachView(new LeaderboardPresenter.View() {
            public void setExplanationFooterVisible(boolean visible) { }
            public void setItems(List<LeaderboardAttendee> items) { top.set(items); }
            public void setLoading(boolean loading, boolean hasItems) { }
            public void setError(boolean error) { failed.set(error); }
            public void openAttendeeDetails(String id) { }
            public void showRatingDialog(HubSettings.LeaderboardWeights weights) { }
        });
        assertTrue("failed", await(() -> list.get().viewState().error() != null && !list.get().viewState().loading()
                && Boolean.TRUE.equals(failed.get())));
        // A failed first load leaves the attendee list empty, not null.
        assertTrue(list.get().attendees().isEmpty());

        backendBack();
        // Both are reloaded explicitly once the server is back, and the wait then needs all four
        // signs of recovery together.
        attendees.reload();
        leaderboard.reloadLeaderboard();
        assertTrue("recovered", await(() -> list.get().attendees().size() == 5 && list.get().viewState().error() == null
                && !failed.get() && !top.get().isEmpty()));
        // Detached so the presenter no longer holds the anonymous view.
        leaderboard.detachView();
    }

    @Test
    public void restartRestoresTheCachedState() throws Exception {
        backendBack();
        AppStageComponent hub = stage(null);
        AppConfigsProvider configs = get(hub, AppConfigsProvider.class);
        configs.reload();
        get(hub, AppSettingsProvider.class).settingsUpdates().subscribe();
        get(hub, EventsProvider.class).getLocalEventsUpdates().subscribe();
        AtomicReference<Attendees.State> attendees = new AtomicReference<>();
        get(stage(EVENT), AttendeesProvider.class).attendeesStateUpdates().subscribe(attendees::set);
        // The hub stage's null event id appears as the text "null" in the snapshot's file name.
        java.io.File snapshot = new java.io.File(app().getFilesDir(), "hub_snapshot_" + app().getAppId() + "_null.json");
        boolean cached = await(() -> snapshot.exists() && prefs("null").contains("hub_settings")
                && prefs(null).contains("events_cache_temp") && prefs(EVENT).contains("attendees_cache"));
        // The failure message lists the keys of all three preference files, showing which cache
        // never appeared.
        assertTrue(prefs("null").getAll().keySet() + " " + prefs(null).getAll().keySet() + " " + prefs(EVENT).getAll().keySet(), cached);

        backendGone();
        // The endpoint is gone before the graphs are reset, so anything the rebuilt stage shows
        // has to come from the caches.
        app().resetGraphs();
        AppStageComponent restarted = stage(null);
        // Read right after the stage is built, without waiting, so config, settings and events are
        // restored synchronously.
        assertNotNull("config", get(restarted, AppConfigsProvider.class).getAppStageConfig());
        assertTrue("settings", get(restarted, AppSettingsProvider.class).getHubSettings().showLeaderboard);
        assertFalse("events", get(restarted, EventsProvider.class).getLocalEvents().isEmpty());
        // Attendees come back only once the event's stage exists, and asynchronously, so they are
        // awaited in the global state.
        stage(EVENT);
        assertTrue("attendees", await(() -> globalState().getState().getAppStageState(app().getAppId(), EVENT)
                .attendees().attendees().size() == 5));
    }

    @Test
    public void logoutClearResetsTheUserState() throws Exception {
        backendBack();
        // StageGraph.login fails the test unless the hub stage's RpcApi login succeeds.
        login("ada@example.com", "secret1");
        AppStageComponent hub = stage(null);
        UserProfileProvider profile = get(hub, UserProfileProvider.class);
        AtomicReference<List<Event>> events = new AtomicReference<>();
        profile.reload();
        get(hub, EventsProvider.class).getLocalEventsUpdates().subscribe(events::set);
        // Dispatched on the app-level store so that the home state's event count fills up.
        app().getAppComponent().dispatcher().dispatch(Home.actionsCreator.reload());
        assertTrue(await(() -> profile.profile() != null && events.get() != null && !events.get().isEmpty()
                && globalState().getState().brivivelAppState().homeState().events().totalCount() > 0));

        // as LogoutHelper.logout does
        app().getAppComponent().dispatcher().dispatch(Actions.from(GlobalAppActions.class).clear(appGraph(Persister.class)));
        // Read straight after dispatch: the clear must reset profile, builder events and user
        // events synchronously.
        GlobalAppState state = globalState().getState();
        assertNull(state.userProfile().profile());
        assertTrue(state.builderAppState().yourEvents().events().isEmpty());
        assertTrue(state.userEvents().isEmpty());
        assertTrue("caches cleared", await(() -> !prefs(null).contains("profileId")
                && "null".equals(prefs(null).getString("events_cache_temp", "null"))));
        // the profile and home saves wait 5 s after the last load; the clear cancels them
        Thread.sleep(6000);
        // Only after the sleep do these loads show that no delayed save wrote the profile id or
        // home cache back.
        assertNull("profile id", appGraph(Persister.class).load(StorageKeys.PROFILE_ID));
        assertNull("home cache", appGraph(Persister.class).load(StorageKeys.HOME_CACHE));
    }
}
