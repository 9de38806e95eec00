package com.brivivel.android.app.model.chat;

import com.brivivel.android.app.model.profile.Badge;

import java.util.Date;

/**
 * A chat message between two badges. id and rev are the server's ("" until sent); ids sort in
 * sending order.
 */
public class Message {
    public String id;

    public String rev;

    public Entry entry;

    public static class Entry {
        public Date createdAt;
        public Badge fromBadge;
        public Badge toBadge;
        public String text;
    }

    public Message() {
    }

    public Message(String id, String text, Badge from, Badge to) {
        this.id = id;
        this.entry = new Entry();
        this.entry.createdAt = new Date();
        this.entry.fromBadge = from;
        this.entry.toBadge = to;
        this.entry.text = text;
    }
}
