/*
 * Keeps a view's elevation equal to that of the AppBarLayout in the same CoordinatorLayout. A zero
 * elevation on either the view or the bar is replaced by the design app bar elevation dimension.
 */
package com.brivivel.android.app.widget.behavior;

import android.content.Context;
import android.content.res.Resources;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;

import com.brivivel.android.app.R;

/**
 * Makes the view take the elevation of the {@link android.support.design.widget.AppBarLayout}
 * it depends on.
 *
 * Use like a usual behavior you wish.
 */
public class BarBehavior extends CoordinatorLayout.Behavior {

  public BarBehavior() {
    super();
  }

  public BarBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
    // Provide a default elevation to the view when none is set.
    if (ViewCompat.getElevation(child) == 0) {
      // Only a zero elevation is replaced. A view with its own nonzero elevation keeps it until
      // the bar changes.
      ViewCompat.setElevation(child, getDefaultElevation(child.getResources()));
    }
    return super.onLayoutChild(parent, child, layoutDirection);
  }

  private float getDefaultElevation(Resources resources) {
    // getDimensionPixelSize rounds to whole pixels, and a nonzero dimension gives at least 1.
    return (float) resources.getDimensionPixelSize(R.dimen.design_appbar_elevation);
  }

  @Override
  public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
    // Any AppBarLayout in the same CoordinatorLayout counts as a dependency.
    return dependency instanceof AppBarLayout;
  }

  @Override
  public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
    // Copied on every bar change, overriding what onLayoutChild set.
    ViewCompat.setElevation(child, getElevation(dependency));
    return true;
  }

  @Override
  public void onDependentViewRemoved(CoordinatorLayout parent, View child, View dependency) {
    // The removed bar's elevation is still copied, or the default if it had none.
    ViewCompat.setElevation(child, getElevation(dependency));
  }

  private float getElevation(View view) {
    float elevation = ViewCompat.getElevation(view);
    // A zero bar elevation becomes the default, so this path never gives the child 0.
    if (elevation == 0f) {
      elevation = getDefaultElevation(view.getResources());
    }
    return elevation;
  }
}
