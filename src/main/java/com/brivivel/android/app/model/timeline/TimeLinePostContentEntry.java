/*
 * A text post; POST is the "type" value that makes Jackson pick this class.
 */
package com.brivivel.android.app.model.timeline;

/**
 * A text post.
 */
public class TimeLinePostContentEntry extends AbstractTimeLineContentEntry {
    public static final String POST = "post";
}
