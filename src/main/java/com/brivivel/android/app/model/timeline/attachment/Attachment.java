package com.brivivel.android.app.model.timeline.attachment;

/**
 * A guide item (speaker, session, ...) or link a post points to: its kind, id and shown title.
 */
public class Attachment {
    public String type;
    public String id;
    public String title;
}
