/*
 * ButterKnife binding for TimeLineFragment. Besides looking up the list, refresh, progress and
 * post-message views, it wires two click targets and reads dimension and drawable resources into
 * the fragment. The constructor does all lookups once, using the root's context. unbind clears the
 * view fields and both listeners and throws if called twice.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.ProgressLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public class TimeLineFragment_ViewBinding implements Unbinder {
  private TimeLineFragment target;

  /**
   * Neither button has a field on the fragment; these references exist only so unbind can detach
   * their listeners.
   */
  private View timelinePostMessageButton;

  private View postMessageIconButton;

  public TimeLineFragment_ViewBinding(final TimeLineFragment target, View source) {
    this.target = target;

    View view;
    target.mFailedPostsLayout = Utils.findRequiredViewAsType(source, R.id.failed_posts_layout, "field 'mFailedPostsLayout'", LinearLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mNewItemsButton = Utils.findRequiredViewAsType(source, R.id.new_items_button, "field 'mNewItemsButton'", TextView.class);
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressLayout'", ProgressLayout.class);
    target.photo = Utils.findRequiredViewAsType(source, R.id.my_photo, "field 'photo'", RoundedImageView.class);
    target.postMessageLayout = Utils.findRequiredView(source, R.id.post_message_layout, "field 'postMessageLayout'");
    // The post-message view calls sendMessage, and the post-message icon below calls sendPhoto;
    // each has its own debounced listener.
    view = Utils.findRequiredView(source, R.id.timeline_post_message, "method 'sendMessage'");
    timelinePostMessageButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendMessage();
      }
    });
    view = Utils.findRequiredView(source, R.id.post_message_icon, "method 'sendPhoto'");
    postMessageIconButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendPhoto();
      }
    });
    // Resources are read through the root view's context, so they follow that context's
    // configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize turns each dimension into whole pixels for the current screen density,
    // so the fragment can use these ints directly as sizes and margins.
    target.avatarSize = res.getDimensionPixelSize(R.dimen.post_message_avatar_size);
    target.mItemsMargin = res.getDimensionPixelSize(R.dimen.timeline_margin);
    target.smallMargin = res.getDimensionPixelSize(R.dimen.margin_small);
    target.normalMargin = res.getDimensionPixelSize(R.dimen.margin_normal);
    // ContextCompat.getDrawable loads the drawables through the same context in a way that works
    // across platform versions.
    target.newItemsBg = ContextCompat.getDrawable(context, R.drawable.bg_new_items);
    target.newItemsIcon = ContextCompat.getDrawable(context, R.drawable.ic_new_stories);
  }

  @Override
  public void unbind() {
    TimeLineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are reset here; the pixel sizes and drawables read in the constructor
    // stay set.
    target.mFailedPostsLayout = null;
    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mNewItemsButton = null;
    target.mProgressLayout = null;
    target.photo = null;
    target.postMessageLayout = null;

    // The listeners capture target, so they are removed before the button references are dropped.
    timelinePostMessageButton.setOnClickListener(null);
    timelinePostMessageButton = null;
    postMessageIconButton.setOnClickListener(null);
    postMessageIconButton = null;
  }
}
