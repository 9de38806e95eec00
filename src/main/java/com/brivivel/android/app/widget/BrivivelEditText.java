/*
 * Subclass of AppCompatEditText that adds no behaviour; each constructor only forwards to the
 * matching superclass constructor, so the view keeps AppCompat styling under its own type name.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * The app's plain multi-line text input.
 */
public class BrivivelEditText extends AppCompatEditText {

    public BrivivelEditText(Context context) {
        super(context);
    }

    public BrivivelEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BrivivelEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
