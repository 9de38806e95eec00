/*
 * An AppBarLayout behavior that stops a fling driving a nested scroll once the app bar reaches its
 * limit and scroll distance is left over in that direction.
 */
package com.brivivel.android.app.widget.behavior;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;

public class FixAppBarLayoutBehavior extends AppBarLayout.Behavior {

  public FixAppBarLayoutBehavior() {
    super();
  }

  public FixAppBarLayoutBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target,
                             int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
                             int type) {
    super.onNestedScroll(coordinatorLayout, abl, target, dxConsumed, dyConsumed,
      dxUnconsumed, dyUnconsumed, type);
    // Checked after the superclass has applied this step, so the offset read is the updated one.
    stopNestedScrollIfNeeded(dyUnconsumed, abl, target, type);
  }

  private void stopNestedScrollIfNeeded(int dyUnconsumed, AppBarLayout abl, View target,
                                        int type) {
    if (type == ViewCompat.TYPE_NON_TOUCH) { // Finger was lifted
      // 0 means fully expanded, and minus the total scroll range means fully collapsed.
      int targetScrollY = getTopAndBottomOffset();
      // Leftover upward scroll with the bar fully expanded, or leftover downward scroll with it
      // fully collapsed, ends the fling. For example, with range 150, offset -150 and dyUnconsumed
      // 12 stop it.
      if (dyUnconsumed < 0) {
        if (targetScrollY == 0) {
          ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
        }
      } else if (dyUnconsumed > 0) {
        if (targetScrollY == -abl.getTotalScrollRange()) {
          ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
        }
      }
    }
  }

}
