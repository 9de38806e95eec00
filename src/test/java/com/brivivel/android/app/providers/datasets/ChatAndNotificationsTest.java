/*
 * Logs in as Ada, then takes the chat and notification datasets of event e0000000001 from the
 * stage graph and watches their update streams through AtomicReference sinks. The chat test finds
 * the message that starts with "Hi Ada" to learn both badge ids and follows the conversation with
 * its sender. It then saves a clear mark through BriefcaseHelper and waits for the conversation
 * stream to drop the messages up to that id.
 */
package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.model.briefcase.ChatClearBriefcase;
import com.brivivel.android.app.model.chat.Message;
import com.brivivel.android.app.model.notifications.Notification;
import com.brivivel.android.app.persistance.BriefcaseHelper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import server.BackendServer;

import static com.brivivel.android.app.StageGraph.await;
import static com.brivivel.android.app.StageGraph.get;
import static com.brivivel.android.app.StageGraph.stage;
import static com.brivivel.android.app.StageGraph.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The chat and notifications datasets of an event: fetch, one conversation, and the conversation's clear mark. */
@RunWith(RobolectricTestRunner.class)
public class ChatAndNotificationsTest {
    private static final String EVENT = "e0000000001";
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() {
        server = BackendServer.start(0);
        System.setProperty("brivivel.rpc.url", server.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void chatFetchesAConversationAndHidesWhatWasCleared() throws Exception {
        login("ada@example.com", "secret1");
        AppStageComponent event = stage(EVENT);
        ChatReactiveDataset chat = get(event, ChatReactiveDataset.class);
        AtomicReference<List<Message>> all = new AtomicReference<>();
        chat.getUpdates().subscribe(all::set);
        // Ada's chat holds two messages, and their order is not assumed, so the next line picks
        // out the one that starts with "Hi Ada".
        assertTrue(await(() -> all.get() != null && all.get().size() == 2));
        Message hi = all.get().get(0).entry.text.startsWith("Hi Ada") ? all.get().get(0) : all.get().get(1);
        // In that message the sender badge is Ben's and the recipient badge is Ada's.
        String ben = hi.entry.fromBadge.id;
        String ada = hi.entry.toBadge.id;

        AtomicReference<List<Message>> conversation = new AtomicReference<>();
        // The conversation is keyed by the other party's badge id, and both messages belong to it.
        chat.getConversationUpdates(ben).subscribe(conversation::set);
        assertTrue(await(() -> conversation.get() != null && conversation.get().size() == 2));

        get(event, BriefcaseHelper.class).save(new ChatClearBriefcase(ben, hi.id, ada));
        // The clear mark names Ben, the id of the "Hi Ada" message and Ada. Without a reload, the
        // stream re-emits with the cleared message removed, leaving one.
        assertTrue("cleared up to the first message", await(() -> conversation.get().size() == 1));
        // Ids are compared as strings, and the message that is kept sorts after the cleared one.
        assertTrue(conversation.get().get(0).id.compareTo(hi.id) > 0);
    }

    @Test
    public void notificationsLoad() throws Exception {
        login("ada@example.com", "secret1");
        AtomicReference<List<Notification>> notes = new AtomicReference<>();
        get(stage(EVENT), NotificationsReactiveDataset.class).getUpdates().subscribe(notes::set);
        assertTrue(await(() -> notes.get() != null && !notes.get().isEmpty()));
        // Each notification carries the id of its event.
        assertEquals(EVENT, notes.get().get(0).event);
        assertTrue(notes.get().get(0).id != null);
    }
}
