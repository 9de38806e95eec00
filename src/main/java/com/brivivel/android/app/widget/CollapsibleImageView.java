/*
 * Image view in a collapsing toolbar that shrinks its visible image by changing only its vertical
 * padding while its height stays fixed. As the collapse factor goes from 0 to 1, top padding grows
 * and bottom padding shrinks. updateImageHeight sets the full height and the expanded padding, and
 * resets to the expanded state when they change.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.brivivel.android.app.utils.AnimationUtils;

public class CollapsibleImageView extends AppCompatImageView implements CustomCollapsingToolbarLayout.CollapseListener {
    // initial space which was given to image view
    private int maxHeight;
    private int maxPaddingTop;
    private int maxPaddingBottom;

    private final int toolbarHeight;

    public CollapsibleImageView(Context context) {
        this(context, null, 0);
    }

    public CollapsibleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollapsibleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final TypedArray styledAttrs = context.obtainStyledAttributes(new int[] {
                android.R.attr.actionBarSize
        });
        // Uses the theme's action bar size, or 0 if the theme has none.
        toolbarHeight = styledAttrs.getDimensionPixelSize(0, 0);
        styledAttrs.recycle();

        maxPaddingTop = getPaddingTop();
        maxPaddingBottom = getPaddingBottom();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Keeps only the first measured height unless updateImageHeight has already set one.
        if (maxHeight == 0) {
            maxHeight = getMeasuredHeight();
        }
    }

    public void updateImageHeight(int viewModalRatio, int maxHeight) {
        // Centers the image: a height of 600 with viewModalRatio 400 gives 100 padding above and
        // below.
        final int paddingTopAndBottom = (maxHeight - viewModalRatio) / 2;

        if ((maxHeight != this.maxHeight) ||
                !((paddingTopAndBottom == maxPaddingTop) && (paddingTopAndBottom == maxPaddingBottom))) {
            maxPaddingTop = maxPaddingBottom = paddingTopAndBottom;
            this.maxHeight = maxHeight;
            onCollapseFactorUpdate(0f);
        }
    }

    @Override
    public void onCollapseFactorUpdate(float theFactor) {
        // With maxHeight 600, toolbar 160 and padding 100, an interpolated factor of 1 gives top
        // padding 480 and bottom 40, leaving 80 px of image. A factor of 0 gives 100 and 100.
        int height = maxHeight - toolbarHeight;
        final float factor = AnimationUtils.DECELERATE_INTERPOLATOR.getInterpolation(theFactor);

        final int paddingTop = (int) (factor * (height - maxPaddingTop + toolbarHeight / 4))
                + maxPaddingTop;

        final int paddingBottom =
                maxPaddingBottom - (int) (factor * (maxPaddingBottom - toolbarHeight / 4));

        // Pins the height at maxHeight so only the padding changes; the view must already have
        // layout params.
        getLayoutParams().height = maxHeight;
        setPadding(
                getPaddingLeft(),
                paddingTop,
                getPaddingRight(),
                paddingBottom
        );
    }
}
