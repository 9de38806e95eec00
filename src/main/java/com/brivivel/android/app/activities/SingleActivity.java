/*
 * Uses the fullscreen layout. On first creation it instantiates the fragment class named in the
 * intent, with its saved arguments, as the root of the content frame. On recreation the fragment
 * manager restores that fragment instead.
 */
package com.brivivel.android.app.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.dagger.components.AppStageComponent;

/**
 * Hosts the single screen (fragment) named in its intent, without the side menu.
 */
public class SingleActivity extends BaseAppActivity {

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fullscreen);

        if (savedInstanceState == null) {
            Fragment fragment = fragmentFrom(getIntent());
            // An intent that names no fragment leaves the content frame empty.
            if (fragment != null) {
                switchContent(fragment, true);
            }
        }
    }
}
