/*
 * FrameLayout that copies the system window insets into a Rect and passes it to an optional
 * callback each time insets are applied, while still handing the insets to the default handling.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.FrameLayout;

/**
 * Frame that reports the system window insets it receives to its callback.
 */
public class ScrimInsetsFrameLayout extends FrameLayout {

    public interface OnInsetsCallback {
        void onInsetsChanged(Rect insets);
    }

    private OnInsetsCallback onInsetsCallback;

    public ScrimInsetsFrameLayout(Context context) {
        super(context);
    }

    public ScrimInsetsFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnInsetsCallback(OnInsetsCallback onInsetsCallback) {
        this.onInsetsCallback = onInsetsCallback;
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        // Without a callback the insets are only passed on; each call builds a new Rect from the
        // left, top, right and bottom system window insets.
        if (onInsetsCallback != null) {
            onInsetsCallback.onInsetsChanged(new Rect(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                    insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom()));
        }
        // Calling super keeps the framework's own inset handling, such as fitsSystemWindows
        // padding.
        return super.onApplyWindowInsets(insets);
    }
}
