package com.brivivel.android.app.mvp.events;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import com.brivivel.android.app.Journey;
import com.brivivel.android.app.R;
import com.brivivel.android.app.StageGraph;
import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.model.events.Event;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import static com.brivivel.android.app.Journey.await;
import static com.brivivel.android.app.Journey.dialogTexts;
import static com.brivivel.android.app.Journey.follow;
import static com.brivivel.android.app.Journey.launch;
import static com.brivivel.android.app.Journey.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Branches the event screens rest on that the journeys do not take: joining an invitation-only event
 * (EventCardPresenterImpl.checkIn), ignoring a suggested event, leaving an event without a network, a search
 * during a page load.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class EventRulesTest {
    @Rule
    public final Journey.Backend backend = new Journey.Backend();

    /** Health Forum admits only its invitation list; Ben is not on it. */
    @Test
    public void someoneOffTheInvitationListIsToldSo() throws Exception {
        Activity home = launch();
        Journey.logIn(home, "ben@example.com", "secret2");
        tap(home, "Health Forum");
        Activity card = follow(home);
        tap(card, "Join");
        Journey.idle(10);
        assertTrue(dialogTexts().toString(), dialogTexts().toString().contains("You are not on this event's invitation list."));
    }

    /** Someone on the list joins, and the event opens. */
    @Test
    public void someoneOnTheInvitationListJoins() throws Exception {
        Activity home = launch();
        Journey.logIn(home, "cleo@example.com", "secret3");
        tap(home, "Health Forum");
        Activity card = follow(home);
        tap(card, "Join");
        Activity event = follow(card);
        assertEquals(MainActivity.class, event.getClass());
        await(event, "Write a post");
    }


    /** A suggested event can be ignored from its card; the home then drops it. */
    @Test
    public void anIgnoredSuggestedEventLeavesTheHome() throws Exception {
        Activity home = launch();
        tap(home, "Design Week");
        Activity card = follow(home);
        shadowOf(card).clickMenuItem(R.id.ignore_event);
        Journey.idle(3);
        Journey.tapInDialog("Ignore");
        assertTrue("the card closes", card.isFinishing());
        assertFalse(Journey.texts(home).toString(), Journey.texts(home).contains("Design Week"));
        await(home, "Health Forum");
    }

    /** Leaving needs the network; without it the app says so and the event stays. */
    @Test
    public void leavingWithoutANetworkIsRefused() throws Exception {
        Activity home = launch();
        Journey.logIn(home, "ada@example.com", "secret1");
        Journey.openMenu(home);
        tap(home, "My events");
        Activity list = follow(home);
        await(list, "Spring Tech Summit");
        shadowOf((ConnectivityManager) list.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Journey.tapId(list, "event_card_checkout");
        Journey.tapInDialog("Leave");
        assertTrue(dialogTexts().toString(), dialogTexts().toString().contains("No internet connection."));
        await(list, "Spring Tech Summit");
    }

    /** A new search while the next page loads: once its results are in, no page spinner stays and paging goes on. */
    @Test
    public void aSearchDuringAPageLoadLeavesNoPageSpinner() throws Exception {
        EventsSearchPresenter presenter = StageGraph.get(StageGraph.stage(null), EventsSearchPresenter.class);
        AtomicReference<List<Event>> shown = new AtomicReference<>();
        AtomicBoolean reloading = new AtomicBoolean();
        AtomicBoolean loadingMore = new AtomicBoolean();
        presenter.attachView(new EventsSearchPresenter.View() {
            @Override public void renderEvents(List<Event> events) { shown.set(events); }
            @Override public void setReloading(boolean value) { reloading.set(value); }
            @Override public void setLoadingMore(boolean value) { loadingMore.set(value); }
            @Override public void showEventCodePrompt(boolean show) { }
            @Override public void showEmptySearch(boolean empty, String phrase) { }
            @Override public void openEvent(String appId, String eventId) { }
            @Override public void showAccessDenied() { }
            @Override public void showEventCard(Event event) { }
        });
        presenter.searchBy("a");
        assertTrue(StageGraph.await(() -> !reloading.get() && shown.get() != null && !shown.get().isEmpty()));
        presenter.loadMore();
        presenter.searchBy("e");
        assertTrue(StageGraph.await(() -> !reloading.get()));
        assertFalse("page spinner", loadingMore.get());
        int firstPage = shown.get().size();
        presenter.loadMore();
        assertTrue("next page", StageGraph.await(() -> shown.get().size() > firstPage));
    }
}
