package com.brivivel.android.app.model.timeline;

/**
 * Anything shown as a row of the timeline (posts, photos, quick polls).
 */
public abstract class TimeLineItem {
    public String id;
}
