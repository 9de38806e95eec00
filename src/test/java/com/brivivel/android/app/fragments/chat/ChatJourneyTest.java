package com.brivivel.android.app.fragments.chat;

import android.app.Activity;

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
 * Chat from the program's start: Ada logs in, opens her event, and from the side menu's messages button writes to
 * another attendee.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatJourneyTest {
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

    /** Ada logs in, opens her event and the side menu's messages; returns the activity showing her conversations. */
    private static Activity conversations() throws Exception {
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
        tap(event, R.id.messages_button);
        return follow(event);
    }

    @Test
    public void conversationsThenSendAMessage() throws Exception {
        Activity chat = conversations();
        assertEquals("one row per other attendee, with the last message",
                Arrays.asList("Messages", "\u2022 Ben Okafor\nSure, see you at the south entrance."), texts(chat));
        tap(chat, "\u2022 Ben Okafor\nSure, see you at the south entrance.");
        type(chat, R.id.message_edit_text, "Lunch at noon?");
        tap(chat, R.id.send_button);
        assertTrue(texts(chat).contains("\u2192 Lunch at noon?"));
        chat.onBackPressed();
        idle();
        assertEquals("sent, and read", Arrays.asList("Messages", "Ben Okafor\nLunch at noon?"), texts(chat));
    }

    @Test
    public void blockingShowsTheBanner() throws Exception {
        Activity chat = conversations();
        tap(chat, "\u2022 Ben Okafor\nSure, see you at the south entrance.");
        ((android.support.v7.widget.Toolbar) chat.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_block, 0);
        idle();
        assertTrue(texts(chat).contains("You blocked Ben Okafor."));
    }
}
