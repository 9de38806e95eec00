/*
 * An app bar that cannot be dragged by touching the bar itself. While the scrolling content ends
 * above the CoordinatorLayout's bottom, upward content scrolls stop the fling instead of
 * collapsing the bar. Downward scrolls always pass through, so the bar can still expand.
 */
package com.brivivel.android.app.widget.behavior;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;

public class NonDraggableAppBarBehavior extends FixAppBarLayoutBehavior {


  public NonDraggableAppBarBehavior() {
    super();
    // Both constructors install the callback, so layouts and code get the same behavior.
    setDragCallback(new NonDraggableDragCallback());
  }

  public NonDraggableAppBarBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);
    setDragCallback(new NonDraggableDragCallback());
  }

  @Override
  public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target,
                                int dx, int dy, int[] consumed, int type) {
    // Negative dy pulls the content down, which always reaches the superclass so the bar can
    // expand.
    if (dy < 0 || !isScrolledViewFitParent(coordinatorLayout, target)) {
      super.onNestedPreScroll(coordinatorLayout, abl, target, dx, dy, consumed, type);
    } else {
      // Content fits the parent: stop the fling instead of scrolling the app bar
      ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
    }
  }

  private boolean isScrolledViewFitParent(CoordinatorLayout coordinatorLayout, View target) {
    // Strictly less than, so content ending exactly at the parent's height counts as not fitting.
    // With a height of 800, a bottom of 700 fits.
    return target.getBottom() < coordinatorLayout.getMeasuredHeight();
  }

  @Override
  public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target,
                             int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
                             int type) {
    // Consumed and unconsumed are summed to get the step's overall direction.
    if (dyConsumed + dyUnconsumed < 0
      || !isScrolledViewFitParent(coordinatorLayout, target)) {
      super.onNestedScroll(coordinatorLayout, abl, target, dxConsumed, dyConsumed,
        dxUnconsumed, dyUnconsumed, type);
    } else {
      // Content fits the parent: stop the fling instead of scrolling the app bar
      ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
    }

  }

  private static class NonDraggableDragCallback extends DragCallback {
    @Override
    public boolean canDrag(AppBarLayout appBarLayout) {
      // Refusing every drag means touches on the bar itself never move it.
      return false;
    }
  }
}
