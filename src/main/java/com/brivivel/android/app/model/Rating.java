package com.brivivel.android.app.model;

import com.brivivel.android.app.model.attendee.Attendee;

import java.util.List;

/**
 * Likes and replies of a piece of timeline content (rating.fetch), whether the user liked it, and the attendees who did.
 */
public class Rating {
    public String id;
    public int likes;
    public boolean liked;
    public int replies;
    public List<Attendee> attendees;
}
