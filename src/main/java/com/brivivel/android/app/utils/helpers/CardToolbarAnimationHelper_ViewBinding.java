/*
 * Fills the helper's bound fields. The constructor looks up each view by id under the given root,
 * requires it to exist with the declared type, and loads the header drawable from the root's
 * context. unbind releases the view references once; a second call throws IllegalStateException
 * because target is already null. The drawable field stays set after unbinding.
 */
package com.brivivel.android.app.utils.helpers;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class CardToolbarAnimationHelper_ViewBinding implements Unbinder {
  private CardToolbarAnimationHelper target;

  public CardToolbarAnimationHelper_ViewBinding(CardToolbarAnimationHelper target, View source) {
    this.target = target;

    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbarFrame = Utils.findRequiredViewAsType(source, R.id.toolbar_frame, "field 'toolbarFrame'", FrameLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    Context context = source.getContext();
    target.toolbarBackground = ContextCompat.getDrawable(context, R.drawable.fg_event_card_header_top);
  }

  @Override
  public void unbind() {
    CardToolbarAnimationHelper target = this.target;
    // Copies target into a local so its fields can still be cleared after the instance reference
    // is dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.toolbarFrame = null;
    target.toolbar = null;
    target.toolbarLayout = null;
    target.recyclerView = null;
  }
}
