/*
 * Connects a MapFeatureFragment to its layout. The constructor finds the bottom navigation
 * container, pager, map and list buttons and progress layout under source, assigns them to the
 * fragment, and routes taps on the two buttons to onMapClick and onListClick. Both buttons are
 * kept in fields here so unbind can remove their listeners. unbind clears the fragment's view
 * fields and those listeners, and throws if it is called a second time.
 */
package com.brivivel.android.app.fragments.maps;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.NonSwipeableViewPager;
import com.brivivel.android.app.widget.ProgressLayout;

public class MapFeatureFragment_ViewBinding implements Unbinder {
  private MapFeatureFragment target;

  /**
   * Holds the map button, and the next field holds the list button, so unbind can detach their
   * click listeners.
   */
  private View view2131296672;

  private View view2131296660;

  public MapFeatureFragment_ViewBinding(final MapFeatureFragment target, View source) {
    this.target = target;

    View view;
    target.bottomNavigationContainer = Utils.findRequiredView(source, R.id.bottom_navigation_container, "field 'bottomNavigationContainer'");
    // The view is cast to NonSwipeableViewPager, so a view of another type fails here, at bind
    // time.
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", NonSwipeableViewPager.class);
    view = Utils.findRequiredView(source, R.id.map_button, "field 'mMapButton' and method 'onMapClick'");
    target.mMapButton = Utils.castView(view, R.id.map_button, "field 'mMapButton'", TextView.class);
    view2131296672 = view;
    // The listener is debounced, so a quick double tap does not call onMapClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMapClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.list_button, "field 'mListButton' and method 'onListClick'");
    target.mListButton = Utils.castView(view, R.id.list_button, "field 'mListButton'", TextView.class);
    view2131296660 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onListClick();
      }
    });
    // Bound without a listener; the fragment uses it only through its field.
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressLayout'", ProgressLayout.class);
  }

  @Override
  public void unbind() {
    MapFeatureFragment target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields read null until a new binding is made.
    target.bottomNavigationContainer = null;
    target.mPager = null;
    target.mMapButton = null;
    target.mListButton = null;
    target.mProgressLayout = null;

    view2131296672.setOnClickListener(null);
    view2131296672 = null;
    view2131296660.setOnClickListener(null);
    view2131296660 = null;
  }
}
