package com.brivivel.android.app.fragments.note;

import android.app.Activity;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;

import com.brivivel.android.app.R;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

import static com.brivivel.android.app.UiSteps.*;
import static org.junit.Assert.*;

/**
 * Notes and favourites from the program's start: Ada logs in, opens her event and its side menu.
 */
@RunWith(RobolectricTestRunner.class)
public class NotesJourneyTest {
    private BackendServer server;

    @Before
    public void startBackend() {
        server = BackendServer.start(0);
        System.setProperty("brivivel.rpc.url", server.baseUrl());
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /** Ada logs in, opens her event and its side menu; returns the event's activity. */
    private static Activity eventMenu() throws Exception {
        Activity main = launch();
        tap(main, R.id.user_name);
        Activity form = follow(main);
        tap(form, "Log in");
        type(form, R.id.email_edit_text, "ada@example.com");
        type(form, R.id.password_edit_text, "secret1");
        tap(form, R.id.login_button);
        back(main);
        tap(main, "Spring Tech Summit");
        Activity event = follow(main);
        ((DrawerLayout) event.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        idle();
        return event;
    }

    @Test
    public void writeANoteThenViewAndDeleteIt() throws Exception {
        Activity event = eventMenu();
        tap(event, "Favorites & notes");
        Activity notes = follow(event);
        tap(notes, "Notes");
        notes.findViewById(R.id.menu_fab).findViewById(R.id.fab).performClick();
        idle();
        type(notes, R.id.note_title, "Keynote");
        type(notes, R.id.note_text, "Ask about the roadmap");
        ((Toolbar) notes.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.submit, 0);
        idle();
        tap(notes, "Keynote");
        assertEquals(Arrays.asList("Note", "Keynote", "Ask about the roadmap", "Edit", "Delete"), texts(notes));
        tap(notes, "Delete");
        tapInDialog("Delete");
        assertTrue(texts(notes).toString(), texts(notes).contains("Notes"));
        assertFalse(texts(notes).toString(), texts(notes).contains("Keynote"));
    }
}
