/*
 * Binds ProfileVerificationFragment's progress layout and message text, and sends debounced taps
 * on the continue_action view to onCheckClick. unbind clears those fields and the listener, then
 * releases the base binding from BaseLoginFragment_ViewBinding.
 */
package com.brivivel.android.app.fragments.profile;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.base.BaseLoginFragment_ViewBinding;
import com.brivivel.android.app.widget.ProgressLayout;

public class ProfileVerificationFragment_ViewBinding extends BaseLoginFragment_ViewBinding {
  private ProfileVerificationFragment target;

  private View view2131296464;

  public ProfileVerificationFragment_ViewBinding(final ProfileVerificationFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'progressLayout'", ProgressLayout.class);
    target.messageTV = Utils.findRequiredViewAsType(source, R.id.message, "field 'messageTV'", TextView.class);
    // The continue view is bound only for its click and has no fragment field, so this binding
    // keeps its own reference for unbind.
    view = Utils.findRequiredView(source, R.id.continue_action, "method 'onCheckClick'");
    view2131296464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckClick();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileVerificationFragment target = this.target;
    // A repeated unbind throws IllegalStateException because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressLayout = null;
    target.messageTV = null;

    view2131296464.setOnClickListener(null);
    view2131296464 = null;

    super.unbind();
  }
}
