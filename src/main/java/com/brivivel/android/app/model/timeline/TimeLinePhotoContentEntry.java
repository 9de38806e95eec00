package com.brivivel.android.app.model.timeline;

/**
 * A photo with an optional caption (text).
 */
public class TimeLinePhotoContentEntry extends AbstractTimeLineContentEntry {
    public static final String PHOTO = "photo";

    public String photoUrl;
}
