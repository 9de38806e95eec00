package com.brivivel.android.app.model.attendee;

/**
 * An attendee liked the user's post or photo.
 */
public class LikeStory extends AbstractStory {
    public static final String LIKE = "like";
}
