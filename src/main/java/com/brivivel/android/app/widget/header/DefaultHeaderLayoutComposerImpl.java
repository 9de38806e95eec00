/*
 * Adds an extra-small bottom margin below the icon view and the headline. HeaderView applies this
 * on top of the constraints it clones from widget_header_view for every non icon_color header.
 */
package com.brivivel.android.app.widget.header;

import android.content.Context;
import android.support.constraint.ConstraintSet;

import com.brivivel.android.app.R;

public class DefaultHeaderLayoutComposerImpl implements HeaderLayoutComposer {

    private final int headlineMargin;

    public DefaultHeaderLayoutComposerImpl(Context context) {
        // Read once at construction and converted to whole pixels, as ConstraintSet margins
        // expect.
        headlineMargin = context.getResources().getDimensionPixelOffset(R.dimen.margin_extra_small);
    }

    @Override
    public void composeLayout(ConstraintSet constraintSet) {
        constraintSet.setMargin(R.id.banner_image_view, ConstraintSet.BOTTOM, headlineMargin);
        constraintSet.setMargin(R.id.headline, ConstraintSet.BOTTOM, headlineMargin);
    }
}
