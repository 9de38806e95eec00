/*
 * Binds AbstractCredentialsModifyFragment's toolbar, form container, progress wheel, three input
 * fields and submit button from the created view, and sends clicks on the submit button to
 * onSubmitClick. unbind clears those fields and the listener, and can run only once.
 */
package com.brivivel.android.app.fragments.profile;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.android.app.widget.progress.MaterialProgressView;

public class AbstractCredentialsModifyFragment_ViewBinding implements Unbinder {
  private AbstractCredentialsModifyFragment target;

  /**
   * Held so unbind can remove the submit listener after it has set the fragment's submitButton
   * field to null.
   */
  private View viewButtonSubmit;

  public AbstractCredentialsModifyFragment_ViewBinding(
      final AbstractCredentialsModifyFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing or the view has the
    // wrong type, so the inflated layout must provide all seven ids.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.formView = Utils.findRequiredView(source, R.id.credentials_form, "field 'formView'");
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progress_wheel, "field 'progressView'", MaterialProgressView.class);
    target.firstEditText = Utils.findRequiredViewAsType(source, R.id.first_field, "field 'firstEditText'", FloatLabelEditText.class);
    target.secondEditText = Utils.findRequiredViewAsType(source, R.id.second_field, "field 'secondEditText'", FloatLabelEditText.class);
    target.thirdEditText = Utils.findRequiredViewAsType(source, R.id.third_field, "field 'thirdEditText'", FloatLabelEditText.class);
    view = Utils.findRequiredView(source, R.id.button_submit, "field 'submitButton' and method 'onSubmitClick'");
    target.submitButton = Utils.castView(view, R.id.button_submit, "field 'submitButton'", BrivivelButton.class);
    viewButtonSubmit = view;
    // Debounced, so a double tap in the same frame calls onSubmitClick once and sends only one
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmitClick();
      }
    });
  }

  @Override
  public void unbind() {
    AbstractCredentialsModifyFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.formView = null;
    target.progressView = null;
    target.firstEditText = null;
    target.secondEditText = null;
    target.thirdEditText = null;
    target.submitButton = null;

    // Removing the listener stops the button from holding the listener, which captures the
    // fragment.
    viewButtonSubmit.setOnClickListener(null);
    viewButtonSubmit = null;
  }
}
