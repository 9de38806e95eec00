package com.brivivel.android.app.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.AccessCodeFragment;

/**
 * Asks for the app's access code (AccessCodeFragment). Opened at start when access was denied, in
 * which case the top-level screen follows once access is granted, or later when a request is
 * refused for security, in which case it just closes.
 */
public class AccessCodeActivity extends BaseAppActivity {

    private static final String EXTRA_OPEN_MAIN = "com.brivivel.android.app.OPEN_MAIN";

    public static Intent intent(Context context, boolean openMainWhenGranted) {
        Intent intent = new Intent(context, AccessCodeActivity.class);
        intent.putExtra(EXTRA_OPEN_MAIN, openMainWhenGranted);
        return intent;
    }

    /**
     * The stage component has no inject method for this activity: only its fragment is injected.
     */
    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fullscreen);

        if (savedInstanceState == null) {
            switchContent(new AccessCodeFragment(), true);
        }
    }

    /**
     * Called by AccessCodeFragment when the code was accepted.
     */
    public void onAccessGranted() {
        if (getIntent().getBooleanExtra(EXTRA_OPEN_MAIN, false)) {
            Intent intent = new Intent(this, SplashActivity.class);
            startActivity(intent);
        }
        finish();
    }
}
