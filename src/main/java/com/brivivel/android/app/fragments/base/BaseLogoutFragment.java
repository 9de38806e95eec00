package com.brivivel.android.app.fragments.base;

import android.content.Intent;

import com.brivivel.android.app.activities.LogoutActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.AppStageInjectable;

/**
 * Base of the screens that can log this device out (settings, devices).
 */
public abstract class BaseLogoutFragment extends BaseAppFragment implements AppStageInjectable {

    protected String appId;
    protected RpcApi rpcApi;
    protected UserProfileProvider userProfileProvider;

    /**
     * Drops this device's login and data (LogoutActivity), which starts the app anew.
     */
    protected void logout() {
        Intent intent = new Intent(getActivity(), LogoutActivity.class);
        BaseAppActivity.putArgs(intent, appId, getBaseActivity().eventId);
        startActivity(intent);
    }
}
