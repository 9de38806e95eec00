/*
 * TabLayout fixed to scrollable mode, so a long row of day tabs scrolls sideways instead of being
 * squeezed to the strip's width.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

/**
 * Scrollable tab strip of the schedule's days.
 */
public class SchedulePagerTabStripView extends TabLayout {

    public SchedulePagerTabStripView(Context context) {
        this(context, null);
    }

    public SchedulePagerTabStripView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTabMode(MODE_SCROLLABLE);
    }
}
