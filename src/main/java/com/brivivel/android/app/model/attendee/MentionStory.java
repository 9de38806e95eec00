package com.brivivel.android.app.model.attendee;

/**
 * An attendee mentioned the user in a post or comment.
 */
public class MentionStory extends AbstractStory {
    public static final String MENTION = "mention";
}
