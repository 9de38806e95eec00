/*
 * An app bar behavior that calls a replaceable TitleAnimator whenever the bar's dependencies
 * change and after every nested scroll. The static updateTitleAnimator installs a callback on an
 * AppBarLayout's behavior. Passing null restores a default that does nothing. The value the
 * callback returns is never read here.
 */
package com.brivivel.android.app.widget.behavior;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

/**
 * {@link AppBarLayout.Behavior} with support of {@link AnimatableAppBarBehavior#titleAnimator}.
 *
 * It is updated on each scroll of {@link AppBarLayout}.
 */
public class AnimatableAppBarBehavior extends FixAppBarLayoutBehavior {

  /**
   * The bar's layout params must be CoordinatorLayout params holding this behavior class, or the
   * cast throws.
   */
  public static void updateTitleAnimator(AppBarLayout appBarLayout, TitleAnimator titleAnimator) {
    AnimatableAppBarBehavior appBarBehavior =
      (AnimatableAppBarBehavior) ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).getBehavior();
    if (titleAnimator == null) {
      appBarBehavior.titleAnimator = appBarBehavior.defaultTitleAnimator();
    } else {
      appBarBehavior.titleAnimator = titleAnimator;
    }

  }
  /**
   * Field initializers run before constructor bodies, so the animator is set before any callback
   * can arrive.
   */
  private TitleAnimator titleAnimator = defaultTitleAnimator();

  public AnimatableAppBarBehavior() {
    super();
  }

  public AnimatableAppBarBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  private TitleAnimator defaultTitleAnimator() {
    // The default does nothing and returns true.
    return () -> true;
  }

  @Override
  public boolean onDependentViewChanged(CoordinatorLayout parent, AppBarLayout child,
                                        View dependency) {
    // Called before the superclass handles the change.
    titleAnimator.onUpdate();
    return super.onDependentViewChanged(parent, child, dependency);
  }

  @Override
  public boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout child,
                                     View directTargetChild, View target, int nestedScrollAxes,
                                     int type) {
    // The superclass answer is ignored, so every nested scroll on any axis is accepted and later
    // scroll callbacks arrive.
    super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type);
    return true;
  }

  @Override
  public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout appBarLayout,
                             View target, int dxConsumed, int dyConsumed, int dxUnconsumed,
                             int dyUnconsumed, int type) {
    super.onNestedScroll(coordinatorLayout, appBarLayout, target, dxConsumed, dyConsumed,
      dxUnconsumed, dyUnconsumed, type);
    // Called after the superclass has applied its offset, so the animator sees the bar's new
    // position.
    titleAnimator.onUpdate();
  }

  public interface TitleAnimator {

    /**
     * Implementations may return a flag, but this class ignores it.
     */
    boolean onUpdate();
  }
}
