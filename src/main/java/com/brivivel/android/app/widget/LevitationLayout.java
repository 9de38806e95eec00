/*
 * Ties the elevation of its first child to how far a parent AppBarLayout has collapsed. The child
 * is at full elevation when the bar is expanded and at zero when it is fully collapsed, and the
 * layout's own background is removed at zero. A listener is registered on attach and removed on
 * detach, and it runs once on attach so the starting state is right.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.brivivel.android.app.R;

/**
 * This layout animates the children elevation based on the {@link AppBarLayout} offset.
 * Use like a {@link android.widget.FrameLayout}.
 */
public class LevitationLayout extends FrameLayout {

  private final int maxElevation;
  private Drawable background;
  private AppBarOffsetListener appBarOffsetListener;

  public LevitationLayout(Context context) {
    this(context, null);
  }

  public LevitationLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public LevitationLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LevitationLayout);

    // The first styleable attribute, in pixels, defaults to 0. At 0 the child never rises and the
    // background is always removed.
    maxElevation = a.getDimensionPixelSize(0, 0);
    // Kept so the background can be put back after setBackground(null) hid it.
    background = getBackground();

    a.recycle();
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Only a direct AppBarLayout parent is followed. Under any other parent the elevation is never
    // changed.
    if (getParent() instanceof AppBarLayout) {
      // One listener is reused across attach cycles, so its lastOffset survives a detach and
      // reattach.
      if (appBarOffsetListener == null) {
        appBarOffsetListener = new AppBarOffsetListener();
      }
      ((AppBarLayout) getParent()).addOnOffsetChangedListener(appBarOffsetListener);
      // get actual appBarLayout params
      appBarOffsetListener.onOffsetChanged(((AppBarLayout) getParent()), -1);
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Removal is skipped if the parent is no longer an AppBarLayout at detach time.
    if (appBarOffsetListener != null && getParent() instanceof AppBarLayout) {
      ((AppBarLayout) getParent()).removeOnOffsetChangedListener(appBarOffsetListener);
    }
  }

  private class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    /**
     * Starts at a value no offset takes, so the first call always applies and repeated offsets are
     * skipped. A zero scroll range is also skipped, which avoids dividing by zero.
     */
    private int lastOffset = Integer.MIN_VALUE;
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
      final int totalScrollRange = appBarLayout.getTotalScrollRange();
      if (lastOffset != offset && totalScrollRange > 0) {
        lastOffset = offset;
        float per = ((float) offset) / totalScrollRange;
        // Offsets run from 0 (expanded) to -range, so elevation is max times (1 + per). With max 8
        // and range 100, offset -25 gives 8 - 8 * 0.25 = 6. Offset -100 gives 0, and the forced
        // attach call with -1 gives 7.92.
        float elevation = maxElevation - maxElevation * -per;
        View view = getChildAt(0);
        // A CardView draws its own shadow from card elevation, so it is set through
        // setCardElevation rather than view elevation.
        if (view instanceof CardView) {
          ((CardView) view).setCardElevation(elevation);
        } else {
          ViewCompat.setElevation(view, elevation);
        }
        // Exact zero is reached only at full collapse or when maxElevation is 0.
        if (elevation == 0) {
          setBackground(null);
        } else {
          setBackground(background);
        }
      }
    }
  }
}
