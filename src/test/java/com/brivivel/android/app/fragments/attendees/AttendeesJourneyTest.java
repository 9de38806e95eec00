/*
 * Runs Robolectric journeys through an event's attendees screen: first-name order and last-name
 * sort, the leaderboard and its scoring dialog, an attendee's profile, and search and tag
 * filtering. Every test reaches the list through attendees(), which opens the event as the seeded
 * user, picks Attendees from the menu, and waits for a known name. The tall w360dp-h1400dp screen
 * keeps more rows laid out at once, which texts() and tap() depend on to find them.
 */
package com.brivivel.android.app.fragments.attendees;

import android.app.Activity;

import com.brivivel.android.app.Journey;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import static com.brivivel.android.app.Journey.await;
import static com.brivivel.android.app.Journey.follow;
import static com.brivivel.android.app.Journey.launch;
import static com.brivivel.android.app.Journey.openMenu;
import static com.brivivel.android.app.Journey.tap;
import static com.brivivel.android.app.Journey.texts;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * An event's people from the program's start: Ada opens her event's attendees, sorts, searches and filters them, and
 * looks at the leaderboard (seed: five attendees of e0000000001).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class AttendeesJourneyTest {
    @Rule
    public final Journey.Backend backend = new Journey.Backend();

    private static Activity attendees() throws Exception {
        // follow takes the event screen that openEventAsAda opened.
        Activity event = follow(Journey.openEventAsAda(launch(), "Spring Tech Summit"));
        openMenu(event);
        tap(event, "Attendees");
        Activity attendees = follow(event);
        // Waiting for a seeded name shows that the list has loaded before the test reads it.
        await(attendees, "Finn Berg");
        return attendees;
    }

    @Test
    public void attendeesAreListedByFirstNameAndSortByLastName() throws Exception {
        Activity attendees = attendees();
        List<String> byFirstName = texts(attendees);
        assertTrue(byFirstName.toString(), byFirstName.indexOf("Ada Lane") < byFirstName.indexOf("Finn Berg"));
        Journey.tapId(attendees, "fab");
        // The floating button opens a notes view; after going back, the list is awaited again
        // before sorting.
        await(attendees, "Notes");
        attendees.onBackPressed();
        await(attendees, "Finn Berg");
        Journey.tapId(attendees, "sort_by");
        Journey.tapInDialog("Last name");
        Journey.idle(10);
        List<String> byLastName = texts(attendees);
        // After the last-name sort, the two names swap their first-name order.
        assertTrue(byLastName.toString(), byLastName.indexOf("Finn Berg") < byLastName.indexOf("Ada Lane"));
    }

    @Test
    public void leaderboardRanksAttendeesByPointsAndTellsHowToEarnThem() throws Exception {
        Activity attendees = attendees();
        tap(attendees, "Leaderboard");
        // Waits until a points figure shows that the leaderboard has loaded before comparing
        // ranks.
        await(attendees, "82 points");
        List<String> board = texts(attendees);
        assertTrue(board.toString(), board.indexOf("Cleo Marsh") < board.indexOf("Ada Lane"));
        Journey.tapId(attendees, "info");
        // The info dialog must list each action with its points, in this exact order and wording.
        assertTrue(Journey.dialogTexts().toString(), Journey.dialogTexts().toString().contains("Posting a photo, 15 points, Commenting, 3 points, Liking a post, 1 point,"));
    }

    @Test
    public void anAttendeesProfileShowsTheirWork() throws Exception {
        Activity attendees = attendees();
        tap(attendees, "Cleo Marsh");
        Activity profile = follow(attendees);
        await(profile, "Product lead");
        await(profile, "Globex");
        await(profile, "Press");
    }

    @Test
    public void searchingAndFilteringAttendeesKeepsTheMatchingNames() throws Exception {
        Activity attendees = attendees();
        Journey.tapId(attendees, "search");
        Activity search = follow(attendees);
        await(search, "Ada Lane");
        Journey.type(search, "search_edit_text", "st");
        Journey.idle(5);
        // Two letters are enough to match a profile that was set up in advance.
        assertTrue("a profile set up in advance is found: " + texts(search), texts(search).contains("Eve Stone"));
        Journey.type(search, "search_edit_text", "Cleo");
        Journey.idle(5);
        assertTrue(texts(search).contains("Cleo Marsh"));
        assertFalse(texts(search).toString(), texts(search).contains("Ada Lane"));
        // The query is cleared first, so the filter alone decides what remains.
        Journey.type(search, "search_edit_text", "");
        tap(search, "Filter");
        tap(search, "Press");
        tap(search, "Apply");
        await(search, "Cleo Marsh");
        // After the tag filter, only attendees carrying the tag remain.
        assertFalse("only who carries the tag: " + texts(search), texts(search).contains("Ada Lane") || texts(search).contains("Eve Stone"));
    }
}
