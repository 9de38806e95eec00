package com.brivivel.android.app.model.briefcase;

import com.brivivel.android.app.model.Hidden;
import com.brivivel.android.app.model.briefcase.bookmarks.FollowBriefcase;
import com.brivivel.android.app.model.briefcase.bookmarks.NoteBriefcase;
import com.brivivel.android.app.model.briefcase.bookmarks.ScheduleBriefcase;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

/**
 * A small record the user keeps on the server (briefcase.save / briefcase.sync): notes,
 * favourites, follows, chat read and clear marks, blocks, read notifications, hidden content. Its
 * "type" picks the class; id is chosen by the app so that saving again replaces the record, rev is
 * the server's revision. ownerId is the profile that saved it. A hidden record counts as removed.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXISTING_PROPERTY, property = "type",
        defaultImpl = Briefcase.class)
@JsonSubTypes({
        @JsonSubTypes.Type(value = NoteBriefcase.class, name = NoteBriefcase.NOTE),
        @JsonSubTypes.Type(value = ScheduleBriefcase.class, name = ScheduleBriefcase.SCHEDULE),
        @JsonSubTypes.Type(value = FollowBriefcase.class, name = FollowBriefcase.FOLLOW),
        @JsonSubTypes.Type(value = ChatReadBriefcase.class, name = ChatReadBriefcase.CHAT_READ),
        @JsonSubTypes.Type(value = ChatClearBriefcase.class, name = ChatClearBriefcase.CHAT_CLEAR),
        @JsonSubTypes.Type(value = ChatBlockBriefcase.class, name = ChatBlockBriefcase.CHAT_BLOCK),
        @JsonSubTypes.Type(value = NotificationReadBriefcase.class, name = NotificationReadBriefcase.NOTIFICATION_READ),
        @JsonSubTypes.Type(value = NotificationClearBriefcase.class, name = NotificationClearBriefcase.NOTIFICATION_CLEAR),
        @JsonSubTypes.Type(value = ContentHideBriefcase.class, name = ContentHideBriefcase.CONTENT_HIDE)
})
public class Briefcase implements Cloneable {
    public String id;

    public String rev;

    public String ownerId;

    public Hidden hidden;

    public Briefcase() {
    }

    protected Briefcase(String id) {
        this.id = id;
    }

    @JsonIgnore
    public boolean isBriefcaseHidden() {
        return hidden != null && hidden.status();
    }

    /**
     * A copy of this record (of the same class) with the given revision; this one is left as it is.
     */
    public Briefcase withRev(String rev) {
        try {
            final Briefcase copy = (Briefcase) clone();
            copy.rev = rev;
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
