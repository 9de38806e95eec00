/*
 * Robolectric tests load events, followed organizations and home state from a BackendServer that
 * the whole class shares. Each test gets a stage through StageGraph and may log in first. It then
 * subscribes to a provider stream that keeps only the latest emission in an AtomicReference, and
 * polls with await until the expected ids appear. The server is started once and its address is
 * set as a system property before any stage is built, so any change one test makes on the server
 * stays there for the tests that follow.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.Context;

import com.brivivel.android.app.data.reductor.Organizations;
import com.brivivel.android.app.data.reductor.meta.Home;
import com.brivivel.android.app.model.events.Event;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import server.BackendServer;

import static com.brivivel.android.app.StageGraph.app;
import static com.brivivel.android.app.StageGraph.await;
import static com.brivivel.android.app.StageGraph.get;
import static com.brivivel.android.app.StageGraph.globalState;
import static com.brivivel.android.app.StageGraph.login;
import static com.brivivel.android.app.StageGraph.stage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The events lists (the user's, upcoming, past, ignored suggestions), followed organizations and home, through EventsProvider and OrganizationsProvider. */
@RunWith(RobolectricTestRunner.class)
public class EventsStateTest {
    /**
     * Static so every test in the class talks to the same server; it is started before the first
     * test and stopped after the last.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() {
        // Port 0 is passed, so the address is read back from baseUrl() afterwards instead of being
        // fixed in advance.
        server = BackendServer.start(0);
        // Set before any test builds a stage, so the RPC client that the graph creates can pick up
        // this server's address.
        System.setProperty("brivivel.rpc.url", server.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /**
     * Turns events into their ids in list order, so assertions and failure messages compare plain
     * strings; an empty list gives an empty list.
     */
    private static List<String> ids(List<Event> events) {
        List<String> ids = new ArrayList<>();
        for (Event event : events) {
            ids.add(event.id());
        }
        return ids;
    }

    @Test
    public void localEventsLoadForAGuest() throws Exception {
        // No login() here, so stage(null) runs as a guest: the local list must hold e0000000001
        // and e0000000002 but not e0000000004.
        AtomicReference<List<Event>> events = new AtomicReference<>();
        get(stage(null), EventsProvider.class).getLocalEventsUpdates().subscribe(events::set);
        // The null check comes first because the reference stays null until the subscription first
        // emits; the isEmpty check skips an empty first emission.
        assertTrue(await(() -> events.get() != null && !events.get().isEmpty()));
        List<String> ids = ids(events.get());
        // The id list is the failure message, so a failing run shows what was actually loaded.
        assertTrue(ids.toString(), ids.contains("e0000000001") && ids.contains("e0000000002"));
        assertFalse("hidden event", ids.contains("e0000000004"));
    }

    @Test
    public void upcomingAndPastPagesLoad() throws Exception {
        // Both streams are subscribed before either wait, so each can fill while the other is
        // awaited.
        login("ada@example.com", "secret1");
        EventsProvider provider = get(stage(null), EventsProvider.class);
        AtomicReference<List<Event>> upcoming = new AtomicReference<>();
        AtomicReference<List<Event>> past = new AtomicReference<>();
        provider.getUpcomingEventsUpdates().subscribe(upcoming::set);
        provider.getPastEventsUpdates().subscribe(past::set);
        assertTrue("upcoming", await(() -> upcoming.get() != null && !upcoming.get().isEmpty()));
        assertTrue("past", await(() -> past.get() != null && !past.get().isEmpty()));
        // The first upcoming item must be e0000000001 and the first past item e0000000003; the
        // past assertion prints every past id when it fails.
        assertEquals("e0000000001", upcoming.get().get(0).id());
        assertEquals(ids(past.get()).toString(), "e0000000003", past.get().get(0).id());
        // Once the upcoming list has loaded, the app state reports no further page.
        assertFalse("last page", provider.getBrivivelAppState().upcomingEvents().hasNext());
    }

