package com.brivivel.android.app.fragments;

import android.app.Activity;
import android.support.v7.widget.Toolbar;

import com.brivivel.android.app.R;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

import static com.brivivel.android.app.UiSteps.*;
import static org.junit.Assert.*;

/**
 * The event's timeline and notifications from the program's start: Ada logs in and opens her event, whose first
 * screen is the timeline.
 */
@RunWith(RobolectricTestRunner.class)
public class TimelineJourneyTest {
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

    /** Ada logs in and opens her event; returns its timeline's activity. */
    private static Activity timeline() throws Exception {
        Activity main = launch();
        tap(main, R.id.user_name);
        Activity form = follow(main);
        tap(form, "Log in");
        type(form, R.id.email_edit_text, "ada@example.com");
        type(form, R.id.password_edit_text, "secret1");
        tap(form, R.id.login_button);
        back(main);
        tap(main, "Spring Tech Summit");
        return follow(main);
    }

    @Test
    public void writeAPostThenTheTimelineShowsItFirst() throws Exception {
        Activity event = timeline();
        tap(event, "Write a post");
        Activity post = follow(event);
        type(post, R.id.message_edit_text, "Hello from Ada");
        ((Toolbar) post.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.submit, 0);
        idle();
        assertTrue("the form closes", post.isFinishing());
        back(event);
        List<String> shown = texts(event);
        assertTrue(shown.toString(), shown.indexOf("Hello from Ada") > shown.indexOf("Ada Lane"));
        assertTrue(shown.toString(), shown.indexOf("Hello from Ada") < shown.indexOf("Setting up the booth."));
    }

    @Test
    public void notificationsListTheEventsAnnouncement() throws Exception {
        Activity event = timeline();
        tap(event, R.id.notifications_button);
        assertTrue(texts(follow(event)).contains("Doors open at 8:30 tomorrow."));
    }
}
