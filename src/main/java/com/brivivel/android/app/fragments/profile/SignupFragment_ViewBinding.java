/*
 * Connects a SignupFragment to its layout through ButterKnife helpers, after the base login
 * binding has set up its own fields. Each view is looked up by id in the source root and stored in
 * the matching fragment field. The switch-action container also gets a click listener that calls
 * onLoginClicked, and a link colour is read from resources. unbind undoes this in reverse: it
 * clears the fields, removes the listener, then lets the base class unbind. It may run only once.
 */
package com.brivivel.android.app.fragments.profile;

import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.base.BaseLoginFragment_ViewBinding;
import com.brivivel.android.app.widget.BrivivelButton;
import com.brivivel.android.app.widget.FloatLabelEditText;
import com.brivivel.android.app.widget.ProgressLayout;

public class SignupFragment_ViewBinding extends BaseLoginFragment_ViewBinding {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private SignupFragment target;

  /**
   * Kept separately so unbind can still remove the click listener after
   * target.switchActionContainer has been set to null.
   */
  private View switchActionContainerView;

  public SignupFragment_ViewBinding(final SignupFragment target, View source) {
    // The base binding runs first, so its fields are filled before this class adds the
    // signup-specific ones.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class. The quoted text names the field in that error message.
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressLayout'", ProgressLayout.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.password_edit_text, "field 'passwordEditText'", FloatLabelEditText.class);
    target.repeatPasswordEditText = Utils.findRequiredViewAsType(source, R.id.repeat_password_edit_text, "field 'repeatPasswordEditText'", FloatLabelEditText.class);
    target.acceptCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'acceptCheckBox'", CheckBox.class);
    target.acceptText = Utils.findRequiredViewAsType(source, R.id.checkbox_text, "field 'acceptText'", TextView.class);
    target.mSignupButton = Utils.findRequiredViewAsType(source, R.id.sign_up_button, "field 'mSignupButton'", BrivivelButton.class);
    target.accessCode = Utils.findRequiredViewAsType(source, R.id.access_code, "field 'accessCode'", FloatLabelEditText.class);
    target.accessCodeLayout = Utils.findRequiredView(source, R.id.access_code_layout, "field 'accessCodeLayout'");
    // A single lookup serves both the field and the click handler, which is why the description
    // names both.
    View view = Utils.findRequiredView(source, R.id.switch_action_container, "field 'switchActionContainer' and method 'onLoginClicked'");
    target.switchActionContainer = view;
    switchActionContainerView = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks, so one double tap does not
    // call onLoginClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {  
        target.onLoginClicked();
      }
    });
    target.switchActionText = Utils.findRequiredViewAsType(source, R.id.switch_action_text, "field 'switchActionText'", TextView.class);
    target.switchAction = Utils.findRequiredViewAsType(source, R.id.switch_action, "field 'switchAction'", TextView.class);
    target.needHelpIV = Utils.findRequiredView(source, R.id.need_help, "field 'needHelpIV'");
    // Resolved once, through the source view's context. It is an int, so unbind has nothing to
    // clear for it.
    target.linkColor = ContextCompat.getColor(source.getContext(), R.color.gunmetal);
  }

  @Override
  public void unbind() {
    SignupFragment target = this.target;
    // A second unbind throws here, before anything else is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.toolbar = null;
    target.mProgressLayout = null;
    target.passwordEditText = null;
    target.repeatPasswordEditText = null;
    target.acceptCheckBox = null;
    target.acceptText = null;
    target.mSignupButton = null;
    target.accessCode = null;
    target.accessCodeLayout = null;
    target.switchActionContainer = null;
    target.switchActionText = null;
    target.switchAction = null;
    target.needHelpIV = null;

    // Uses the saved reference because target.switchActionContainer was already set to null above.
    switchActionContainerView.setOnClickListener(null);
    switchActionContainerView = null;

    // The base class unbinds last, after this class has cleared its own fields and listener.
    super.unbind();
  }
}
