package com.brivivel.android.app.fragments.guide;

import android.app.Activity;

import com.brivivel.android.app.Journey;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.BackendServer;

import static com.brivivel.android.app.Journey.follow;
import static com.brivivel.android.app.Journey.launch;
import static com.brivivel.android.app.Journey.tap;
import static com.brivivel.android.app.Journey.texts;

/**
 * An event's guide from the program's start: Ada logs in, opens her event and goes through its side menu.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class GuideJourneyTest {
    private BackendServer server;

    @Before
    public void startBackend() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        server = BackendServer.start(0);
        System.setProperty("brivivel.rpc.url", server.baseUrl());
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    private static Activity openSummit() throws Exception {
        Activity home = launch();
        Journey.openMenu(home);
        tap(home, "Sign up");
        Journey.idle(20);
        System.out.println("AFTERSIGNUP " + texts(home));
        Journey.logIn(home, "ada@example.com", "secret1");
        System.out.println("HOME " + texts(home));
        tap(home, "Spring Tech Summit");
        return follow(home);
    }

    @Test
    public void explore() throws Exception {
        Activity event = openSummit();
        Journey.openMenu(event);
        System.out.println("EVENTMENU " + texts(event));
        tap(event, "Speakers");
        System.out.println("SPEAKERS " + texts(event) + " next " + org.robolectric.Shadows.shadowOf(event).peekNextStartedActivity());
    }
}
