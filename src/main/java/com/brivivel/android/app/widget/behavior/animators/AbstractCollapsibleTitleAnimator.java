package com.brivivel.android.app.widget.behavior.animators;

import com.brivivel.android.app.widget.behavior.AnimatableAppBarBehavior;

/**
 * Toolbar title with two states: collapsed (the page header is visible, the toolbar shows its
 * default title) and expanded (the header has scrolled away, the toolbar shows the page's own
 * title). onUpdate switches only when the header's visibility changes.
 */
public abstract class AbstractCollapsibleTitleAnimator implements AnimatableAppBarBehavior.TitleAnimator {

    private boolean collapsed = true;

    @Override
    public boolean onUpdate() {
        final boolean headerVisible = isHeaderVisible();
        if (headerVisible == collapsed) {
            return false;
        }
        setCollapsed(headerVisible);
        return true;
    }

    /**
     * Applies the state even when it is unchanged, so new texts show at once.
     */
    public void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
        if (collapsed) {
            resetTitle();
        } else {
            showAttendeeTitle();
        }
    }

    public boolean isCollapsed() {
        return collapsed;
    }

    protected abstract boolean isHeaderVisible();

    protected abstract void resetTitle();

    protected abstract void showAttendeeTitle();
}
