package com.brivivel.android.app.utils;

import com.brivivel.android.app.widget.StickyHeaderLayout;

/**
 * A sectioned list that feeds a sticky header: which sections exist, where they start, and how
 * the header looks for a given row.
 */
public interface StickyHeaderSectionIndexer {
    String[] getSections();
    int getPositionForSection(int section);
    int getSectionForPosition(int position);
    void updateHeaderView(StickyHeaderLayout headerLayout, int position);
}
