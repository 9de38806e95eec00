package com.brivivel.android.app.model.briefcase.bookmarks;

import com.brivivel.android.app.model.features.items.Session;

/**
 * A favourite session: its id, the title shown for it, and how many bookmarks it had.
 */
public class ScheduleAttrs {
    public String title;

    public String session;

    public int bookmarksCount;

    public ScheduleAttrs() {
    }

    public ScheduleAttrs(String title, Session s, int bookmarksCount) {
        this.title = title;
        this.session = s.getId();
        this.bookmarksCount = bookmarksCount;
    }
}
