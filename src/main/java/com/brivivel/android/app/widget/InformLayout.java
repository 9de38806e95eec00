package com.brivivel.android.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A clickable information row (icon and text laid out in XML), such as the session's polls link.
 */
public class InformLayout extends LinearLayout {

    public InformLayout(Context context) {
        super(context);
    }

    public InformLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
