/*
 * Binds the collapsing-toolbar fragment's app bar, collapsing layout and toolbar from an inflated
 * view with ButterKnife. The superclass binding handles the base fragment's views first, and
 * unbind clears the fields again.
 */
package com.brivivel.android.app.fragments.guide;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class AboutSectionCollapsingToolbarFragment_ViewBinding extends BaseAboutSectionFragment_ViewBinding {
  private AboutSectionCollapsingToolbarFragment target;

  public AboutSectionCollapsingToolbarFragment_ViewBinding(AboutSectionCollapsingToolbarFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if an id is absent or has another type, so the layout must
    // contain all three. The id title maps to the collapsing layout, not to a text view.
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.title, "field 'collapsingToolbarLayout'", CollapsingToolbarWrapContentLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    AboutSectionCollapsingToolbarFragment target = this.target;
    // A second unbind throws, because target was nulled on the first. This class clears its own
    // fields before super.unbind clears the base ones.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appbar = null;
    target.collapsingToolbarLayout = null;
    target.toolbar = null;

    super.unbind();
  }
}
