package com.brivivel.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.brivivel.android.app.widget.progress.MaterialProgressView;

/**
 * Frame around content views that switches between the content and a centred progress wheel.
 * Hidden content is GONE, or INVISIBLE with HideMode.INVISIBLE (keeps its size).
 */
public class ProgressLayout extends FrameLayout {

    public enum State {
        CONTENT, PROGRESS
    }

    public enum HideMode {
        GONE, INVISIBLE
    }

    private final MaterialProgressView progressView;
    private HideMode hideMode = HideMode.GONE;
    private State state = State.CONTENT;

    public ProgressLayout(Context context) {
        this(context, null);
    }

    public ProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressView = new MaterialProgressView(context);
        progressView.hide();
        addView(progressView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setHideMode(HideMode hideMode) {
        this.hideMode = hideMode;
        switchState(state);
    }

    public void switchState(State state) {
        this.state = state;
        final boolean progress = state == State.PROGRESS;
        final int hidden = hideMode == HideMode.INVISIBLE ? View.INVISIBLE : View.GONE;
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            if (child != progressView) {
                child.setVisibility(progress ? hidden : View.VISIBLE);
            }
        }
        if (progress) {
            progressView.show();
        } else {
            progressView.hide();
        }
    }
}
