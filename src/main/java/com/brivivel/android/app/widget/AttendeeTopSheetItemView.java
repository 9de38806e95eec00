/*
 * A checked text view for top-sheet rows. Its constructor builds a state-list background and a
 * checked-state tint for the left compound drawable, so both follow the checked state with no
 * further code.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v4.graphics.ColorUtils;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.util.AttributeSet;
import android.util.StateSet;

public class AttendeeTopSheetItemView extends AppCompatCheckedTextView {

    public AttendeeTopSheetItemView(Context context) {
        this(context, null, 0);
    }
    public AttendeeTopSheetItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AttendeeTopSheetItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        StateListDrawable bg = new StateListDrawable();
        // State entries match in the order they are added, so the checked entry must come before
        // the wildcard. The fill is the given color at alpha 20 of 255, and every other state is
        // fully transparent.
        bg.addState(new int[]{android.R.attr.state_checked}, new ColorDrawable(ColorUtils.setAlphaComponent(0x3570E9, 20)));
        bg.addState(StateSet.WILD_CARD, new ColorDrawable(Color.alpha(0)));
        setBackground(bg);

        // The first color applies when checked and the second in every other state.
        ColorStateList csl = new ColorStateList(new int[][]{
                new int[]{android.R.attr.state_checked},
                StateSet.WILD_CARD
        }, new int[]{
                0xff3973e6,
                0xff808080
        });

        // Uses the left compound drawable from the attributes, if any. Only that slot is tinted; the
        // other slots are cleared.
        Drawable drawable = getCompoundDrawables()[0];
        if (drawable != null) {
            drawable = DrawableCompat.wrap(drawable);
            DrawableCompat.setTintList(drawable, csl);
        }
        setCompoundDrawables(drawable, null, null, null);
    }

}
