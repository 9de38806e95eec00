/*
 * A bottom bar that starts hidden below its parent by a negative bottom margin equal to its
 * height. Once the app bar is fully collapsed, nested scrolls slide it in and out by the consumed
 * distance. The dependency callback sets the collapsed flag, layout applies the offset, and the
 * offset survives instance state save and restore.
 */
package com.brivivel.android.app.widget.behavior;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.AbsSavedState;
import android.util.AttributeSet;
import android.view.View;

public class ScrollingBottomBarBehavior extends BottomBarBehavior {

  /**
   * Set from every app bar change, and gates whether nested scrolls move the bar.
   */
  private boolean appbarCollapsed;
  /**
   * MIN_VALUE means no offset chosen yet, either from a first layout or a restore.
   */
  private int offset = Integer.MIN_VALUE;
  /**
   * Minus the bar's measured height, taken again at every layout.
   */
  private int maxOffset;

  public ScrollingBottomBarBehavior() {
    super();
  }

  public ScrollingBottomBarBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
    // If the height changes after the first layout, offset keeps its old value until the next
    // scroll clamps it to the new range.
    maxOffset = -child.getMeasuredHeight();
    if (offset == Integer.MIN_VALUE) {
      // Only on the first layout; afterwards the offset is driven by onNestedScroll.
      offset = maxOffset;
    }
    ((CoordinatorLayout.LayoutParams) child.getLayoutParams()).bottomMargin = offset;
    return super.onLayoutChild(parent, child, layoutDirection);
  }

  @Override
  public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
    AppBarLayout appBarLayout = (AppBarLayout) dependency;
    // Collapsed when the scrolled distance equals the full range. A bar with range 0 at top 0 also
    // counts as collapsed.
    appbarCollapsed = appBarLayout.getTotalScrollRange() == -appBarLayout.getTop();
    return super.onDependentViewChanged(parent, child, dependency);
  }

  @Override
  public boolean onStartNestedScroll(CoordinatorLayout parent, View child, View directTargetChild,
                                     View target, int nestedScrollAxes, int type) {
    // CoordinatorLayout.Behavior refuses by default. Accepting here is what lets onNestedScroll
    // run.
    return true;
  }

  @Override
  public void onNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target,
                             int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
                             int type) {
    // While the bar is not fully collapsed, scrolls are ignored and the bar stays where it is.
    if (appbarCollapsed) {
      CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
      // The offset and the margin are both clamped to [maxOffset, 0]. Example:
      // height 56 and offset -56; scrolling 20 gives margin -36, and a further 100 gives offset 0
      // and margin 0. Scrolling back moves the bar at once.
      offset = Math.max(maxOffset, Math.min(0, offset + dyConsumed));
      lp.bottomMargin = offset;
      // The new layout runs onLayoutChild, which writes the same offset again.
      child.requestLayout();
    }
  }

  @Override
  public Parcelable onSaveInstanceState(CoordinatorLayout parent, View child) {
    Parcelable superState = super.onSaveInstanceState(parent, child);
    SavedState ss = new SavedState(superState);
    // Only the offset is stored. The collapsed flag is rebuilt from the next app bar change.
    ss.savedOffset = offset;
    return ss;
  }

  @Override
  public void onRestoreInstanceState(CoordinatorLayout parent, View child, Parcelable state) {
    // The cast assumes the state came from this class's onSaveInstanceState.
    SavedState ss = (SavedState) state;
    super.onRestoreInstanceState(parent, child, ss.getSuperState());
    // A restored offset other than MIN_VALUE stops the first layout from hiding the bar again. An
    // offset saved before any layout still resets there.
    offset = ss.savedOffset;
  }

  private static class SavedState extends AbsSavedState {
    /**
     * Default 0 until set, which means fully shown.
     */
    private int savedOffset;

    public SavedState(Parcel source, ClassLoader loader) {
      super(source, loader);
      // The read order must match writeToParcel: superclass state first, then this int.
      savedOffset = source.readInt();
    }

    public SavedState(Parcelable superState) {
      super(superState);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      super.writeToParcel(dest, flags);
      // Written after the superclass state so the reading constructor finds it in the same order.
      dest.writeInt(savedOffset);
    }

    /**
     * ClassLoaderCreator lets the platform pass a class loader down for reading the nested
     * superclass state.
     */
    public static final Creator<SavedState> CREATOR =
        new Parcelable.ClassLoaderCreator<SavedState>() {
          @Override
          public SavedState createFromParcel(Parcel in) {
            // Without a loader argument, a null loader is passed on to the superclass constructor.
            return new SavedState(in, (ClassLoader) null);
          }

          @Override
          public SavedState createFromParcel(Parcel in, ClassLoader loader) {
            return new SavedState(in, loader);
          }

          @Override
          public SavedState[] newArray(int size) {
            return new SavedState[size];
          }
        };
  }
}
