package com.brivivel.android.app.mvp.chat;

import com.brivivel.android.app.model.chat.Message;
import com.brivivel.android.app.model.profile.Badge;

import java.util.List;

/**
 * One row of the conversation list: the messages exchanged with an opponent, newest first (the
 * list presenter keeps only the last one).
 */
public class Conversation {

    private final List<Message> messages;
    private final Badge opponent;
    private final boolean unread;

    public Conversation(List<Message> messages, Badge opponent, boolean unread) {
        this.messages = messages;
        this.opponent = opponent;
        this.unread = unread;
    }

    public Message getLastMessage() {
        return messages.get(0);
    }

    public Badge getOpponent() {
        return opponent;
    }

    public boolean isUnread() {
        return unread;
    }
}
