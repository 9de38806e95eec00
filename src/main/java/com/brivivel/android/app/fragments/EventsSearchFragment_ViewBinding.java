/*
 * Binds six views from a layout root into EventsSearchFragment's fields with Butter Knife and
 * clears them again on unbind. The constructor looks up each view by id in the given root and
 * writes it into the matching field. unbind() sets the same six fields back to null. A binding is
 * meant to be unbound once: the first unbind clears the stored target, so a second call throws.
 */
package com.brivivel.android.app.fragments;

import android.view.View;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;
import com.brivivel.android.app.widget.progress.MaterialProgressView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class EventsSearchFragment_ViewBinding implements Unbinder {
  private EventsSearchFragment target;

  public EventsSearchFragment_ViewBinding(EventsSearchFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or if the view has a
    // different class; the quoted field name is used in that error's message.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.progressWheel = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressWheel'", MaterialProgressView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // enterEventCode is looked up as a plain View, so a view of any class with this id is
    // accepted.
    target.enterEventCode = Utils.findRequiredView(source, R.id.enter_event_code, "field 'enterEventCode'");
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'emptyText'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    EventsSearchFragment target = this.target;
    // Fails loudly on a second unbind instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are nulled, so this binding counts as used even if a
    // later line throws.
    this.target = null;

    target.swipeRefreshLayout = null;
    target.progressWheel = null;
    target.recyclerView = null;
    target.enterEventCode = null;
    target.emptyText = null;
    target.toolbar = null;
  }
}
