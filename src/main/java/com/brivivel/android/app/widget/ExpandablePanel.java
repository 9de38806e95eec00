/*
 * Vertical LinearLayout whose measured height is capped by a dimension resource until expand()
 * lifts the cap for good; nothing returns it to the collapsed state.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.brivivel.android.app.R;

/**
 * A vertical panel cut to a fixed height until expand() is called. A child with id
 * expandable_layout_show_more is hidden once expanded.
 */
public class ExpandablePanel extends LinearLayout {

    private final int collapsedHeight;
    private boolean expanded;

    public ExpandablePanel(Context context) {
        this(context, null);
    }

    public ExpandablePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        collapsedHeight = getResources().getDimensionPixelSize(R.dimen.expandable_panel_collapsed_height);
    }

    public void expand() {
        expanded = true;
        // findViewById searches the panel's descendants, so the show-more view can sit at any
        // depth; a panel without one still expands.
        final View showMore = findViewById(R.id.expandable_layout_show_more);
        if (showMore != null) {
            showMore.setVisibility(GONE);
        }
        // Forces a new onMeasure, which now skips the cap.
        requestLayout();
    }

    public boolean isExpanded() {
        return expanded;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Children are measured at full height first and only the panel's own height is cut: 350px
        // of content with a 200px cap reports 200px, while content shorter than the cap keeps its
        // height.
        if (!expanded && getMeasuredHeight() > collapsedHeight) {
            setMeasuredDimension(getMeasuredWidth(), collapsedHeight);
        }
    }
}
