/*
 * Drives an event's guide end to end under Robolectric: every test has the seeded user join an
 * event from its card and then opens sections from the event's side menu. The private section
 * helper opens the menu, taps an item and waits for a known text on the resulting screen, so it
 * can be called again on the same event activity. Checks read shown texts, the content a WebView
 * was handed, and the RPC and analytics calls recorded by the backend.
 */
package com.brivivel.android.app.fragments.guide;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;

import com.brivivel.android.app.Journey;

import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.brivivel.android.app.Journey.await;
import static com.brivivel.android.app.Journey.follow;
import static com.brivivel.android.app.Journey.launch;
import static com.brivivel.android.app.Journey.openMenu;
import static com.brivivel.android.app.Journey.tap;
import static com.brivivel.android.app.Journey.tapInDialog;
import static com.brivivel.android.app.Journey.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * An event's guide from the program's start: Ada joins her event from its card, then goes through its side menu
 * (seed: stubs/server/seed.json, event e0000000001).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class GuideJourneyTest {
    /**
     * JUnit builds a new test instance, and with it this rule, for every test, so analytics and
     * RPC records start empty.
     */
    @Rule
    public final Journey.Backend backend = new Journey.Backend();

    /** The menu item opens its section, which shows the item. */
    private static Activity section(Activity event, String item, String shown) throws Exception {
        openMenu(event);
        tap(event, item);
        Activity section = follow(event);
        await(section, shown);
        return section;
    }

    @Test
    public void speakersListLeadsToASpeakersDetails() throws Exception {
        Activity event = follow(Journey.openEventAsAda(launch(), "Spring Tech Summit"));
        Activity speakers = section(event, "Speakers", "Omar Haddad");
        // Opening the section records an analytics event whose JSON carries that objectId.
        assertTrue(backend.server.analyticsEvents().toString().contains("\"objectId\":\"f-speakers\""));
        tap(speakers, "Eve Stone");
        Activity speaker = follow(speakers);
        await(speaker, "Chief Scientist");
        // The page's style holds '#' colours, which loadData would take as the end of the page.
        WebView description = Journey.first(speaker.getWindow().getDecorView(), WebView.class);
        // The Robolectric shadow exposes the data last passed to loadDataWithBaseURL.
        assertTrue(shadowOf(description).getLastLoadDataWithBaseURL().data.contains("Talks about robots."));
    }

    /** A speaker's page lists their sessions; a session's page lists its speakers. */
    @Test
    public void speakerAndSessionPagesLinkEachOther() throws Exception {
        Activity event = follow(Journey.openEventAsAda(launch(), "Spring Tech Summit"));
        Activity speakers = section(event, "Speakers", "Omar Haddad");
        tap(speakers, "Omar Haddad");
        Activity speaker = follow(speakers);
        tap(speaker, "Data platforms");
        Activity session = follow(speaker);
        await(session, "Room B");
        await(session, "Omar Haddad");
    }

    @Test
    public void eachGuideSectionShowsItsItemsAndASessionOpens() throws Exception {
        Activity event = follow(Journey.openEventAsAda(launch(), "Spring Tech Summit"));
        openMenu(event);
        // The menu's texts are cut from the back-to-events entry onward so that texts above it
        // don't count; if that entry were missing, indexOf gives -1 and subList throws.
        List<String> menu = Journey.texts(event).subList(Journey.texts(event).indexOf("Back to events"), Journey.texts(event).size());
        // Only the combined count is fixed: the two items once each, or one of them twice, both
        // give 2.
        assertEquals(menu.toString(), 2, Collections.frequency(menu, "Timeline") + Collections.frequency(menu, "Attendees"));
        section(event, "About", "Wi-Fi");
        section(event, "Sponsors", "Acme Cloud");
        section(event, "Exhibitors", "Robo Works");
        // The schedule screen is kept to tap a session after the other sections have been opened
        // from the same event activity.
        Activity schedule = section(event, "Schedule", "Opening keynote");
        section(event, "Maps", "Hall 7");
        section(event, "News", "Programme published");
        section(event, "Exhibit map", "Expo floor");
        tap(schedule, "Opening keynote");
        Activity session = follow(schedule);
        await(session, "09:00 – 10:00");
        await(session, "Main stage");
        // After tapping Main, the closing panel is listed and the data-platforms session is not.
        tap(session, "Main");
        await(session, "Closing panel");
        assertFalse(texts(session).contains("Data platforms"));
        // Back leaves the filtered view before the session's polls are opened.
        session.onBackPressed();
        tap(session, "Polls");
        tap(session, "Rate the keynote");
        tapInDialog("Good");
        await(session, "Rate the keynote (1 votes)");
        // The vote reaches the backend as a poll.vote call whose second parameter is 2 for the
        // Good answer.
        assertTrue(backend.server.rpcCalls().stream().anyMatch(call -> call.path("method").asText().equals("poll.vote")
                && call.path("params").path(1).asInt() == 2));
    }

    @Test
    public void placesListsAGroupsPlacesAndOneOpens() throws Exception {
        Activity event = follow(Journey.openEventAsAda(launch(), "Spring Tech Summit"));
        Activity places = section(event, "Places", "Food");
        tap(places, "Food");
        tap(places, "Cafe Nord");
        await(follow(places), "Messedamm 1, Berlin");
    }

    @Test
    public void webPageSectionLoadsItsAddress() throws Exception {
        Activity event = follow(Journey.openEventAsAda(launch(), "Spring Tech Summit"));
        openMenu(event);
        tap(event, "Venue site");
        WebView page = Journey.first(follow(event).getWindow().getDecorView(), WebView.class);
        // The shadow's last loaded URL shows the section passed its address to loadUrl.
        assertEquals("http://127.0.0.1/venue", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void aboutSponsorAndExhibitorItemsOpenTheirPages() throws Exception {
        Activity event = follow(Journey.openEventAsAda(launch(), "Spring Tech Summit"));
        Activity about = section(event, "About", "Wi-Fi");
        tap(about, "Wi-Fi");
        // Idles before taking the next screen, so the item's page has loaded its content.
        Journey.idle(10);
        WebView section = Journey.first(follow(about).getWindow().getDecorView(), WebView.class);
        assertTrue(shadowOf(section).getLastLoadDataWithBaseURL().data.contains("Network: summit, password: summit2027"));
        Activity sponsors = section(event, "Sponsors", "Acme Cloud");
        tap(sponsors, "Acme Cloud");
        Activity sponsor = follow(sponsors);
        await(sponsor, "http://127.0.0.1/acme");
        tap(sponsor, "Sponsored posts");
        tap(sponsor, "Acme Cloud: free workshop at noon.");
        Activity gallery = follow(sponsor);
        await(gallery, "Acme Cloud: free workshop at noon.");
        // The first ViewPager under the gallery's decor view is used as the swiping pager.
        ViewPager pager = Journey.first(gallery.getWindow().getDecorView(), ViewPager.class);
        pager.setCurrentItem(pager.getCurrentItem() + 1); // as a swipe to the left does
        await(gallery, "Acme Cloud: meet us at the gold stand.");
        Activity exhibitors = section(event, "Exhibitors", "Robo Works");
        tap(exhibitors, "Robo Works");
        await(follow(exhibitors), "A12");
    }

    /** Tweets lists the tweets matching its query, newest first; one opens; a query that no tweet matches says so. */
    @Test
    public void twitterSectionListsMatchingTweetsAndOneOpens() throws Exception {
        Activity event = follow(Journey.openEventAsAda(launch(), "Spring Tech Summit"));
        openMenu(event);
        // The Tweets item is tapped inside the navigation_view list.
        Journey.tapInList(event, "navigation_view", "Tweets");
        Activity tweets = follow(event);
        await(tweets, "Eve Stone: Slides of my #SpringSummit keynote are online");
        String shown = Journey.texts(tweets).toString();
        // Order is checked by position in the joined text; if the second tweet were absent, its
        // index of -1 fails the comparison, and no other event's text may appear.
        assertTrue(shown, shown.indexOf("Eve Stone: Slides") < shown.indexOf("Omar Haddad: Room B is full") && !shown.contains("Design Week"));
        android.view.View row = await(tweets, "Omar Haddad: Room B is full for data platforms at #SpringSummit");
        ((android.widget.ListView) row.getParent()).performItemClick(row, ((android.widget.ListView) row.getParent()).getPositionForView(row), 0);
        Journey.idle(15);
        assertEquals("Omar Haddad", ((android.widget.TextView) await(tweets, "Omar Haddad")).getText().toString());
        await(tweets, "Twitter Web App");
        await(tweets, "5 hours ago");
        openMenu(event);
        Journey.tapInList(event, "navigation_view", "Press tweets");
        // A section whose query matches no tweet shows this message instead of a list.
        await(follow(event), "No tweets for #SummitPress.");
    }
}
