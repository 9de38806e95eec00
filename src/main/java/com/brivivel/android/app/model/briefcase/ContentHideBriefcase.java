/*
 * Records that the user hid one timeline item. The id is "contentHide:" plus the content id,
 * giving one record per item, so saving again replaces that record.
 */
package com.brivivel.android.app.model.briefcase;

/**
 * The user hid a timeline post or photo.
 */
public class ContentHideBriefcase extends Briefcase {
    public static final String CONTENT_HIDE = "contentHide";

    public final String type = CONTENT_HIDE;

    public Attrs attrs;

    public static class Attrs {
        public String contentId;
    }

    public ContentHideBriefcase() {
    }

    public ContentHideBriefcase(String contentId) {
        super(CONTENT_HIDE + ":" + contentId);
        attrs = new Attrs();
        attrs.contentId = contentId;
    }
}
