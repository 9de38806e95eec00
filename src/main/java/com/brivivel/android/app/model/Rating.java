package com.brivivel.android.app.model;

/**
 * Likes and replies of a piece of timeline content (rating.fetch), and whether the user liked it.
 */
public class Rating {
    public String id;
    public int likes;
    public boolean liked;
    public int replies;
}
