package com.brivivel.android.app.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.data.reductor.AppSettings;
import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.fragments.base.BaseFragment;
import com.brivivel.android.app.providers.datasets.NavigationProvider;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.providers.retroapi.management.RequestManager;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.rx.RxStore;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Hosts one screen (a fragment) of an app stage, under the system toolbar. The fragment travels in
 * the intent as its class name and arguments; a new intent for a running instance replaces the
 * content.
 */
public abstract class BaseMainActivity extends BaseAppActivity {

    protected RequestManager requestManager;
    protected ProfileReactiveDataset profileReactiveDataset;
    protected Cursor<AppSettings.State> settingStateCursor;
    protected Cursor<AccessSettings.State> accessStateCursor;
    protected NavigationProvider navigationProvider;

    private Subscription accessSubscription;

    public static Intent intent(Context context, Class<? extends Activity> activityClass,
                                String appId, String eventId, BaseFragment fragment) {
        Intent intent = new Intent(context, activityClass);
        putArgs(intent, appId, eventId);
        putFragment(intent, fragment);
        return intent;
    }

    protected int getContentViewId() {
        return R.layout.activity_main;
    }

    /**
     * What to show when the intent names no fragment.
     */
    protected Fragment getDefaultFragment() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewId());

        Toolbar systemToolbar = (Toolbar) findViewById(R.id.system_toolbar);
        setupSystemToolbar(systemToolbar);

        if (savedInstanceState == null) {
            showContent(getIntent());
        }
    }

    /**
     * While this screen is shown, access turning false (the hub asks for an access code) hands over
     * to the code screen, which opens the top-level screen again once the code is accepted.
     */
    @Override
    protected void onStart() {
        super.onStart();
        accessSubscription = RxStore.asObservable(accessStateCursor)
                .map(AccessSettings.State::access)
                .distinctUntilChanged()
                .filter(access -> !access)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(denied -> {
                    startActivity(AccessCodeActivity.intent(this, true));
                    finish();
                });
    }

    @Override
    protected void onStop() {
        accessSubscription.unsubscribe();
        super.onStop();
    }

    protected void setupSystemToolbar(Toolbar systemToolbar) {
        systemToolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        systemToolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        showContent(intent);
    }

    private void showContent(Intent intent) {
        Fragment fragment = fragmentFrom(intent);
        if (fragment == null) {
            fragment = getDefaultFragment();
        }
        if (fragment != null) {
            switchContent(fragment, true);
        }
    }
}
