package com.brivivel.android.app.fragments.chat;

import android.app.Activity;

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
 * Chat from the program's start: Ada logs in, opens her event, and from the side menu's messages button writes to
 * another attendee.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatJourneyTest {
    @Rule
    public final Journey.Backend backend = new Journey.Backend();

    /** Ada logs in, opens her event and the side menu's messages; returns the activity showing her conversations. */
    private static Activity conversations() throws Exception {
        Activity event = adasEvent();
        tapId(event, "messages_button");
        return follow(event);
    }

    @Test
    public void conversationsThenSendAMessage() throws Exception {
        Activity chat = conversations();
        assertEquals("one row per other attendee, with the last message",
                Arrays.asList("Messages", "\u2022 Ben Okafor\nSure, see you at the south entrance."), texts(chat));
        tap(chat, "\u2022 Ben Okafor\nSure, see you at the south entrance.");
        type(chat, "message_edit_text", "Lunch at noon?");
        tapId(chat, "send_button");
        assertTrue(texts(chat).contains("\u2192 Lunch at noon?"));
        chat.onBackPressed();
        idle(15);
        assertEquals("sent, and read", Arrays.asList("Messages", "Ben Okafor\nLunch at noon?"), texts(chat));
    }

    @Test
    public void blockingShowsTheBanner() throws Exception {
        Activity chat = conversations();
        tap(chat, "\u2022 Ben Okafor\nSure, see you at the south entrance.");
        ((android.support.v7.widget.Toolbar) chat.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_block, 0);
        idle(15);
        assertTrue(texts(chat).contains("You blocked Ben Okafor."));
    }

    @Test
    public void newConversationWithAnAttendeeFromTheList() throws Exception {
        Activity chat = conversations();
        tapId(chat, "new_conversation_button");
        Activity pick = follow(chat);
        tap(pick, "Ben Okafor");
        type(pick, "message_edit_text", "Hello Ben");
        tapId(pick, "send_button");
        assertTrue(texts(pick).toString(), texts(pick).contains("\u2192 Hello Ben"));
    }
}
