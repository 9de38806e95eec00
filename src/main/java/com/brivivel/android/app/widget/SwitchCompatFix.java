/*
 * Stores the checked-change listener itself so setChecked can change state with it detached and
 * then restore it. The toggle path, which a user's tap takes, calls the parent's setChecked
 * directly, so the listener still fires there.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;

/**
 * SwitchCompat whose setChecked does not tell the listener: only the user's toggles do.
 */
public class SwitchCompatFix extends SwitchCompat {

    private OnCheckedChangeListener listener;

    public SwitchCompatFix(Context context) {
        super(context);
    }

    public SwitchCompatFix(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
        super.setOnCheckedChangeListener(listener);
    }

    @Override
    public void setChecked(boolean checked) {
        super.setOnCheckedChangeListener(null);
        super.setChecked(checked);
        super.setOnCheckedChangeListener(listener);
    }

    @Override
    public void toggle() {
        // Going straight to super.setChecked skips the silencing override above.
        super.setChecked(!isChecked());
    }
}
