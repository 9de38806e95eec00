package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.brivivel.android.app.data.reductor.AppSettings;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.fasterxml.jackson.databind.ObjectMapper;

import rx.Observable;

/**
 * Hub settings of the app stage, kept under "hub_settings_dataset". The value follows the
 * AppSettings state: every loaded settings object is published here too.
 */
public class HubSettingsReactiveDataset extends ReactivePersistentDataset<HubSettings, Void> {

    private static final String HUB_SETTINGS = "hub_settings_dataset";

    private final AppSettingsProvider appSettingsProvider;

    public HubSettingsReactiveDataset(SharedPreferences preferences,
                                      ObjectMapper mapper,
                                      Handler writeHandler,
                                      AppSettingsProvider appSettingsProvider) {
        super(HUB_SETTINGS, preferences, mapper.getTypeFactory().constructType(HubSettings.class), mapper, writeHandler);
        this.appSettingsProvider = appSettingsProvider;
        // Follows the state from the start, so a stored value is replaced once settings load.
        update();
    }

    @Override
    protected Observable<HubSettings> loadItems(HubSettings current, Void params) {
        // Only settings that were loaded or restored count; the empty starting value is skipped.
        return appSettingsProvider.settingsUpdates()
                .filter(state -> state.viewState().hasData())
                .map(AppSettings.State::settings)
                .distinctUntilChanged();
    }
}
