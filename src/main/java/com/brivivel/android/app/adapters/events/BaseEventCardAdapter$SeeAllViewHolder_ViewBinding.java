/*
 * Generated ButterKnife binding that fills SeeAllViewHolder.fabShowAll from the view with id
 * fab_show_all, failing if that view is missing or of another type. unbind clears the field and
 * the stored target, and a second unbind throws IllegalStateException.
 */
package com.brivivel.android.app.adapters.events;

import android.support.design.widget.FloatingActionButton;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class BaseEventCardAdapter$SeeAllViewHolder_ViewBinding implements Unbinder {
  private BaseEventCardAdapter.SeeAllViewHolder target;

  public BaseEventCardAdapter$SeeAllViewHolder_ViewBinding(BaseEventCardAdapter.SeeAllViewHolder target,
      View source) {
    this.target = target;

    target.fabShowAll = Utils.findRequiredViewAsType(source, R.id.fab_show_all, "field 'fabShowAll'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    BaseEventCardAdapter.SeeAllViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fabShowAll = null;
  }
}
