package com.brivivel.android.app.model.briefcase.bookmarks;

import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.data.Followable;
import com.brivivel.android.app.model.Hidden;

/**
 * A starred (followed) guide item of an event. Unstarring saves the same record hidden.
 */
public class FollowBriefcase extends BookmarkBriefcase<FollowBriefcase.FollowAttrs> {
    public static final String FOLLOW = "follow";

    public final String type = FOLLOW;

    public static class FollowAttrs {
        /** The event (briefcase event id) the item belongs to. */
        public String event;
        /** The followed item's id. */
        public String target;
    }

    public FollowBriefcase() {
    }

    public FollowBriefcase(String eventId, Followable data, boolean follow) {
        super(FOLLOW + ":" + eventId + ":" + data.getId(), attrs(eventId, data), false);
        if (!follow) {
            hidden = Hidden.hidden("unfollow");
        }
    }

    private static FollowAttrs attrs(String eventId, Followable data) {
        final FollowAttrs attrs = new FollowAttrs();
        attrs.event = eventId;
        attrs.target = data.getId();
        return attrs;
    }

    @Override
    public Bookmarkable getTarget() {
        return null;
    }

    @Override
    public String getTargetId() {
        return attrs.target;
    }

    @Override
    public BookmarkType getBookmarkType() {
        return BookmarkType.follow;
    }
}
