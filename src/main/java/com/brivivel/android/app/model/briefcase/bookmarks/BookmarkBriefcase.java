package com.brivivel.android.app.model.briefcase.bookmarks;

import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.model.briefcase.Briefcase;
import com.fasterxml.jackson.annotation.JsonIgnore;

/**
 * A briefcase that bookmarks something; attrs holds what it records. isRemote tells whether it
 * came from (or was already sent to) the server rather than being created locally.
 */
public abstract class BookmarkBriefcase<A> extends Briefcase {

    public A attrs;

    @JsonIgnore
    public boolean isRemote;

    public BookmarkBriefcase() {
    }

    public BookmarkBriefcase(String id, A attrs, boolean isRemote) {
        super(id);
        this.attrs = attrs;
        this.isRemote = isRemote;
    }

    @JsonIgnore
    public abstract Bookmarkable getTarget();

    @JsonIgnore
    public abstract String getTargetId();

    @JsonIgnore
    public abstract BookmarkType getBookmarkType();
}
