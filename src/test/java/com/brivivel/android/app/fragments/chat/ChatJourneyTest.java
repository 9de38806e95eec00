/*
 * Drives the chat screens end to end under Robolectric with a backend rule per test. Each test
 * reaches the conversation list through the private conversations helper, then opens a
 * conversation to send two messages, blocks its partner, or starts a new conversation from an
 * attendee picker. Assertions read the visible texts of the current activity, so they rest on the
 * seeded conversation and its last message.
 */
package com.brivivel.android.app.fragments.chat;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivivel.android.app.Journey;
import com.brivivel.android.app.R;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.TreeMap;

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
    /**
     * JUnit builds a new test instance, and with it this rule, for every test, so each test starts
     * from the backend's seeded state.
     */
    @Rule
    public final Journey.Backend backend = new Journey.Backend();

    /** Ada logs in, opens her event and the side menu's messages; returns the activity showing her conversations. */
    private static Activity conversations() throws Exception {
        Activity event = adasEvent();
        // The messages button is tapped on the event activity, and the activity that follow then
        // returns is used as the conversation list.
        tapId(event, "messages_button");
        return follow(event);
    }

    @Test
    public void conversationsThenSendAMessage() throws Exception {
        Activity chat = conversations();
        // Exact list equality: the title plus a single row, so any further conversation row would
        // fail it.
        assertEquals("one row per other attendee, with the last message",
                Arrays.asList("Messages", "\u2022 Ben Okafor\nSure, see you at the south entrance."), texts(chat));
        tap(chat, "\u2022 Ben Okafor\nSure, see you at the south entrance.");
        type(chat, "message_edit_text", "Lunch at noon?");
        tapId(chat, "send_button");
        type(chat, "message_edit_text", "At the cafe?");
        tapId(chat, "send_button");
        // Rows are ordered by their top offset, not by child index; the TreeMap sorts the tops
        // ascending, and two rows with the same top would keep only the later one.
        ViewGroup list = (ViewGroup) chat.findViewById(R.id.recycler_view);
        TreeMap<Integer, String> onScreen = new TreeMap<>(); // the rows from top to bottom
        for (int i = 0; i < list.getChildCount(); i++) {
            onScreen.put(list.getChildAt(i).getTop(), first(list.getChildAt(i), TextView.class).getText().toString());
        }
        List<String> rows = new ArrayList<>(onScreen.values());
        assertEquals("oldest first, the newest last", "\u2192 At the cafe?", rows.get(rows.size() - 1));
        // The date heading is found through the default locale's date format for the current day;
        // indexOf gives -1 when it is absent, which the next check rejects.
        int today = rows.indexOf(DateFormat.getDateInstance().format(new Date()));
        assertTrue("the day above its messages: " + rows, today >= 0 && today < rows.indexOf("\u2192 Lunch at noon?"));
        // After going back and idling, the row shows the newest message without its leading
        // bullet, which the assertion message reads as the conversation being read.
        chat.onBackPressed();
        idle(15);
        assertEquals("sent, and read", Arrays.asList("Messages", "Ben Okafor\nAt the cafe?"), texts(chat));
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
