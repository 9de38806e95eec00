package com.brivivel.android.app.model.timeline;

/**
 * The timeline row as the server sends it.
 */
public class TimeLineContentItem extends AbstractTimeLineContentItem {
}
