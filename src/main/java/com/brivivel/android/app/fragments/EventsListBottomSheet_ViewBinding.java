/*
 * Binds the toolbar, recycler view and progress wheel of EventsListBottomSheet from a source view
 * in the constructor, and clears them again in unbind.
 */
package com.brivivel.android.app.fragments;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.progress.MaterialProgressView;

public class EventsListBottomSheet_ViewBinding implements Unbinder {
  private EventsListBottomSheet target;

  public EventsListBottomSheet_ViewBinding(EventsListBottomSheet target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing in source or the view has a different type, so the
    // layout must contain all three views.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressView'", MaterialProgressView.class);
  }

  @Override
  public void unbind() {
    EventsListBottomSheet target = this.target;
    // unbind works once: the target reference is dropped first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.progressView = null;
  }
}
