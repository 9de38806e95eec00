/*
 * Drives the hub's flows end to end under Robolectric, each test starting from launch against a
 * fresh backend rule seeded with users and events. Tests either act as a guest or log a seeded
 * user in first, then move from screen to screen by tapping labels or view ids and taking the
 * screen that follow returns. The server's recorded RPC calls and demo requests are checked
 * alongside the screens. The tall default qualifier keeps most lists on one screen; one test
 * overrides it with a phone height so that its list must scroll.
 */
package com.brivivel.android.app.fragments.event;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.brivivel.android.app.Journey;
import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.AccessCodeActivity;
import com.brivivel.android.app.activities.MainActivity;
import com.brivivel.android.app.utils.Utils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.brivivel.android.app.Journey.await;
import static com.brivivel.android.app.Journey.dialogTexts;
import static com.brivivel.android.app.Journey.error;
import static com.brivivel.android.app.Journey.follow;
import static com.brivivel.android.app.Journey.launch;
import static com.brivivel.android.app.Journey.openMenu;
import static com.brivivel.android.app.Journey.tap;
import static com.brivivel.android.app.Journey.tapId;
import static com.brivivel.android.app.Journey.tapInDialog;
import static com.brivivel.android.app.Journey.texts;
import static com.brivivel.android.app.Journey.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The hub's jobs from the program's start (seed: stubs/server/seed.json): the access-code gate, the events home and
 * its paged lists, joining an event (public, with a code, registration closed), leaving one, and an organization's card.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class EventsJourneyTest {
    /**
     * JUnit builds a new test instance, and with it this rule, for every test; the access-hash
     * test changes its server before launching.
     */
    @Rule
    public final Journey.Backend backend = new Journey.Backend();

    @Test
    public void homeListsFeaturedAndUpcomingEvents() throws Exception {
        Activity home = launch();
        await(home, "Winter Gala");
        await(home, "Spring Tech Summit");
        await(home, "Design Week");
        assertEquals("the hub's banner header names the hub", "Brivivel",
                ((TextView) home.findViewById(R.id.header_view).findViewById(R.id.headline)).getText().toString());
    }

    /** A hub that asks for an access code: the first launch reaches the code screen; an empty and a wrong code are refused, the right one opens the home. */
    @Test
    public void gatedHubAsksForTheAccessCodeOnTheFirstLaunch() throws Exception {
        // The server is given the hash of the code computed by the app's own Utils.hashAccessCode,
        // and the plain code is what the test types later.
        backend.server.setAccessHash(Utils.hashAccessCode("OPEN123"));
        Activity gate = follow(launch());
        assertEquals(AccessCodeActivity.class, gate.getClass());
        tapId(gate, "submit_button");
        // The empty-code error is checked at once, without idling, while the wrong-code error
        // below is polled for.
        assertEquals("Enter the access code", error(gate, "access_code"));
        type(gate, "access_code", "WRONG");
        tapId(gate, "submit_button");
        // Polls up to 50 times, idling one unit each, and stops as soon as the error text matches;
        // the assertion after it reports the last text if it never does.
        for (int i = 0; i < 50 && !"This access code is not valid".equals(error(gate, "access_code")); i++) {
            Journey.idle(1);
        }
        assertEquals("This access code is not valid", error(gate, "access_code"));
        type(gate, "access_code", "OPEN123");
        tapId(gate, "submit_button");
        // The right code is followed by two screen changes before the home list is awaited.
        await(follow(follow(gate)), "Spring Tech Summit");
    }

    /** Gus has nine upcoming events: the home offers See all, and the list (on a phone's height, so it scrolls) loads the next page at its end. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void upcomingEventsPastFiveOpenAListThatPages() throws Exception {
        Activity home = launch();
        Journey.logIn(home, "gus@example.com", "secret7");
        // The button's label carries the count the home shows, so the tap depends on that exact
        // number.
        tap(home, "See all (8)");
        Activity list = follow(home);
        await(list, "Cloud Camp");
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.recycler_view);
        // Scrolls by one view height at a time, idling between steps, at most 20 times, until the
        // row is on screen.
        for (int i = 0; i < 20 && !texts(list).contains("Health Forum"); i++) {
            rows.scrollBy(0, rows.getHeight());
            Journey.idle(3);
        }
        assertTrue(texts(list).toString(), texts(list).contains("Health Forum"));
        // Also checks that an events.fetchPage RPC reached the backend, so the row came from a
        // further page request.
        assertTrue(backend.server.rpcCalls().stream().anyMatch(call -> call.path("method").asText().equals("events.fetchPage")));
    }

    /**
     * Logged in, the home also has Ada's own and past events, each group under its heading, without reopening the app.
     */
    @Test
    public void homeGroupsTheUsersEventsUnderHeadings() throws Exception {
        Activity home = launch();
        Journey.logIn(home, "ada@example.com", "secret1");
        await(home, "Past events");
        List<String> shown = texts(home);
        // A missing heading gives -1; since featured must be at least 0 and each later index must
        // exceed the one before, any missing heading fails the check, for example yours at -1
        // makes featured < yours false.
        int featured = shown.indexOf("Featured events"), yours = shown.indexOf("Your events"),
                upcoming = shown.indexOf("Upcoming"), past = shown.indexOf("Past events");
        assertTrue(shown.toString(), featured >= 0 && featured < yours && yours < upcoming && upcoming < past);
        // lastIndexOf lets the event also appear higher up, while one occurrence must sit below
        // the past-events heading.
        assertTrue(shown.toString(), shown.lastIndexOf("Data Day") > past);
    }

    @Test
    public void eventCardShowsAboutPlaceOrganizerAndFeaturedGuide() throws Exception {
        Activity home = launch();
        tap(home, "Spring Tech Summit");
        Activity card = follow(home);
        // Each text is awaited in turn on the same card.
        for (String shown : new String[]{"Two days of talks", "Messedamm 22, Berlin", "Organizer", "Wi-Fi", "Eve Stone", "Join"}) {
            await(card, shown);
        }
    }

    @Test
    public void joiningAPublicEventAsksToLogInThenOpensTheEvent() throws Exception {
        Activity card = Journey.openEventAsAda(launch(), "Spring Tech Summit");
        // The card offers Go to event once joined; the next screen shows the event's feed.
        await(card, "Go to event");
        await(follow(card), "Who is going to the opening keynote?");
    }

    @Test
    public void closedRegistrationNamesTheOrganizersEmail() throws Exception {
        Journey.openEventAsAda(launch(), "Winter Gala");
        // The closed-registration dialog must contain the organiser's address.
        assertTrue(dialogTexts().toString(), dialogTexts().toString().contains("gala@cityarts.example.com"));
    }

    /** Gia's two events of today are in the side menu; a tap opens one. */
    @Test
    public void theMenuSwitchesToOneOfTheUsersEventsOfToday() throws Exception {
        Activity home = launch();
        Journey.logIn(home, "gia@example.com", "secret8");
        // Going back after logging in returns to the home before the menu is opened.
        Journey.back(home);
        openMenu(home);
        // Each child of menu_events is cast to TextView, so any other child type would throw here.
        ViewGroup menu = (ViewGroup) home.findViewById(R.id.menu_events);
        List<String> events = new ArrayList<>();
        for (int i = 0; i < menu.getChildCount(); i++) {
            events.add(((TextView) menu.getChildAt(i)).getText().toString());
        }
        assertTrue(events.toString(), events.containsAll(Arrays.asList("Harbour Run", "Jazz Nights")));
        // The index matches the child's position because the list was filled from the children in
        // order.
        menu.getChildAt(events.indexOf("Jazz Nights")).performClick();
        await(follow(home), "Tonight: the trio at nine.");
    }

    /** My events, empty for a guest, leads to the search and its event-code row. */
    private static Activity findEventScreen() throws Exception {
        Activity home = launch();
        // The guest's own events list is reached through the side menu and leads on to search and
        // the code form.
        openMenu(home);
        tap(home, "My events");
        Activity list = follow(home);
        tap(list, "Search events");
        Activity search = follow(list);
        tap(search, "Have an event code?");
        return follow(search);
    }

    @Test
    public void eventCodeOpensTheHiddenEventsCardAndJoinsIt() throws Exception {
        Activity find = findEventScreen();
        type(find, "event_code_text", "MEETUP42");
        // The code is submitted through the event_action view rather than a keyboard action.
        tapId(find, "event_action");
        Activity card = follow(find);
        await(card, "Private meetup, code needed.");
        tap(card, "Join");
        Activity login = follow(card);
        type(login, "email_edit_text", "ada@example.com");
        type(login, "password_edit_text", "secret1");
        tapId(login, "login_button");
        // The log-in activity's result is handed back to the card before the next screen is taken
        // from it.
        Journey.returnResult(login, card);
        Activity event = follow(card);
        assertEquals("joined with the code, the event opens", MainActivity.class, event.getClass());
        await(event, "Write a post");
    }

    @Test
    public void wrongEventCodeIsRefused() throws Exception {
        Activity find = findEventScreen();
        type(find, "event_code_text", "NOPE");
        tapId(find, "event_action");
        // Idles before reading the dialog, since the refusal only shows after the code is checked.
        Journey.idle(10);
        assertTrue(dialogTexts().toString(), dialogTexts().toString().contains("This event code is not valid"));
    }

    /**
     * Gus is registered for the meetup but not checked in: Join asks for its code, refuses a wrong one, takes the right
     * one; the join checks him in, so the home then opens the meetup with no code asked.
     */
    @Test
    public void registeredButNotCheckedInJoinsOnlyWithTheRightCode() throws Exception {
        Activity home = launch();
        Journey.logIn(home, "gus@example.com", "secret7");
        tap(home, "Founders Meetup");
        Activity card = follow(home);
        tap(card, "Join");
        Activity code = follow(card);
        type(code, "event_code_text", "NOPE");
        tapId(code, "event_action");
        assertTrue(dialogTexts().toString(), dialogTexts().toString().contains("This event code is not valid"));
        // The error dialog is dismissed before the code field is typed into again.
        tapInDialog("OK");
        type(code, "event_code_text", "MEETUP42");
        tapId(code, "event_action");
        Journey.returnResult(code, card);
        assertEquals(MainActivity.class, follow(card).getClass());
        // After going back, a second tap on the same event opens it straight away, with no code
        // screen between.
        Journey.back(home);
        tap(home, "Founders Meetup");
        assertEquals(MainActivity.class, follow(home).getClass());
    }

    @Test
    public void leavingAnEventTakesItOffMyEvents() throws Exception {
        Activity home = launch();
        Journey.logIn(home, "ada@example.com", "secret1");
        openMenu(home);
        tap(home, "My events");
        Activity list = follow(home);
        await(list, "Spring Tech Summit");
        // The first checkout button found is tapped, and it is not fixed which event it belongs
        // to, so the event's name is read from the dialog's question instead.
        tapId(list, "event_card_checkout");
        String question = dialogTexts().toString();
        // Any question that does not name the summit is taken to be about the other seeded event.
        String name = question.contains("Spring Tech Summit") ? "Spring Tech Summit" : "Data Day";
        tapInDialog("Leave");
        Journey.idle(20);
        assertFalse(texts(list).toString(), texts(list).contains(name));
    }

    @Test
    public void organizationCardFollowsAndUnfollows() throws Exception {
        Activity home = launch();
        Journey.logIn(home, "ben@example.com", "secret2");
        tap(home, "Spring Tech Summit");
        Activity card = follow(home);
        tap(card, "Organizer");
        Activity organization = follow(card);
        await(organization, "Acme Events");
        await(organization, "Open Source Night");
        tap(organization, "Follow");
        await(organization, "Following");
        // contains compares whole strings, so Following does not count as Follow.
        assertFalse("the button reads Following", texts(organization).contains("Follow"));
        tap(organization, "Following");
        assertTrue(dialogTexts().toString(), dialogTexts().toString().contains("Stop following Acme Events?"));
        tapInDialog("Unfollow");
        assertTrue("the button reads Follow again", texts(organization).contains("Follow"));
    }

    @Test
    public void searchFindsTheEventsMatchingTheText() throws Exception {
        Activity home = launch();
        Journey.tapId(home, "search");
        Activity search = follow(home);
        Journey.type(search, "search_view", "Health");
        await(search, "Health Forum");
        // Waits, up to 50 polls, until the non-matching event drops out of the results.
        for (int i = 0; i < 50 && texts(search).contains("Design Week"); i++) {
            Journey.idle(2);
        }
        assertFalse(texts(search).toString(), texts(search).contains("Design Week"));
        assertTrue(texts(search).contains("Health Forum"));
    }

    @Test
    public void requestADemoFromTheHomesInformation() throws Exception {
        Activity home = launch();
        ((Toolbar) home.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_information, 0);
        Activity about = follow(home);
        Journey.type(about, "name_edit_text", "Gil Park");
        Journey.type(about, "email_edit_text", "gil@example.com");
        Journey.type(about, "company_edit_text", "Hooli");
        tapId(about, "request_a_demo_button");
        assertTrue(dialogTexts().toString(), dialogTexts().contains("We'll be in touch soon."));
        // get(0) reads the first recorded demo request, so it must carry the email typed above.
        assertEquals("gil@example.com", backend.server.demoRequests().get(0).path("email").asText());
    }
}
