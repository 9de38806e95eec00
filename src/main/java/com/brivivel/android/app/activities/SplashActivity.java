package com.brivivel.android.app.activities;

import android.content.Intent;
import android.os.Bundle;

import com.brivivel.android.app.BrivivelApplication;
import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseActivity;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.FlowUtils;
import com.yheriatovych.reductor.Cursor;

/**
 * The launcher. It reports the session, starts loading the app's config and settings, and opens
 * the first screen: the access-code screen when access to the app was denied, otherwise the
 * top-level screen (MainActivity for a social app, GuideActivity for a guide).
 */
public class SplashActivity extends BaseActivity {

    RpcApi rpcApi;
    FlowUtils flowUtils;
    AppConfigsProvider appConfigsProvider;
    AppSettingsProvider appSettingsProvider;
    Cursor<AccessSettings.State> accessCursor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final String appId = BrivivelApplication.getApp(this).getAppId();
        BrivivelApplication.getApp(this).getOrCreateAppStageComponent(appId, null).inject(this);

        getKeenHelper().reportSession();
        appConfigsProvider.reload();
        appSettingsProvider.reload();

        final Intent intent;
        if (!accessCursor.getState().access()) {
            intent = AccessCodeActivity.intent(this, true);
        } else {
            intent = new Intent(this, mAppMetadataHelper.isSocial() ? MainActivity.class : GuideActivity.class);
            BaseAppActivity.putArgs(intent, appId, null);
        }
        startActivity(intent);
        finish();
    }
}
