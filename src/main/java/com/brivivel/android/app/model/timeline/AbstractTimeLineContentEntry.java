/*
 * Jackson uses the existing "type" property to pick the subclass: "post" gives
 * TimeLinePostContentEntry, "photo" gives TimeLinePhotoContentEntry, and any other or missing
 * value falls back to the post class. visible = true keeps the value in the type field, so code
 * can still read it after the subclass is chosen.
 */
package com.brivivel.android.app.model.timeline;

import com.brivivel.android.app.model.Hidden;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.timeline.attachment.Attachment;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A piece of timeline content: its author, text, attachments and counters. "type" picks post or
 * photo. hidden defaults to not hidden.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXISTING_PROPERTY, property = "type",
        visible = true, defaultImpl = TimeLinePostContentEntry.class)
@JsonSubTypes({
        @JsonSubTypes.Type(value = TimeLinePostContentEntry.class, name = TimeLinePostContentEntry.POST),
        @JsonSubTypes.Type(value = TimeLinePhotoContentEntry.class, name = TimeLinePhotoContentEntry.PHOTO)
})
public abstract class AbstractTimeLineContentEntry {
    public String id;
    public String type;
    public String eventId;
    public Attendee author;
    public String text;
    public Date createdAt;
    // Starts as an empty list, so an entry whose JSON has no attachments still has a list to
    // iterate.
    public List<Attachment> attachments = new ArrayList<>();
    public int likes;
    public boolean liked;
    public int replies;
    // Starts as a fresh Hidden for the same reason, for JSON that leaves hidden out.
    public Hidden hidden = new Hidden();
}
