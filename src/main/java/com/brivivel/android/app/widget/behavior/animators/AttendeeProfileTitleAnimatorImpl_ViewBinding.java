/*
 * Fills the target's recyclerView, title and toolbar fields from the given root view when
 * constructed, and clears them again on unbind. A binding can be unbound only once.
 */
package com.brivivel.android.app.widget.behavior.animators;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.CustomToolbarTitle;
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;

public class AttendeeProfileTitleAnimatorImpl_ViewBinding implements Unbinder {
  private AttendeeProfileTitleAnimatorImpl target;

  public AttendeeProfileTitleAnimatorImpl_ViewBinding(AttendeeProfileTitleAnimatorImpl target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent or the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", ObservableRecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", CustomToolbarTitle.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    AttendeeProfileTitleAnimatorImpl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes a second unbind hit the exception above.
    this.target = null;

    target.recyclerView = null;
    target.title = null;
    target.toolbar = null;
  }
}
