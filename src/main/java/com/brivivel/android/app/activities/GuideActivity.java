/*
 * Opens the guide dashboard by default through BaseMainActivity's showContent, with its fields
 * filled by the stage component.
 */
package com.brivivel.android.app.activities;

import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.guide.GuideDashboardFragment;
import com.brivivel.android.app.providers.ReminderHelper;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.yheriatovych.reductor.Cursor;

/**
 * Top-level screen of a guide (non-social) app: the guide dashboard.
 */
public class GuideActivity extends BaseMainActivity {

    ReminderHelper reminderHelper;
    AppSettingsProvider settingsProvider;
    Cursor<AppearanceSettings.State> appearanceCursor;

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }

    /**
     * Left empty so the toolbar gets neither the back arrow nor the back-press listener that
     * BaseMainActivity sets.
     */
    @Override
    protected void setupSystemToolbar(Toolbar systemToolbar) {
    }

    /**
     * showContent falls back to this when the intent names no fragment, and a fresh dashboard is
     * made each time.
     */
    @Override
    protected Fragment getDefaultFragment() {
        return new GuideDashboardFragment();
    }
}
