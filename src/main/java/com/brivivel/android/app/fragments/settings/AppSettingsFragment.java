/*
 * Shows the user's settings and keeps them in step with the profile stream. Each emitted profile
 * decides whether the email row reads change or add, whether the password row is visible, and the
 * state of the private-messages switch. Flipping the switch sends the new value to the server,
 * then reloads the profile on success or redraws from the current profile on failure. The other
 * rows open the matching settings or profile screens or a browser, and logout asks for
 * confirmation first.
 */
package com.brivivel.android.app.fragments.settings;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseLogoutFragment;
import com.brivivel.android.app.fragments.profile.AddEmailFragment;
import com.brivivel.android.app.fragments.profile.ChangeEmailFragment;
import com.brivivel.android.app.fragments.profile.ChangePasswordFragment;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.SwitchCompatFix;

import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

/**
 * App settings: profile, credentials, devices, notifications, private messages, legal pages and
 * logout. A profile without an email login offers "add email" in place of "change email".
 */
public class AppSettingsFragment extends BaseLogoutFragment implements AppStageInjectable {
    /**
     * Key used both to read the setting from the profile's settings map and to write it through
     * profileSettings.
     */
    static final String PRIVATE_MESSAGES_SETTING = "private_messages";

    @BindView(R.id.logout) TextView logout;
    @BindView(R.id.private_messages_switch) SwitchCompatFix privateMessagesSwitch;
    @BindView(R.id.profile_password_edit_settings) TextView changePassword;
    @BindView(R.id.profile_email_edit_settings) TextView changeEmail;
    @BindColor(R.color.settings_logout_color) int logoutColor;

    UserProfileProvider userProfile;

    private boolean hasEmailLogin;

    public static AppSettingsFragment newInstance() {
        return new AppSettingsFragment();
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.settings);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_app_settings;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        logout.setTextColor(logoutColor);
        addSubscription(userProfile.profileUpdates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showProfile, Timber::e));
    }

    private void showProfile(Profile profile) {
        // An email login counts only when the profile has a non-empty social entry under the key
        // used here; a null profile counts as having none.
        hasEmailLogin = profile != null && !TextUtils.isEmpty(profile.social.get("brivivel"));
        changeEmail.setText(hasEmailLogin ? R.string.change_email : R.string.add_email);
        changePassword.setVisibility(hasEmailLogin ? View.VISIBLE : View.GONE);
        // The listener is removed before setChecked so that setting the switch from the profile
        // sends no request, and it is put back afterwards.
        privateMessagesSwitch.setOnCheckedChangeListener(null);
        // The switch is on unless the stored value is exactly "false": a null profile, a missing
        // entry or "False" all leave it checked.
        privateMessagesSwitch.setChecked(profile == null || !"false".equals(profile.settings.get(PRIVATE_MESSAGES_SETTING)));
        privateMessagesSwitch.setOnCheckedChangeListener((button, checked) -> addSubscription(
                rpcApi.profileSettings(PRIVATE_MESSAGES_SETTING, checked)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ok -> userProfile.reload(), e -> {
                            Utils.userError(getActivity(), e,
                                getString(R.string.could_not_proceed_at_the_moment_error), "private messages setting error");
                            // Redrawing from the last known profile moves the switch back to the
                            // saved value without a new request, because showProfile detaches the
                            // listener first.
                            showProfile(userProfile.profile());
                        })));
    }

    @OnClick(R.id.logout)
    public void onLogoutClick() {
        new AlertDialog.Builder(getContext())
                .setMessage(R.string.logout_question)
                .setPositiveButton(R.string.logout, (dialog, which) -> logout())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @OnClick(R.id.profile_email_edit_settings)
    public void changeEmail(TextView view) {
        // The target depends on the flag from the latest profile; before any profile arrives the
        // flag is false, so the add-email screen opens.
        switchToFragment(hasEmailLogin ? new ChangeEmailFragment() : new AddEmailFragment());
    }

    @OnClick(R.id.profile_password_edit_settings)
    public void changePassword() {
        switchToFragment(new ChangePasswordFragment());
    }

    @OnClick(R.id.privacy_policy)
    public void openPrivacyPolicy() {
        IntentUtils.openBrowser(getContext(), getString(R.string.privacy_policy_url));
    }

    @OnClick(R.id.terms_of_services)
    public void openTermsOfServices() {
        IntentUtils.openBrowser(getContext(), getString(R.string.terms_of_service_url));
    }

    @OnClick(R.id.profile_edit_settings)
    public void onEditProfile() {
        switchToFragment(EditProfileFragment.newInstanceEditProfile());
    }

    @OnClick(R.id.device_manage)
    public void manageDevices() {
        switchToFragment(new DevicesManageFragment());
    }

    @OnClick(R.id.notifications_settings)
    public void onEditNotifications() {
        switchToFragment(new NotificationSettingsFragment());
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
