package com.brivivel.android.app.widget.behavior.animators;

import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.CustomToolbarTitle;

/**
 * Toolbar title of a guide item screen (R.id.title in layout). While the item's header
 * (R.id.header_layout) is on screen the toolbar shows the default title; once it has scrolled
 * away, the item's title and subtitle. An item whose title is not expandable (not shown in the
 * header) always shows its own title.
 */
public abstract class AbstractGuideItemTitleAnimator extends AbstractCollapsibleTitleAnimator {

    private final CustomToolbarTitle title;
    private final View header;

    protected AbstractGuideItemTitleAnimator(View layout) {
        title = (CustomToolbarTitle) layout.findViewById(R.id.title);
        header = layout.findViewById(R.id.header_layout);
    }

    @Override
    protected boolean isHeaderVisible() {
        if (!isTitleExpandable() || header == null || header.getHeight() == 0) {
            return false;
        }
        final int[] location = new int[2];
        header.getLocationOnScreen(location);
        return location[1] + header.getHeight() > 0;
    }

    @Override
    protected void resetTitle() {
        title.setTitle(getDefaultTitle());
        title.setSubtitle("");
    }

    @Override
    protected void showAttendeeTitle() {
        title.setTitle(getExpandTitle());
        title.setSubtitle(getSubtitle());
    }

    protected abstract boolean isTitleExpandable();

    protected abstract CharSequence getDefaultTitle();

    protected abstract CharSequence getExpandTitle();

    protected abstract CharSequence getSubtitle();
}
