package com.brivivel.android.app.activities;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.providers.ReminderHelper;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.yheriatovych.reductor.Cursor;

/**
 * Hosts a pushed screen of a guide app; back returns to the screen that opened it.
 */
public class DetailsGuideActivity extends BaseMainActivity {

    ReminderHelper reminderHelper;
    AppSettingsProvider settingsProvider;
    Cursor<AppearanceSettings.State> appearanceCursor;

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }
}
