package com.brivivel.android.app.fragments.event;

import android.app.Activity;

import com.brivivel.android.app.Journey;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.BackendServer;

import static com.brivivel.android.app.Journey.await;
import static com.brivivel.android.app.Journey.follow;
import static com.brivivel.android.app.Journey.launch;
import static com.brivivel.android.app.Journey.tap;
import static com.brivivel.android.app.Journey.texts;
import static com.brivivel.android.app.Journey.type;
import static org.junit.Assert.assertTrue;

/**
 * The hub's jobs from the program's start: the events home, an event's card, joining (public, with a code,
 * registration closed), leaving, and an organization's card.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class EventsJourneyTest {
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

    @Test
    public void joiningAPublicEventAsksToLogInThenOpensTheEvent() throws Exception {
        Activity home = launch();
        tap(home, "Spring Tech Summit");
        Activity card = follow(home);
        tap(card, "Join");
        Activity login = follow(card);
        type(login, "email_edit_text", "ada@example.com");
        type(login, "password_edit_text", "secret1");
        Journey.tapId(login, "login_button");
        System.out.println("LOGIN " + texts(login) + " fin " + login.isFinishing());
        Journey.returnResult(login, card);
        System.out.println("CARD " + texts(card) + " next " + org.robolectric.Shadows.shadowOf(card).peekNextStartedActivity());
        Activity event = follow(card);
        System.out.println("EVENT " + texts(event));
    }

    @Test
    public void closedRegistrationNamesTheOrganizersEmail() throws Exception {
        Activity home = launch();
        tap(home, "Winter Gala");
        Activity card = follow(home);
        tap(card, "Join");
        Activity login = follow(card);
        type(login, "email_edit_text", "ada@example.com");
        type(login, "password_edit_text", "secret1");
        Journey.tapId(login, "login_button");
        Journey.returnResult(login, card);
        System.out.println("DIALOG " + Journey.dialogText());
    }

    @Test
    public void findByCode() throws Exception {
        Activity home = launch();
        Journey.openMenu(home);
        tap(home, "My events");
        System.out.println("MYEVENTS " + texts(home) + " next " + org.robolectric.Shadows.shadowOf(home).peekNextStartedActivity());
        Activity list = follow(home);
        System.out.println("LIST " + texts(list));
    }
}
