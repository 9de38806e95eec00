/*
 * Binds a SchedulePagerFragment's toolbar, empty-state view, pager, tab strip and floating button
 * from an inflated view tree, and sends the button's clicks to onMyScheduleFabClick. The
 * constructor needs the layout already inflated. unbind reverses it once, nulling the fragment's
 * fields and detaching the click listener.
 */
package com.brivivel.android.app.fragments.schedule;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.SchedulePagerTabStripView;
import com.github.clans.fab.FloatingActionButton;

public class SchedulePagerFragment_ViewBinding implements Unbinder {
  private SchedulePagerFragment target;

  private View fabView;

  public SchedulePagerFragment_ViewBinding(final SchedulePagerFragment target, View source) {
    this.target = target;

    // Each findRequired call throws if the id is missing from source, and puts the quoted field
    // text in the error message. So a layout without any of these views fails at bind time.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mNoContentView = Utils.findRequiredView(source, R.id.no_content, "field 'mNoContentView'");
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", SchedulePagerTabStripView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fab, "field 'mFab' and method 'onMyScheduleFabClick'");
    target.mFab = Utils.castView(view, R.id.fab, "field 'mFab'", FloatingActionButton.class);
    // The raw view is kept only so unbind can remove the listener installed next.
    fabView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap runs
    // the fab handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onMyScheduleFabClick();
      }
    });
  }

  @Override
  public void unbind() {
    SchedulePagerFragment target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mNoContentView = null;
    target.mViewPager = null;
    target.mTabs = null;
    target.mFab = null;

    // Removing the listener stops the view from holding the anonymous listener, which references
    // the fragment.
    fabView.setOnClickListener(null);
    fabView = null;
  }
}
