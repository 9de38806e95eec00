/*
 * Builds an intent that carries the opener's app and event ids (when the opener is a
 * BaseAppActivity), the fragment's class and arguments, and a navigate-up flag. On first creation
 * the activity reads that same intent twice: the flag picks the toolbar icon, and the named
 * fragment is recreated as the root of the content frame.
 */
package com.brivivel.android.app.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseFragment;

/**
 * Hosts a fragment that starts in modal mode (forms, credentials, profile editing) in the stage of
 * the activity that opened it. The system toolbar shows a back arrow when the fragment navigates
 * up, a close icon otherwise.
 */
public class ModalActivity extends BaseAppActivity {

    private static final String EXTRA_NAVIGATE_UP = "com.brivivel.android.app.NAVIGATE_UP";

    public static Intent intent(Context context, BaseFragment fragment, boolean navigateUp) {
        Intent intent = new Intent(context, ModalActivity.class);
        // Any other context adds no ids, and readArgs then falls back to the application's app id
        // and a null event id.
        if (context instanceof BaseAppActivity) {
            putArgs(intent, ((BaseAppActivity) context).appId, ((BaseAppActivity) context).eventId);
        }
        putFragment(intent, fragment);
        intent.putExtra(EXTRA_NAVIGATE_UP, navigateUp);
        return intent;
    }

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar systemToolbar = (Toolbar) findViewById(R.id.system_toolbar);
        // A missing extra reads as false, which gives the close icon.
        systemToolbar.setNavigationIcon(getIntent().getBooleanExtra(EXTRA_NAVIGATE_UP, false)
                ? R.drawable.ic_arrow_back : R.drawable.ic_close);
        systemToolbar.setNavigationOnClickListener(v -> onBackPressed());

        // On recreation the fragment manager restores the fragment; building it again here would
        // replace the restored one and lose its state.
        if (savedInstanceState == null) {
            Fragment fragment = fragmentFrom(getIntent());
            // fragmentFrom returns null when the intent names no class, and the frame then stays
            // empty.
            if (fragment != null) {
                switchContent(fragment, true);
            }
        }
    }
}
