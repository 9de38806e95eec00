/*
 * Hides a view with a fade once the app bar it depends on has scrolled at least half its range,
 * and fades it back in when the bar returns.
 */
package com.brivivel.android.app.widget.behavior;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

import com.brivivel.android.app.utils.AnimationUtils;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Fades the view out once the appbar is scrolled past half of its range and back in when it returns.
 */
public class AppBarAnchorBehavior extends CoordinatorLayout.Behavior {

  /**
   * The view starts visible. compareAndSet starts an animation only when the state flips, not on
   * every callback.
   */
  private final AtomicBoolean isVisible = new AtomicBoolean(true);

  public AppBarAnchorBehavior() {
    super();
  }

  public AppBarAnchorBehavior(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
  }

  @Override
  public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
    return dependency instanceof AppBarLayout;
  }

  @Override
  public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
    AppBarLayout appbar = (AppBarLayout) dependency;
    // Integer division rounds down, so a range of 101 gives a threshold of 50.
    final int bottomEdgeScroll = appbar.getTotalScrollRange() / 2;
    // The negated top is the scrolled distance. With range 200, top -99 keeps the view shown, and
    // top -100 fades it out.
    if (-appbar.getTop() < bottomEdgeScroll) {
      if (isVisible.compareAndSet(false, true)) {
        AnimationUtils.fadeIn(child).start();
      }
    } else if (isVisible.compareAndSet(true, false)) {
        AnimationUtils.fadeOut(child).start();
    }
    // Reports a change on every call, even when no animation started.
    return true;
  }
}
