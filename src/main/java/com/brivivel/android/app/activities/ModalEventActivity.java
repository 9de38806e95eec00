/*
 * Unlike ModalActivity, the ids come from the caller rather than from the opening activity. The
 * base class therefore injects this activity from the component of the notification's app and
 * event. The toolbar always shows a close icon that acts as back. On first creation the fragment
 * named in the intent becomes the content root.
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

/**
 * Hosts a notification's target fragment in the stage of the notification's event, which may not
 * be the one on screen.
 */
public class ModalEventActivity extends BaseAppActivity {

    public static Intent intent(Context context, String appId, String eventId, Fragment fragment) {
        Intent intent = new Intent(context, ModalEventActivity.class);
        // A null appId falls back to the application's app id in readArgs.
        putArgs(intent, appId, eventId);
        putFragment(intent, fragment);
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
        systemToolbar.setNavigationIcon(R.drawable.ic_close);
        systemToolbar.setNavigationOnClickListener(v -> onBackPressed());

        // Skipped on recreation, when the fragment manager brings back the fragment it had.
        if (savedInstanceState == null) {
            Fragment fragment = fragmentFrom(getIntent());
            if (fragment != null) {
                switchContent(fragment, true);
            }
        }
    }
}