    @Test
    public void followedOrganizationsLoadToTheLastPage() throws Exception {
        login("ada@example.com", "secret1");
        OrganizationsProvider provider = get(stage(null), OrganizationsProvider.class);
        AtomicReference<Organizations.PaginatedState> state = new AtomicReference<>();
        provider.getStateUpdates().subscribe(state::set);
        // reload() must return true, and the condition reads state.get() without a null check, so
        // getStateUpdates must already have emitted when await first evaluates it.
        assertTrue(provider.reload());
        assertTrue(await(() -> !state.get().isReloading() && !state.get().organizations().isEmpty()));
        assertEquals(1, state.get().organizations().size());
        assertEquals("o0000000001", state.get().organizations().get(0).id());
        // After exactly one organization, o0000000001, loadMore() returns false because the only
        // page is the last.
        assertFalse("last page", provider.loadMore());
    }

    @Test
    public void homeLoadsJoinedEventsAndFollowedOrganizations() throws Exception {
        login("ada@example.com", "secret1");
        // Home is loaded by dispatching a Reductor action and reading the global store rather than
        // a provider; stage(null) is called first so the stage graph exists before the dispatch.
        stage(null);
        app().getAppComponent().dispatcher().dispatch(Home.actionsCreator.reload());
        // The wait ends once loading is false and totalCount is positive; the items lists must
        // then hold two joined events and one organization.
        assertTrue(await(() -> !globalState().getState().brivivelAppState().homeState().viewState().loading()
                && globalState().getState().brivivelAppState().homeState().events().totalCount() > 0));
        Home.State home = globalState().getState().brivivelAppState().homeState();
        assertEquals(2, home.events().items().size());
        assertEquals(1, home.organizations().items().size());
    }

    @Test
    public void anIgnoredSuggestedEventIsFilteredOutAndSaved() throws Exception {
        // As a guest, ignoring a suggested event must remove it from the filtered stream and
        // persist the ignore in SharedPreferences.
        EventsProvider provider = get(stage(null), EventsProvider.class);
        AtomicReference<List<Event>> shown = new AtomicReference<>();
        // compose puts the ignored-events filter on each local events emission, so shown receives
        // the filtered lists.
        provider.getLocalEventsUpdates().compose(provider.getIgnoredEventsFilter()).subscribe(shown::set);
        assertTrue(await(() -> shown.get() != null && ids(shown.get()).contains("e0000000002")));
        // Only e0000000002 is ignored, taken from the shown list, which leaves e0000000001 to
        // prove that other events still pass the filter.
        for (Event event : shown.get()) {
            if (event.id().equals("e0000000002")) {
                provider.eventIgnore(event);
            }
        }
        // Both the removal from the shown list and the ignored_suggested_events key in the
        // storate_<appId> preferences must hold before the wait ends.
        assertTrue(await(() -> !ids(shown.get()).contains("e0000000002") && app()
                .getSharedPreferences("storate_" + app().getAppId(), Context.MODE_PRIVATE).contains("ignored_suggested_events")));
        assertTrue(ids(shown.get()).contains("e0000000001"));
    }

    /** A leave the server refuses (the user is no longer in the event) reaches the caller as an error, not as done. */
    @Test
    public void aRefusedCheckoutEndsInAnError() throws Exception {
        login("ada@example.com", "secret1");
        EventsProvider provider = get(stage(null), EventsProvider.class);
        AtomicReference<List<Event>> events = new AtomicReference<>();
        provider.getLocalEventsUpdates().subscribe(events::set);
        assertTrue(await(() -> events.get() != null && ids(events.get()).contains("e0000000002")));
        // e0000000002 is looked up by index in the same emission the wait saw, so the Event passed
        // on is the provider's own object.
        Event notJoined = events.get().get(ids(events.get()).indexOf("e0000000002"));
        AtomicReference<Object> done = new AtomicReference<>();
        // Completion stores a String and an error stores the Throwable, so the instanceof check
        // tells which path ran; String.valueOf shows whichever arrived.
        provider.eventCheckout(notJoined).subscribe(() -> done.set("completed"), done::set);
        assertTrue(await(() -> done.get() != null));
        assertTrue(String.valueOf(done.get()), done.get() instanceof Throwable);
    }
}
