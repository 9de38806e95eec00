/*
 * ButterKnife binding for SeeAllHolder. The constructor finds the required floating action button
 * in the row and stores it on the holder. unbind clears that field and its own holder reference,
 * so unbind can succeed only once.
 */
package com.brivivel.android.app.adapters.delegates;

import android.support.design.widget.FloatingActionButton;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class SeeAllDelegate$SeeAllHolder_ViewBinding implements Unbinder {
  private SeeAllDelegate.SeeAllHolder target;

  public SeeAllDelegate$SeeAllHolder_ViewBinding(SeeAllDelegate.SeeAllHolder target, View source) {
    this.target = target;

    target.fabShowAll = Utils.findRequiredViewAsType(source, R.id.fab_show_all, "field 'fabShowAll'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    SeeAllDelegate.SeeAllHolder target = this.target;
    // The first unbind nulls target, so any second call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fabShowAll = null;
  }
}
