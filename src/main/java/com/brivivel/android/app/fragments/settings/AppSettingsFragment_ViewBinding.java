/*
 * Binds an AppSettingsFragment's settings screen: four view fields, eight clickable rows routed to
 * fragment methods, and a logout color resolved from resources. Every clickable view is also
 * stored in a private field, only so unbind can detach its listener. The constructor looks up each
 * required id in source and throws on the first one that is missing. unbind may run at most once;
 * it clears the four fields and all eight listeners.
 */
package com.brivivel.android.app.fragments.settings;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivivel.android.app.R;
import com.brivivel.android.app.widget.SwitchCompatFix;

public class AppSettingsFragment_ViewBinding implements Unbinder {
  private AppSettingsFragment target;

  private View logoutView;

  private View changePasswordView;

  private View changeEmailView;

  private View privacyPolicyView;

  private View termsOfServicesView;

  private View editProfileView;

  private View manageDevicesView;

  private View notificationsSettingsView;

  public AppSettingsFragment_ViewBinding(final AppSettingsFragment target, View source) {
    this.target = target;

    View view;
    // logout is both a field and a click target, so one lookup serves both. The description names
    // both so a failure message points at each use.
    view = Utils.findRequiredView(source, R.id.logout, "field 'logout' and method 'onLogoutClick'");
    target.logout = Utils.castView(view, R.id.logout, "field 'logout'", TextView.class);
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onLogoutClick();
      }
    });
    // The switch is bound as a field only; no click listener is attached to it here.
    target.privateMessagesSwitch = Utils.findRequiredViewAsType(source, R.id.private_messages_switch, "field 'privateMessagesSwitch'", SwitchCompatFix.class);
    view = Utils.findRequiredView(source, R.id.profile_password_edit_settings, "field 'changePassword' and method 'changePassword'");
    target.changePassword = Utils.castView(view, R.id.profile_password_edit_settings, "field 'changePassword'", TextView.class);
    changePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.changePassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_email_edit_settings, "field 'changeEmail' and method 'changeEmail'");
    target.changeEmail = Utils.castView(view, R.id.profile_email_edit_settings, "field 'changeEmail'", TextView.class);
    changeEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        // Unlike the other handlers, changeEmail receives the clicked view. castParam casts it to
        // TextView and fails with a message naming the method if the view has another type.
        target.changeEmail((TextView) Utils.castParam(source, "doClick", 0, "changeEmail", 0));
      }
    });
    // This row and the four after it are not kept as fragment fields. Their stored views exist
    // only so unbind can detach the listeners.
    view = Utils.findRequiredView(source, R.id.privacy_policy, "method 'openPrivacyPolicy'");
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.openPrivacyPolicy();
      }
    });
    view = Utils.findRequiredView(source, R.id.terms_of_services, "method 'openTermsOfServices'");
    termsOfServicesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.openTermsOfServices();
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_edit_settings, "method 'onEditProfile'");
    editProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onEditProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.device_manage, "method 'manageDevices'");
    manageDevicesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.manageDevices();
      }
    });
    view = Utils.findRequiredView(source, R.id.notifications_settings, "method 'onEditNotifications'");
    notificationsSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onEditNotifications();
      }
    });

    // The color is resolved once, at bind time, from source's context and kept as a plain int.
    target.logoutColor = ContextCompat.getColor(source.getContext(), R.color.settings_logout_color);
  }

  @Override
  public void unbind() {
    AppSettingsFragment target = this.target;
    // A second call throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logout = null;
    target.privateMessagesSwitch = null;
    target.changePassword = null;
    target.changeEmail = null;

    // Listeners are removed from all eight stored views. logoutColor is an int and is left as is.
    logoutView.setOnClickListener(null);
    logoutView = null;
    changePasswordView.setOnClickListener(null);
    changePasswordView = null;
    changeEmailView.setOnClickListener(null);
    changeEmailView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
    termsOfServicesView.setOnClickListener(null);
    termsOfServicesView = null;
    editProfileView.setOnClickListener(null);
    editProfileView = null;
    manageDevicesView.setOnClickListener(null);
    manageDevicesView = null;
    notificationsSettingsView.setOnClickListener(null);
    notificationsSettingsView = null;
  }
}
