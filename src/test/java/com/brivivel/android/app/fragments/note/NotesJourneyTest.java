/*
 * Drives notes end to end under Robolectric: the seeded user's event menu leads to favourites and
 * notes, where one note is written, viewed, edited after the activity is recreated, and deleted.
 * Each save goes through the toolbar's submit action followed by idling, and the screen is checked
 * by comparing its full list of texts.
 */
package com.brivivel.android.app.fragments.note;

import android.app.Activity;
import android.support.v7.widget.Toolbar;

import com.brivivel.android.app.Journey;
import com.brivivel.android.app.R;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.brivivel.android.app.Journey.*;
import static org.junit.Assert.*;

/**
 * Notes and favourites from the program's start: Ada logs in, opens her event and its side menu.
 */
@RunWith(RobolectricTestRunner.class)
public class NotesJourneyTest {
    /**
     * JUnit builds a new test instance, and with it this rule, for every test, so no note exists
     * at the start.
     */
    @Rule
    public final Journey.Backend backend = new Journey.Backend();

    /** Ada logs in, opens her event and its side menu; returns the event's activity. */
    private static Activity eventMenu() throws Exception {
        Activity event = adasEvent();
        openMenu(event);
        return event;
    }

    @Test
    public void writeANoteThenViewAndDeleteIt() throws Exception {
        Activity event = eventMenu();
        tap(event, "Favorites & notes");
        Activity notes = follow(event);
        tap(notes, "Notes");
        // The add button is the fab nested in the menu_fab view.
        notes.findViewById(R.id.menu_fab).findViewById(R.id.fab).performClick();
        idle(15);
        type(notes, "note_title", "Keynote");
        type(notes, "note_text", "Ask about the roadmap");
        ((Toolbar) notes.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.submit, 0);
        idle(15);
        tap(notes, "Keynote");
        // Exact list equality pins both the order and the count of texts on the note's page.
        assertEquals(Arrays.asList("Note", "Keynote", "Ask about the roadmap", "Edit", "Delete"), texts(notes));
        // The activity is recreated before editing, so the note's page must still show after it.
        notes = recreate(notes);
        tap(notes, "Edit");
        type(notes, "note_text", "Ask about the price");
        ((Toolbar) notes.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.submit, 0);
        idle(15);
        assertEquals(Arrays.asList("Note", "Keynote", "Ask about the price", "Edit", "Delete"), texts(notes));
        tap(notes, "Delete");
        // Deleting asks for confirmation, and the dialog's button carries the same label.
        tapInDialog("Delete");
        assertTrue(texts(notes).toString(), texts(notes).contains("Notes"));
        assertFalse(texts(notes).toString(), texts(notes).contains("Keynote"));
    }
}
