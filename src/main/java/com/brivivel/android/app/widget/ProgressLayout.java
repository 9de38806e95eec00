/*
 * FrameLayout that adds its own progress wheel and empty-state text as its first children, then
 * treats every other child as content. switchState stores the state and sets the visibility of the
 * content, the wheel and the text in one pass; setHideMode re-runs it so a mode change applies at
 * once.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brivivel.android.app.R;

import com.brivivel.android.app.widget.progress.MaterialProgressView;

/**
 * Frame around content views that switches between the content, a centred progress wheel and a
 * centred "nothing here" text. Hidden content is GONE, or INVISIBLE with HideMode.INVISIBLE (keeps
 * its size).
 */
public class ProgressLayout extends FrameLayout {

    public enum State {
        CONTENT, PROGRESS, EMPTY
    }

    public enum HideMode {
        GONE, INVISIBLE
    }

    private final MaterialProgressView progressView;
    private final TextView emptyView;
    private HideMode hideMode = HideMode.GONE;
    private State state = State.CONTENT;

    public ProgressLayout(Context context) {
        this(context, null);
    }

    public ProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressView = new MaterialProgressView(context);
        // Hidden from the start to match the initial CONTENT state; switchState is not called
        // here, so content keeps its XML visibility until the first call.
        progressView.hide();
        addView(progressView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        emptyView = new TextView(context);
        emptyView.setText(R.string.nothing_here);
        emptyView.setVisibility(GONE);
        addView(emptyView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setHideMode(HideMode hideMode) {
        this.hideMode = hideMode;
        switchState(state);
    }

    public void switchState(State state) {
        this.state = state;
        // With INVISIBLE, hidden content still takes part in layout and keeps the frame's size.
        final int hidden = hideMode == HideMode.INVISIBLE ? View.INVISIBLE : View.GONE;
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            // Identity checks skip the two views this class owns; a child added after a call keeps
            // its own visibility until the next switchState.
            if (child != progressView && child != emptyView) {
                child.setVisibility(state == State.CONTENT ? View.VISIBLE : hidden);
            }
        }
        if (state == State.PROGRESS) {
            progressView.show();
        } else {
            progressView.hide();
        }
        emptyView.setVisibility(state == State.EMPTY ? View.VISIBLE : View.GONE);
    }
}
