/*
 * Binds NotificationsFragment's five views from a layout root with Butter Knife and reads one
 * pixel dimension, then clears the views on unbind. The constructor looks up each view by id and
 * writes it into the matching field, and unbind() nulls those five fields. The first unbind clears
 * the stored target, so a second call throws.
 */
package com.brivivel.android.app.fragments;

import android.view.View;
import android.content.res.Resources;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import com.brivivel.android.app.widget.StickyHeaderLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class NotificationsFragment_ViewBinding implements Unbinder {
  private NotificationsFragment target;

  public NotificationsFragment_ViewBinding(NotificationsFragment target, View source) {
    this.target = target;

    // The list is found under the notifications_list id, not an id matching the field's name;
    // findRequiredViewAsType throws if the id is absent or the class differs.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.notifications_list, "field 'recyclerView'", RecyclerView.class);
    // emptyView is looked up as a plain View, so any view class with this id is accepted.
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.stickyHeaderLayout = Utils.findRequiredViewAsType(source, R.id.sticky_header_layout, "field 'stickyHeaderLayout'", StickyHeaderLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);

    // The dimension is converted to whole pixels using the resources of the root view's context.
    Resources res = source.getContext().getResources();
    target.refreshViewOffset = res.getDimensionPixelSize(R.dimen.progress_bar_offset_top);
  }

  @Override
  public void unbind() {
    NotificationsFragment target = this.target;
    // Fails loudly on a second unbind instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // refreshViewOffset is not reset because it is an int and holds no reference to the view.
    target.recyclerView = null;
    target.emptyView = null;
    target.stickyHeaderLayout = null;
    target.toolbar = null;
    target.swipeRefreshLayout = null;
  }
}
