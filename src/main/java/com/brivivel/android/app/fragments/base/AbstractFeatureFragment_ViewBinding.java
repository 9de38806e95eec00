/*
 * Binds the views of an AbstractFeatureFragment layout into the fragment's fields, wires the
 * floating action button to the fragment's onClick, and reads the button color, all in the
 * constructor. unbind clears the view fields and the click listener, and may run once only: a
 * second call finds no target and throws IllegalStateException.
 */
package com.brivivel.android.app.fragments.base;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.StickyHeaderLayout;
import com.github.clans.fab.FloatingActionButton;

public class AbstractFeatureFragment_ViewBinding implements Unbinder {
  private AbstractFeatureFragment target;

  private View fabView;

  public AbstractFeatureFragment_ViewBinding(final AbstractFeatureFragment target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The fab is looked up with plain findViewById rather than a required lookup, so a layout
    // without R.id.fab does not fail here; fabView and the click listener are set only when the
    // view exists.
    view = source.findViewById(R.id.fab);
    target.mFab = Utils.castView(view, R.id.fab, "field 'mFab'", FloatingActionButton.class);
    if (view != null) {
      fabView = view;
      // Clicks are debounced, so a quick repeated tap does not call onClick twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick();
        }
      });
    }
    target.mEmptyTextView = Utils.findRequiredViewAsType(source, R.id.empty_text, "field 'mEmptyTextView'", TextView.class);
    target.mNoContentTextView = Utils.findRequiredViewAsType(source, R.id.no_content, "field 'mNoContentTextView'", TextView.class);
    target.mStickyHeaderLayout = Utils.findRequiredViewAsType(source, R.id.sticky_header_layout, "field 'mStickyHeaderLayout'", StickyHeaderLayout.class);
    // mFabColor is a resolved color int, not a view, so unbind leaves it as it is.
    target.mFabColor = ContextCompat.getColor(source.getContext(), R.color.dark_blue_sky);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is nulled, so the field clears below still
    // have a reference while a repeated unbind sees null and throws.
    AbstractFeatureFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mFab = null;
    target.mEmptyTextView = null;
    target.mNoContentTextView = null;
    target.mStickyHeaderLayout = null;

    // fabView is null when the layout had no fab, hence the check.
    if (fabView != null) {
      fabView.setOnClickListener(null);
      fabView = null;
    }
  }
}
