/*
 * Connects an AccessCodeFragment to its inflated layout. The constructor finds the progress
 * layout, the access-code field and the help view by id and stores them on the fragment. It also
 * gives the help and submit views debounced click listeners that call the fragment's
 * onNeedHelpClick and onSubmitClick. unbind reverses this once, clearing the fragment's fields and
 * both listeners.
 */
package com.brivivel.android.app.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.android.app.widget.ProgressLayout;

public class AccessCodeFragment_ViewBinding implements Unbinder {
  private AccessCodeFragment target;

  /**
   * Kept so that unbind can remove the help listener after the fragment's own needHelpIV reference
   * has been nulled.
   */
  private View needHelpView;

  /**
   * The submit view has no field on the fragment, so this reference is the only way unbind can
   * reach it to drop its listener.
   */
  private View submitButtonView;

  public AccessCodeFragment_ViewBinding(final AccessCodeFragment target, View source) {
    this.target = target;

    View view;
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressLayout'", ProgressLayout.class);
    target.mAccessCode = Utils.findRequiredViewAsType(source, R.id.access_code, "field 'mAccessCode'", FloatLabelEditText.class);
    view = Utils.findRequiredView(source, R.id.need_help, "field 'needHelpIV' and method 'onNeedHelpClick'");
    target.needHelpIV = view;
    needHelpView = view;
    // DebouncingOnClickListener drops taps that follow too closely, so a double tap calls the
    // fragment method only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNeedHelpClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_button, "method 'onSubmitClick'");
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
  }

  @Override
  public void unbind() {
    AccessCodeFragment target = this.target;
    // Nulling target before the cleanup makes unbind single-use: a second call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressLayout = null;
    target.mAccessCode = null;
    target.needHelpIV = null;

    needHelpView.setOnClickListener(null);
    needHelpView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
