/*
 * Favorite bookmark for a Session: its id is "session:" plus the session id, ScheduleAttrs holds
 * the title, session and bookmarks count, and no Bookmarkable target is exposed, only
 * attrs.session as the target id.
 */
package com.brivivel.android.app.model.briefcase.bookmarks;

import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.model.features.items.Session;

public class ScheduleBriefcase extends BookmarkBriefcase<ScheduleAttrs> {
    public static final String SCHEDULE = "schedule";

    public final String type = SCHEDULE;

    public ScheduleBriefcase() {
    }

    public ScheduleBriefcase(String title, Session s, int bookmarksCount, boolean isRemote) {
        // s.getId() is evaluated before the super constructor runs, so a null session throws
        // NullPointerException.
        super("session:" + s.getId(),
                new ScheduleAttrs(title, s, bookmarksCount), isRemote);
    }

    @Override
    public Bookmarkable getTarget() {
        return null;
    }

    @Override
    public String getTargetId() {
        return attrs.session;
    }

    @Override
    public BookmarkType getBookmarkType() {
        return BookmarkType.favorite;
    }
}
