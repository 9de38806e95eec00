/*
 * Replaces the header's constraints wholesale with those of widget_header_view_icon, cloned once
 * at construction. composeLayout copies that stored set over the passed one, discarding whatever
 * HeaderView cloned from the default layout.
 */
package com.brivivel.android.app.widget.header;

import android.content.Context;
import android.support.constraint.ConstraintSet;

import com.brivivel.android.app.R;

public class IconHeaderLayoutComposerImpl implements HeaderLayoutComposer {

    private ConstraintSet constraintSet;

    public IconHeaderLayoutComposerImpl(Context context) {
        constraintSet = new ConstraintSet();
        constraintSet.clone(context, R.layout.widget_header_view_icon);
    }

    @Override
    public void composeLayout(ConstraintSet constraintSet) {
        constraintSet.clone(this.constraintSet);
    }
}
