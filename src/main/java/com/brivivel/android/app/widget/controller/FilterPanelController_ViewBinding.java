/*
 * Connects FilterPanelController to its layout: it looks up the panel and results count views and
 * routes clear-button clicks to clear(). unbind undoes all of this and may run only once.
 */
package com.brivivel.android.app.widget.controller;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class FilterPanelController_ViewBinding implements Unbinder {
  private FilterPanelController target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View clearButtonView;

  public FilterPanelController_ViewBinding(final FilterPanelController target, View source) {
    this.target = target;

    // findRequiredView throws if the id is missing from source, naming the field in the message.
    target.mPanelLayout = Utils.findRequiredView(source, R.id.filter_results_layout, "field 'mPanelLayout'");
    target.mResultsCountTextView = Utils.findRequiredViewAsType(source, R.id.results_count_text_view, "field 'mResultsCountTextView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.clear_button, "method 'clear'");
    clearButtonView = view;
    // The debouncing listener ignores further clicks until the current one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clear();
      }
    });
  }

  /**
   * A second call throws, because target is set to null the first time. After that, the
   * controller's view fields are null and the button no longer calls back into it.
   */
  @Override
  public void unbind() {
    FilterPanelController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPanelLayout = null;
    target.mResultsCountTextView = null;

    clearButtonView.setOnClickListener(null);
    clearButtonView = null;
  }
}
