/*
 * Binds the apply and reset buttons for a BaseFilterFragment. Apply is stored in mApplyButton and
 * calls showResults; reset only calls reset; both use debounced click listeners. Both views are
 * kept here so unbind can remove their listeners, and unbind may run only once.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.BrivivelButton;

public class BaseFilterFragment_ViewBinding implements Unbinder {
  private BaseFilterFragment target;

  private View view2131296318;

  private View view2131296858;

  public BaseFilterFragment_ViewBinding(final BaseFilterFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.apply_button, "field 'mApplyButton' and method 'showResults'");
    target.mApplyButton = Utils.castView(view, R.id.apply_button, "field 'mApplyButton'", BrivivelButton.class);
    view2131296318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showResults();
      }
    });
    // Reset is looked up only to attach its listener and is not stored on the fragment.
    view = Utils.findRequiredView(source, R.id.reset_button, "method 'reset'");
    view2131296858 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reset();
      }
    });
  }

  @Override
  public void unbind() {
    BaseFilterFragment target = this.target;
    // target is null after the first unbind, so a second call fails here rather than on the nulled
    // view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mApplyButton = null;

    view2131296318.setOnClickListener(null);
    view2131296318 = null;
    view2131296858.setOnClickListener(null);
    view2131296858 = null;
  }
}
