/*
 * Maps one notification from JSON. Jackson reads the existing type property to build a LikeStory,
 * CommentStory or MentionStory, and builds a plain Notification for any other type or a missing
 * one. Because visible is true, the type string is also stored in the type field of whichever
 * class is built.
 */
package com.brivivel.android.app.model.notifications;

import com.brivivel.android.app.model.attendee.CommentStory;
import com.brivivel.android.app.model.attendee.LikeStory;
import com.brivivel.android.app.model.attendee.MentionStory;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import java.util.Date;

/**
 * A notification of notify.fetch, about one event (event id, name and icon url). "type" picks the
 * class; a plain notification shows its text. Ids sort in creation order.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXISTING_PROPERTY, property = "type",
        visible = true, defaultImpl = Notification.class)
@JsonSubTypes({
        @JsonSubTypes.Type(value = LikeStory.class, name = LikeStory.LIKE),
        @JsonSubTypes.Type(value = CommentStory.class, name = CommentStory.COMMENT),
        @JsonSubTypes.Type(value = MentionStory.class, name = MentionStory.MENTION)
})
public class Notification {
    public String id;
    public String rev;
    public String type;
    public String event;
    public String eventName;
    public String eventIcon;
    public String text;
    public Date createdAt;

    public String getId() {
        return id;
    }

    public String getEvent() {
        return event;
    }

    public String getEventName() {
        return eventName;
    }

    public String getEventIcon() {
        return eventIcon;
    }

    // JsonIgnore keeps this getter from being written as an extra timeStamp property; it returns
    // createdAt as it is.
    @JsonIgnore
    public Date getTimeStamp() {
        return createdAt;
    }
}
