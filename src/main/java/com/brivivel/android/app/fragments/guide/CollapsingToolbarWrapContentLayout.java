package com.brivivel.android.app.fragments.guide;

import android.content.Context;
import android.support.design.widget.CollapsingToolbarLayout;
import android.util.AttributeSet;

/**
 * A CollapsingToolbarLayout for a wrap_content app bar: it measures its children at their own
 * height instead of stretching to the parent.
 */
public class CollapsingToolbarWrapContentLayout extends CollapsingToolbarLayout {

    public CollapsingToolbarWrapContentLayout(Context context) {
        super(context);
    }

    public CollapsingToolbarWrapContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CollapsingToolbarWrapContentLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    }
}
