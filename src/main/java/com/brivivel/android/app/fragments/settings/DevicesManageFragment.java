/*
 * Shows the profile's active sessions as rows and lets the user log out one other device or all of
 * them. onViewCreated subscribes to profile updates and then asks for a reload, so every profile
 * that arrives rebuilds the list through showSessions. Logging out a single device reloads the
 * profile, which redraws the list without that device. Logging out of all calls logout() on
 * success. Failures of either logout go to showError.
 */
package com.brivivel.android.app.fragments.settings;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseLogoutFragment;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.model.profile.ProfileSession;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;

import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

/**
 * Lists the devices logged in to the profile. Tapping another device logs it out; "log out of all
 * devices" logs out everywhere, this device included.
 */
public class DevicesManageFragment extends BaseLogoutFragment implements AppStageInjectable {

    /**
     * Container that showSessions empties and refills on every profile update.
     */
    private ViewGroup devicesLayout;

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.manage_devices);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_devices_manage;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looked up before the subscription below, because showSessions writes into it.
        devicesLayout = (ViewGroup) view.findViewById(R.id.devices_layout);
        // The confirm dialog guards the logout-all request; cancel only closes the dialog because
        // its listener is null.
        view.findViewById(R.id.logout_all).setOnClickListener(v -> new AlertDialog.Builder(getContext())
                .setMessage(R.string.logout_all_question)
                .setPositiveButton(R.string.logout, (dialog, which) -> addSubscription(rpcApi.logoutFromAll()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ok -> logout(), this::showError)))
                .setNegativeButton(android.R.string.cancel, null)
                .show());
        // Subscribing before reload() lets the reloaded profile reach showSessions. Results move
        // to the main thread because they change views; stream errors are only logged.
        addSubscription(userProfileProvider.profileUpdates()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showSessions, Timber::e));
        userProfileProvider.reload();
    }

    private void showSessions(Profile profile) {
        // Clearing first keeps repeated updates from stacking duplicate rows. A null profile or
        // session list leaves the list empty.
        devicesLayout.removeAllViews();
        if (profile == null || profile.activeSessions == null) {
            return;
        }
        for (ProfileSession session : profile.activeSessions) {
            // attachToRoot is false because the row is added explicitly at the end of the loop.
            TextView row = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_simple_row, devicesLayout, false);
            row.setText(session.current
                    ? getString(R.string.this_device, session.name)
                    : getString(R.string.device_name_platform, session.name, session.platform));
            // The current device's row gets no click handler, so only other devices can be logged
            // out one at a time; this device leaves only through logout-all.
            if (!session.current) {
                row.setOnClickListener(v -> new AlertDialog.Builder(getContext())
                        .setMessage(getString(R.string.logout_device_question, session.name))
                        .setPositiveButton(R.string.logout, (dialog, which) -> addSubscription(rpcApi.logoutFrom(session.token)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(response -> userProfileProvider.reload(), this::showError)))
                        .setNegativeButton(android.R.string.cancel, null)
                        .show());
            }
            devicesLayout.addView(row);
        }
    }

    private void showError(Throwable e) {
        // Any logout failure shows the same generic "could not proceed" message along with the
        // error.
        Utils.userError(getActivity(), e, getString(R.string.could_not_proceed_at_the_moment_error), "device logout error");
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
