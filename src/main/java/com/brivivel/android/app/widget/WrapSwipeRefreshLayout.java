/*
 * Sizes a SwipeRefreshLayout to the height of one chosen child plus vertical padding, instead of
 * filling its parent. The child's id is read from an attribute at construction and looked up after
 * inflation. While a refresh runs, every touch is kept from the children.
 */
package com.brivivel.android.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.brivivel.android.app.R;

/**
 * {@link SwipeRefreshLayout} whose height wraps the content child given by the content attribute.
 * Touches are intercepted while refreshing.
 */
public class WrapSwipeRefreshLayout extends SwipeRefreshLayout {

  private final int mContentId;
  private View content;

  public WrapSwipeRefreshLayout(Context context) {
    this(context, null);
  }

  public WrapSwipeRefreshLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.WrapSwipeRefreshLayout, 0, 0);
    // Resource id 0 means the attribute is absent, so a missing attribute fails as soon as the
    // view is built.
    int contentId = styledAttributes.getResourceId(0, 0);
    if (contentId == 0) {
      throw new IllegalArgumentException("The content attribute is required and must refer to a valid child.");
    }
    mContentId = contentId;
    styledAttributes.recycle();
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // Children do not exist yet in the constructor, so the lookup waits for inflation.
    // findViewById searches the whole subtree, not only direct children.
    content = findViewById(mContentId);
    if (content == null) {
      throw new IllegalArgumentException("The content attribute must refer to an existing child.");
    }
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The content is measured with the parent's own specs, then the height spec is made exact. For
    // example, content 300 px with padding 8 top and 8 bottom gives exactly 316.
    content.measure(widthMeasureSpec, heightMeasureSpec);
    heightMeasureSpec = MeasureSpec.makeMeasureSpec(
      content.getMeasuredHeight() + getPaddingTop() + getPaddingBottom(),
      MeasureSpec.EXACTLY
    );
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    // Returning true sends the rest of the gesture to this layout, so children get no taps or
    // scrolls while refreshing.
    if (isRefreshing()) {
      return true;
    }
    return super.onInterceptTouchEvent(ev);
  }
}
