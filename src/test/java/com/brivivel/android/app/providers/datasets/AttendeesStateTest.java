/*
 * Reaches the providers and presenters of event e0000000001 through StageGraph.get and subscribes
 * to their updates with AtomicReference sinks. StageGraph.await then waits until a condition over
 * the latest value holds. The sort-and-page test grows the attendee list by registering, signing
 * up and joining six new profiles over raw RPC calls, so the list exceeds one page and a cursor
 * appears. The server is shared by the whole class, so profiles added in one test remain for the
 * tests that run after it.
 */
package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.Journey;
import com.brivivel.android.app.adapters.attendee.AttendeeSorting;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.Attendees;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.attendee.LeaderboardAttendee;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.attendees.LeaderboardPresenter;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import server.BackendServer;

import static com.brivivel.android.app.StageGraph.await;
import static com.brivivel.android.app.StageGraph.get;
import static com.brivivel.android.app.StageGraph.login;
import static com.brivivel.android.app.StageGraph.stage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The attendee list of an event (sorting, paging), its leaderboard and the user's own attendee, through the stage graph. */
@RunWith(RobolectricTestRunner.class)
public class AttendeesStateTest {
    /**
     * Every stage in this class is built for this event.
     */
    private static final String EVENT = "e0000000001";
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
     * Throws on an empty list, so callers use it only once attendees are known to be present.
     */
    private static String firstTitle(Attendees.State state) {
        return state.attendees().get(0).getTitle();
    }

    @Test
    public void attendeesSortAndPage() throws Exception {
        AttendeesProvider provider = get(stage(EVENT), AttendeesProvider.class);
        AtomicReference<Attendees.State> state = new AtomicReference<>();
        provider.attendeesStateUpdates().subscribe(state::set);
        // Waits for loaded, idle data. The seed event has five attendees, and in the default order
        // Ada comes first.
        assertTrue(await(() -> state.get().viewState().hasData() && !state.get().viewState().loading()));
        assertEquals(5, state.get().attendees().size());
        assertTrue(firstTitle(state.get()), firstTitle(state.get()).startsWith("Ada"));

        // After the sorting is set, the test reloads and expects Cleo, under RATING, at the head
        // of the list.
        provider.setSorting(AttendeeSorting.RATING);
        provider.reload();
        assertTrue(await(() -> !state.get().viewState().loading() && firstTitle(state.get()).startsWith("Cleo")));

        // Each round registers a device to obtain a session, creates a profile with that session
        // and joins the event, so six rounds take the count from 5 to 11.
        for (int i = 0; i < 6; i++) {
            String session = Journey.rpc(server, "device.registerWithSession", null, "[\"android\",\"test\",\"1\"]").path("session").asText();
            Journey.rpc(server, "device.createOrAcceptProfile", session, "[\"fan" + i + "@example.com\",\"secret" + i + "\",null]");
            Journey.rpc(server, "events.join", session, "[]");
        }
        provider.reload();
        // Only ten of the eleven attendees arrive, with a non-null cursor, so a page holds ten and
        // loadMore brings the eleventh.
        assertTrue(await(() -> !state.get().viewState().loading() && state.get().attendees().size() == 10));
        assertTrue(state.get().cursor() != null);
        provider.loadMore();
        assertTrue(await(() -> state.get().attendees().size() == 11 && !state.get().viewState().loadingMore()));
    }

    @Test
    public void leaderboardShowsTopAttendees() throws Exception {
        AppStageComponent event = stage(EVENT);
        LeaderboardPresenter presenter = get(event, LeaderboardPresenter.class);
        AtomicReference<List<LeaderboardAttendee>> items = new AtomicReference<>();
        AtomicReference<Boolean> error = new AtomicReference<>();
        // The stub view records only the items and the error flag and ignores the other callbacks.
        presenter.attachView(new LeaderboardPresenter.View() {
            public void setExplanationFooterVisible(boolean visible) { }
            public void setItems(List<LeaderboardAttendee> list) { items.set(list); }
            public void setLoading(boolean loading, boolean hasItems) { }
            public void setError(boolean failed) { error.set(failed); }
            public void openAttendeeDetails(String id) { }
            public void showRatingDialog(HubSettings.LeaderboardWeights weights) { }
        });
        // Attaching the view alone starts the load, since no reload is called.
        assertTrue(await(() -> items.get() != null && !items.get().isEmpty()));
        assertFalse(error.get());
        assertEquals("Cleo", items.get().get(0).firstName);
        // The first two items are in non-increasing order of rating, with Cleo at the top.
        assertTrue(items.get().get(0).rating >= items.get().get(1).rating);
        presenter.detachView();
    }

    @Test
    public void theUsersOwnAttendeeLoads() throws Exception {
        // Logging in before the provider is taken makes the user's attendee Ada's.
        login("ada@example.com", "secret1");
        AtomicReference<Attendee> me = new AtomicReference<>();
        get(stage(EVENT), UserAttendeeProvider.class).attendeeObservable().subscribe(me::set);
        assertTrue(await(() -> me.get() != null));
        assertTrue(me.get().getTitle(), me.get().getTitle().startsWith("Ada"));
    }
}
