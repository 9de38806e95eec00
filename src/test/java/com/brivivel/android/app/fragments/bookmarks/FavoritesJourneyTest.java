/*
 * Runs Robolectric journeys that star a speaker, a session and a place, from their pages and from
 * the guide lists, and then look for them on the favourites screen. Each test opens the event as
 * the seeded user and keeps using that event screen's menu to move between sections, using follow
 * to pick up each screen a tap opens. A star is set either through the page's floating action
 * menu, in favorite, or through a list row's own star button, in starRow.
 */
package com.brivivel.android.app.fragments.bookmarks;

import android.app.Activity;
import android.view.View;

import com.brivivel.android.app.Journey;
import com.brivivel.android.app.R;
import com.github.clans.fab.FloatingActionMenu;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static com.brivivel.android.app.Journey.await;
import static com.brivivel.android.app.Journey.follow;
import static com.brivivel.android.app.Journey.launch;
import static com.brivivel.android.app.Journey.openMenu;
import static com.brivivel.android.app.Journey.tap;

/**
 * Favourites from the program's start: Ada stars a speaker and one of his sessions on their pages, then finds both
 * under "Favorites & notes" (seed: stubs/server/seed.json, event e0000000001).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class FavoritesJourneyTest {
    @Rule
    public final Journey.Backend backend = new Journey.Backend();

    /** Opens the page's action button and taps its favourite action. */
    private static void favorite(Activity page) throws Exception {
        ((FloatingActionMenu) page.findViewById(R.id.menu_fab)).open(false);
        // Runs the main looper's pending work for a second so the opened menu's actions can be
        // tapped.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        tap(page, "Favorites");
    }

    @Test
    public void starredSpeakerAndSessionShowInFavorites() throws Exception {
        Activity event = follow(Journey.openEventAsAda(launch(), "Spring Tech Summit"));
        openMenu(event);
        tap(event, "Speakers");
        Activity speakers = follow(event);
        tap(speakers, "Omar Haddad");
        Activity speaker = follow(speakers);
        favorite(speaker);
        // The session is opened from the speaker's page and starred on its own page.
        tap(speaker, "Data platforms");
        favorite(follow(speaker));

        // The event screen is still the host, so its menu leads on to the next section.
        openMenu(event);
        tap(event, "Favorites & notes");
        Activity favorites = follow(event);
        await(favorites, "Omar Haddad");
        await(favorites, "Data platforms");
    }

    /** Taps the star of the list's row that shows the text. */
    private static void starRow(Activity list, String text, int starId) throws Exception {
        View row = await(list, text);
        // Climbs from the matched text to the first ancestor that holds the star; each list passes
        // its own star id.
        while (row.findViewById(starId) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(starId).performClick();
    }

    @Test
    public void starredInTheGuidesListsShowInFavorites() throws Exception {
        Activity event = follow(Journey.openEventAsAda(launch(), "Spring Tech Summit"));
        openMenu(event);
        tap(event, "Speakers");
        starRow(follow(event), "Eve Stone", R.id.bookmark_button);
        openMenu(event);
        tap(event, "Schedule");
        starRow(follow(event), "Opening keynote", R.id.favorite_button);
        openMenu(event);
        tap(event, "Places");
        Activity places = follow(event);
        // Places are grouped, so the category is chosen before its row can be found.
        tap(places, "Food");
        starRow(places, "Cafe Nord", R.id.bookmark_btn);

        openMenu(event);
        // The favourites screen must show all three items starred from the different lists.
        tap(event, "Favorites & notes");
        Activity favorites = follow(event);
        await(favorites, "Eve Stone");
        await(favorites, "Opening keynote");
        await(favorites, "Cafe Nord");
    }
}
