/*
 * Binds two switches. The push switch reads and writes a boolean in the app preferences and makes
 * no network call. The email switch starts from the cached profile's settings and sends each
 * change to the server. On success it reloads the profile; on failure it shows an error and flips
 * itself back, with revertingEmailSwitch keeping that flip from being sent again.
 */
package com.brivivel.android.app.fragments.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Notification switches: push notifications on this device (kept in the app preferences) and
 * email notifications (a profile setting on the server).
 */
public class NotificationSettingsFragment extends BaseAppFragment implements AppStageInjectable {
    /**
     * Preference key for push notifications; an unset value counts as on.
     */
    public static final String PREF_PUSH_NOTIFICATIONS = "push_notifications_enabled";
    static final String EMAIL_NOTIFICATIONS_SETTING = "email_notifications";

    RpcApi rpcApi;
    UserProfileProvider userProfileProvider;
    SharedPreferences appSharedPreferences;
    /**
     * True only while a failed change is being reverted, so that setChecked does not re-enter the
     * listener.
     */
    private boolean revertingEmailSwitch;

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.notification_settings);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notification_settings;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SwitchCompat pushSwitch = (SwitchCompat) view.findViewById(R.id.push_notifications_switch);
        SwitchCompat emailSwitch = (SwitchCompat) view.findViewById(R.id.email_notifications_switch);

        // Defaults to true, so a device with no stored value shows push as enabled.
        pushSwitch.setChecked(appSharedPreferences.getBoolean(PREF_PUSH_NOTIFICATIONS, true));
        pushSwitch.setOnCheckedChangeListener((button, checked) ->
                appSharedPreferences.edit().putBoolean(PREF_PUSH_NOTIFICATIONS, checked).apply());

        Profile profile = userProfileProvider.profile();
        // Checked unless the setting is exactly the string "false". With no loaded profile or no
        // such setting, it shows as on.
        emailSwitch.setChecked(profile == null || !"false".equals(profile.settings.get(EMAIL_NOTIFICATIONS_SETTING)));
        emailSwitch.setOnCheckedChangeListener((button, checked) -> {
            // Skips the programmatic revert below. Without this check, undoing a failed change
            // would send the opposite value to the server.
            if (revertingEmailSwitch) {
                return;
            }
            addSubscription(
                rpcApi.profileSettings(EMAIL_NOTIFICATIONS_SETTING, checked)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ok -> userProfileProvider.reload(), e -> {
                            Utils.userError(getActivity(), e,
                                getString(R.string.could_not_proceed_at_the_moment_error), "notification setting error");
                            revertingEmailSwitch = true;
                            // button is the switch itself. The flag wraps this call because
                            // setChecked fires the change listener synchronously.
                            button.setChecked(!checked);
                            revertingEmailSwitch = false;
                        }));
        });
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
