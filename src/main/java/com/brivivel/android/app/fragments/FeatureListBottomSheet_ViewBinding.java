/*
 * Finds the toolbar and list in a view and assigns them to the sheet's fields; unbind clears them,
 * and a second unbind throws IllegalStateException.
 */
package com.brivivel.android.app.fragments;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class FeatureListBottomSheet_ViewBinding implements Unbinder {
  private FeatureListBottomSheet target;

  public FeatureListBottomSheet_ViewBinding(FeatureListBottomSheet target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has the wrong type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FeatureListBottomSheet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind fails the check above.
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
  }
}
