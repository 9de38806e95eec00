package com.brivivel.android.app.widget.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * RecyclerView holding nested horizontal lists; its ScrollDetector sees every touch first, so the
 * nested lists can be stopped when this list starts to scroll.
 */
public class ParentRecyclerView extends RecyclerView {

    private ScrollDetector scrollDetector;

    public ParentRecyclerView(Context context) {
        super(context);
    }

    public ParentRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollDetector(ScrollDetector scrollDetector) {
        this.scrollDetector = scrollDetector;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (scrollDetector != null) {
            scrollDetector.onTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }
}
