/*
 * Sends a collapse factor, from 0 when expanded to 1 when collapsed, to every child that
 * implements CollapseListener and has collapse mode 0, whenever the parent AppBarLayout's offset
 * changes. The listener is added to the parent on attach and removed on detach, and it ignores
 * repeated offsets.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.util.AttributeSet;
import android.view.View;

/**
 * Allows to calculate collapse factor for CollapsingToolbarLayout children.
 */
public class CustomCollapsingToolbarLayout extends CollapsingToolbarLayout {

    /**
     * Created on the first attach inside an AppBarLayout and reused on later attaches.
     */
    private AppBarOffsetListener appBarOffsetListener;

    public CustomCollapsingToolbarLayout(Context context) {
        this(context, null);
    }

    public CustomCollapsingToolbarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomCollapsingToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getParent() instanceof AppBarLayout) {
            if (appBarOffsetListener == null) {
                appBarOffsetListener = new AppBarOffsetListener();
            }
            // force update
            appBarOffsetListener.lastOffset = -1;
            ((AppBarLayout) getParent()).addOnOffsetChangedListener(appBarOffsetListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Checks the parent again because the listener was only added when the parent was an
        // AppBarLayout.
        if (appBarOffsetListener != null && getParent() instanceof AppBarLayout) {
            ((AppBarLayout) getParent()).removeOnOffsetChangedListener(appBarOffsetListener);
        }
    }

    private class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

        /**
         * Last offset handled. It is reset to -1 on attach so the next callback updates the
         * children.
         */
        private int lastOffset = -1;

        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            // Ignores callbacks that repeat the same offset, so children are only relaid out when
            // it moves.
            if (lastOffset == verticalOffset) {
                return;
            }
            lastOffset = verticalOffset;

            final int childrenCount = getChildCount();
            for (int i = 0; i < childrenCount; i++) {
                final View child = getChildAt(i);
                CollapsingToolbarLayout.LayoutParams lp = (CollapsingToolbarLayout.LayoutParams) child.getLayoutParams();
                final int collapseMode = lp.getCollapseMode();
                // only children without a collapse mode
                if (collapseMode == 0) {
                    if (child instanceof CollapseListener) {
                        // verticalOffset runs from 0 when expanded down to minus the total scroll
                        // range when collapsed. For example, offset -150 with a range of 300 gives
                        // 0.5.
                        float factor = (float) (-verticalOffset) / appBarLayout.getTotalScrollRange();
                        ((CollapseListener) child).onCollapseFactorUpdate(factor);
                        // Requests a layout after the update so the child can resize or move
                        // according to the new factor.
                        child.requestLayout();
                    }
                }
            }
        }
    }

    public interface CollapseListener {

        /**
         * 0.0f when expanded
         * to 1.0f when collapsed
         *
         * @param factor current collapse factor
         */
        void onCollapseFactorUpdate(float factor);
    }
}
