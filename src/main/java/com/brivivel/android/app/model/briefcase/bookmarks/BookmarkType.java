package com.brivivel.android.app.model.briefcase.bookmarks;

/**
 * What a bookmark briefcase records: a note, a favourite session, or a followed item.
 */
public enum BookmarkType {
    note,
    favorite,
    follow
}
