/*
 * Pairs one timeline post or photo with the replies in its thread.
 */
package com.brivivel.android.app.model.timeline;

import com.brivivel.android.app.model.attendee.Attendee;

import java.util.Date;
import java.util.List;

/**
 * A post or photo with its replies (content.post.fetchThread / content.photo.fetchThread).
 */
public class TimelineDetails {
    public AbstractTimeLineContentItem content;

    public List<Reply> replies;

    /**
     * A reply has only its author, text and time: it has no likes, attachments or nested replies.
     */
    public static class Reply {
        public String id;
        public Attendee author;
        public String text;
        public Date createdAt;
    }
}
