/*
 * Routes clicks on the optional R.id.need_help view to showHelpDialog and removes that listener in
 * unbind, which throws IllegalStateException if called a second time.
 */
package com.brivivel.android.app.fragments.base;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.brivivel.android.app.R;

public class BaseLoginFragment_ViewBinding implements Unbinder {
  private BaseLoginFragment target;

  private View needHelpView;

  public BaseLoginFragment_ViewBinding(final BaseLoginFragment target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.need_help);
    // The help view is optional, so a layout without it gets no listener and unbind skips the
    // clearing.
    if (view != null) {
      needHelpView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.showHelpDialog();
        }
      });
    }
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    if (needHelpView != null) {
      needHelpView.setOnClickListener(null);
      needHelpView = null;
    }
  }
}
