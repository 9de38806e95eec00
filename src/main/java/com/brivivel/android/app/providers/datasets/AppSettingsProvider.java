/*
 * Wraps the app settings slice of the store and exposes hub settings to callers. settingsUpdates
 * triggers a reload at call time only when nothing is loaded and no load is running, then returns
 * the live state stream. hubSettingsUpdates narrows that stream to non-null settings. Changing the
 * access code also reloads app configs through the shared AppConfigsProvider.
 */
package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.data.reductor.AppSettings;
import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;
import com.yheriatovych.reductor.rx.RxStore;

import rx.Observable;

public class AppSettingsProvider {

    private final Dispatcher dispatcher;
    private final Cursor<AppSettings.State> appSettingsCursor;
    private final AppConfigsProvider appConfigsProvider;

    public AppSettingsProvider(Dispatcher dispatcher, Cursor<AppSettings.State> appSettingsCursor, AppConfigsProvider appConfigsProvider) {
        this.dispatcher = dispatcher;
        this.appSettingsCursor = appSettingsCursor;
        this.appConfigsProvider = appConfigsProvider;
    }

    public void reload() {
        dispatcher.dispatch(AppSettings.actions.reload());
    }

    public HubSettings getHubSettings() {
        return appSettingsCursor.getState().settings();
    }

    public Observable<AppSettings.State> settingsUpdates() {
        final AppSettings.ViewState vs = this.appSettingsCursor.getState().viewState();
        // Unlike app configs, there is no staleness timer here: once data exists, settings are not
        // reloaded by this method.
        if (!vs.hasData() && !vs.loading()) {
            reload();
        }
        return RxStore.asObservable(appSettingsCursor);
    }

    public Observable<HubSettings> hubSettingsUpdates() {
        return settingsUpdates()
                .map(AppSettings.State::settings)
                .filter(RxUtils.notNull);
    }

    public void setAccessCode(String value) {
        // A null value dispatches a null hash; any other value is hashed with Utils.hashAccessCode
        // first. The hash action is dispatched before the config reload is requested.
        dispatcher.dispatch(AccessSettings.actions.setAccessHash(value == null ? null : Utils.hashAccessCode(value)));
        // force app config reload
        appConfigsProvider.reload();
    }

}
