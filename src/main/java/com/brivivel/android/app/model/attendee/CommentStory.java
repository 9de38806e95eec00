package com.brivivel.android.app.model.attendee;

/**
 * An attendee commented on the user's post or photo.
 */
public class CommentStory extends AbstractStory {
    public static final String COMMENT = "comment";
}
