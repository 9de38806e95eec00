/*
 * Keeps a scrolling view's bottom padding equal to its original padding plus the height of a
 * sibling whose behavior is a BottomBarBehavior, so the last items can scroll clear of that bar.
 * It extends the app bar scrolling behavior, so the app bar offset logic still runs. The original
 * padding is captured once, on the first layout pass. Padding is recalculated in two places: on
 * every layout of the child, and whenever CoordinatorLayout reports that the bar has changed.
 */
package com.brivivel.android.app.widget.behavior;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.View;

/**
 * Scrolling Behavior that properly calculates bottom padding if exists sibling which matches {@link com.brivivel.android.app.widget.behavior.BottomBarBehavior} layout params
 * Used to properly update padding of child View (e.g. ScrollView, RecyclerView, e.t.c) and take into account items occluded by bottom bar.
 */

@SuppressWarnings("unused")
public class ScrollingBottomTopBehavior extends AppBarLayout.ScrollingViewBehavior {

    /**
     * -1 marks "not captured yet"; real padding is never negative. Keeping the first value lets
     * each update add the bar height to that base rather than to padding an earlier update already
     * enlarged.
     */
    private int initialBottomPadding = -1;

    @SuppressWarnings("unused")
    public ScrollingBottomTopBehavior() {
    }

    public ScrollingBottomTopBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {

        // Only the first layout records the base padding; later layouts would otherwise read back
        // a padding that already includes the bar.
        if (initialBottomPadding == -1) {
            initialBottomPadding = child.getPaddingBottom();
        }

        // Walks children from last to first and stops at the first bottom bar, so if several exist
        // only the last-added one is used.
        for (int i = parent.getChildCount() - 1; i >= 0; i--) {
            View view = parent.getChildAt(i);
            if (isBottomBar(view)) {
                updateBottomPadding(parent, child, view);
                break;
            }
        }

        return super.onLayoutChild(parent, child, layoutDirection);
    }

    private boolean isBottomBar(View view) {
        // Precondition: every view passed in has CoordinatorLayout.LayoutParams, or the cast
        // throws. A view with no behavior gives null, which the instanceof test treats as false.
        final CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) view.getLayoutParams();
        return lp.getBehavior() instanceof BottomBarBehavior;
    }

    /**
     * Adds the bar height only while the bar is VISIBLE; a GONE or INVISIBLE bar drops the padding
     * back to the base. For example, a base of 16 plus a bar 144 px high gives 160.
     */
    private void updateBottomPadding(CoordinatorLayout parent, View targetView, View bottomBar) {
        int newPadding = initialBottomPadding;

        if (bottomBar.getVisibility() == View.VISIBLE) {
            newPadding += calculateBottomBarHeight(parent, bottomBar);
        }

        // Skipping an unchanged value avoids setPadding calls, and the remeasure below, on every
        // dependency callback.
        if (targetView.getPaddingBottom() != newPadding) {
            targetView.setPadding(
                    targetView.getPaddingLeft(),
                    targetView.getPaddingTop(),
                    targetView.getPaddingRight(),
                    newPadding
            );

            // Once the view has been laid out, it is remeasured at most the parent's size so its
            // measured dimensions reflect the new padding. Before its first layout, normal
            // measurement picks the padding up.
            if (ViewCompat.isLaidOut(targetView)) {
                targetView.measure(View.MeasureSpec.makeMeasureSpec(parent.getMeasuredWidth(), View.MeasureSpec.AT_MOST),
                        View.MeasureSpec.makeMeasureSpec(parent.getMeasuredHeight(), View.MeasureSpec.AT_MOST));
            }
        }
    }

    /**
     * The height is taken as the distance from the bar's top edge to the parent's measured bottom,
     * not from the bar's own height. For example, 1920 - 1776 = 144. For a CardView its top
     * padding is not counted, so a top padding of 8 gives 136.
     */
    private int calculateBottomBarHeight(CoordinatorLayout parent, View bottomBar) {
        int bottomBarHeight = parent.getMeasuredHeight() - bottomBar.getTop();

        if (bottomBar instanceof CardView) {
            bottomBarHeight -= bottomBar.getPaddingTop();
        }

        return bottomBarHeight;
    }

    /**
     * Registering the bar as a dependency is what makes CoordinatorLayout call
     * onDependentViewChanged when the bar moves or resizes.
     */
    @Override public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return super.layoutDependsOn(parent, child, dependency)
                || isBottomBar(dependency);
    }

    /**
     * For a bar dependency, super is skipped and false is returned, reporting that this callback
     * changed neither the child's size nor its position. Padding is the only thing updated here.
     */
    @Override public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        if (isBottomBar(dependency)) {
            updateBottomPadding(parent, child, dependency);
            return false;
        }
        return super.onDependentViewChanged(parent, child, dependency);
    }
}
