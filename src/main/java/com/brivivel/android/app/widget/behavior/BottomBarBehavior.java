/*
 * A BarBehavior that also pins its view to the bottom of the CoordinatorLayout before each layout.
 */
package com.brivivel.android.app.widget.behavior;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

/**
 * Make bottom bar at the bottom of parent.
 *
 * Use like a usual {@link BarBehavior}.
 */
public class BottomBarBehavior extends BarBehavior {

  public BottomBarBehavior() {
    super();
  }

  public BottomBarBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
    CoordinatorLayout.LayoutParams lp = ((CoordinatorLayout.LayoutParams) child.getLayoutParams());
    // OR keeps any horizontal gravity already set, and repeating it on later layouts changes
    // nothing.
    lp.gravity |= Gravity.BOTTOM;
    return super.onLayoutChild(parent, child, layoutDirection);
  }
}
