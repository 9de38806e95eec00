/*
 * Binds ResetPasswordStep2Fragment's message text and sends debounced taps on continue_action to
 * onContinueClick. unbind clears the field and the listener, and throws if it is called again.
 */
package com.brivivel.android.app.fragments.profile;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;

public class ResetPasswordStep2Fragment_ViewBinding implements Unbinder {
  private ResetPasswordStep2Fragment target;

  private View view2131296464;

  @UiThread
  public ResetPasswordStep2Fragment_ViewBinding(final ResetPasswordStep2Fragment target,
      View source) {
    this.target = target;

    View view;
    target.messageTV = Utils.findRequiredViewAsType(source, R.id.message, "field 'messageTV'", TextView.class);
    // The continue view has no fragment field; this binding holds it only so that the listener can
    // be removed later.
    view = Utils.findRequiredView(source, R.id.continue_action, "method 'onContinueClick'");
    view2131296464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueClick();
      }
    });
  }

  @Override
  public void unbind() {
    ResetPasswordStep2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageTV = null;

    view2131296464.setOnClickListener(null);
    view2131296464 = null;
  }
}
