/*
 * Wraps the app configs slice of the store. reload dispatches a reload action carrying the current
 * config version, and the update streams read the same cursor. configsUpdates decides at call time
 * whether stored data is missing or stale and triggers a reload. It then returns the live state
 * stream, which appStageConfigUpdates narrows to non-null configs.
 */
package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;
import com.yheriatovych.reductor.rx.RxStore;

import rx.Observable;

public class AppConfigsProvider {
    private final Dispatcher dispatcher;
    private final Cursor<AppConfigs.State> appConfigsCursor;

    /**
     * Staleness window in milliseconds, since it is compared against System.currentTimeMillis():
     * 30 * 1000 = 30,000 ms, thirty seconds.
     */
    private static final long DELAY_BETWEEN_MODIFICATION_CHECK = 30 * 1000;

    public AppConfigsProvider(Dispatcher dispatcher, Cursor<AppConfigs.State> appConfigsCursor) {
        this.dispatcher = dispatcher;
        this.appConfigsCursor = appConfigsCursor;
    }

    public void reload() {
        final AppStageConfig appConfig = appConfigsCursor.getState().appConfig();

        // config version
        final String version;
        // The version is the current config's hash as a decimal string, e.g. hash 12345 gives
        // "12345"; with no config yet it is "0".
        if (appConfig != null) {
            version = Long.toString(appConfig.hash);
        } else {
            version = "0";
        }

        dispatcher.dispatch(AppConfigs.actions.reload(version));
    }

    public AppStageConfig getAppStageConfig() {
        return appConfigsCursor.getState().appConfig();
    }

    public Observable<AppConfigs.ViewState> viewState() {
        // distinctUntilChanged suppresses store changes that leave the view state equal to the
        // previous one.
        return RxStore.asObservable(appConfigsCursor)
                .map(AppConfigs.State::viewState)
                .distinctUntilChanged();
    }

    public Observable<AppConfigs.State> configsUpdates() {
        final AppConfigs.ViewState vs = this.appConfigsCursor.getState().viewState();
        // Reloads when there is no data, or when the last not-modified check is more than 30,000
        // ms old, but never while a load is running. For example, a check 40,000 ms ago with
        // loading false reloads, while the same case with loading true does not.
        if ((!vs.hasData() || (System.currentTimeMillis() - vs.lastNotModifiedCheck()) > DELAY_BETWEEN_MODIFICATION_CHECK) && !vs.loading()) {
            reload();
        }
        return RxStore.asObservable(appConfigsCursor);
    }

    public Observable<AppStageConfig> appStageConfigUpdates() {
        return configsUpdates()
                .map(AppConfigs.State::appConfig)
                .filter(RxUtils.notNull);
    }
}
