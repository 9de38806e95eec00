/*
 * Binds the views of FavoritesNotesPagerFragment into its fields: the sliding panel, progress
 * layout, list, toolbar, tabs, pager and the feature selector with its name and icon. It also
 * routes clicks on the sliding space view to onSpaceClicked. Every lookup is required, so a layout
 * missing any of these ids throws during construction. unbind clears the fields and the listener
 * and throws IllegalStateException if called twice.
 */
package com.brivivel.android.app.fragments.bookmarks;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.ProgressLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class FavoritesNotesPagerFragment_ViewBinding implements Unbinder {
  private FavoritesNotesPagerFragment target;

  private View slidingSpaceView;

  public FavoritesNotesPagerFragment_ViewBinding(final FavoritesNotesPagerFragment target,
      View source) {
    this.target = target;

    View view;
    target.mSlidingUpPanelLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'mSlidingUpPanelLayout'", SlidingUpPanelLayout.class);
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressLayout'", ProgressLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
    // The feature selector is kept as a plain View, with no type check.
    target.mFeatureSelector = Utils.findRequiredView(source, R.id.feature_selector, "field 'mFeatureSelector'");
    target.mFeatureName = Utils.findRequiredViewAsType(source, R.id.feature_name, "field 'mFeatureName'", TextView.class);
    target.mSelectorIcon = Utils.findRequiredViewAsType(source, R.id.selector_icon, "field 'mSelectorIcon'", ImageView.class);
    // Required lookup, so slidingSpaceView is never null after construction; the description names
    // the method that needs the view for the error message.
    view = Utils.findRequiredView(source, R.id.sliding_space, "method 'onSpaceClicked'");
    slidingSpaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSpaceClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is nulled, so the fields below can still be
    // cleared while a repeated unbind sees null and throws.
    FavoritesNotesPagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlidingUpPanelLayout = null;
    target.mProgressLayout = null;
    target.mRecyclerView = null;
    target.mToolbar = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mFeatureSelector = null;
    target.mFeatureName = null;
    target.mSelectorIcon = null;

    // No null check is needed, since the constructor either set this view or threw.
    slidingSpaceView.setOnClickListener(null);
    slidingSpaceView = null;
  }
}
