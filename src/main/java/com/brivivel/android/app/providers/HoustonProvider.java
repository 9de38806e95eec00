/*
 * Exposes the app stage config and the appearance colors as RxJava streams. The config stream and
 * refresh go through the injected AppConfigsProvider, while the color streams read the injected
 * colors cursor. Both fields are filled by the members injector after the no-arg constructor runs,
 * so no method may be called before injection.
 */
package com.brivivel.android.app.providers;

import android.util.Pair;

import com.rx.context.switcher.ActivityContextSwitcher;
import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.rx.RxStore;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

@Deprecated
@AppStageScope
public class HoustonProvider {

    /**
     * Set by HoustonProvider_MembersInjector after construction and null until then.
     */
    AppConfigsProvider appConfigsProvider;

    Cursor<AppearanceSettings.Colors> colorsCursor;

    HoustonProvider() {}

    @Deprecated
    public Observable<AppStageConfig> getApplicationConfig() {
        // Calling this runs AppConfigsProvider's reload check at once, at call time rather than on
        // subscribe.
        return appConfigsProvider.appStageConfigUpdates().compose(ActivityContextSwitcher.switchContext());
    }

    @Deprecated
    public Observable<Pair<Integer, Integer>> getApplicationColors() {
        // Emits a (background, foreground) pair for each non-null colors state from the store;
        // null states are dropped before mapping.
        return RxStore.asObservable(colorsCursor)
                .filter(RxUtils.notNull)
                .map(colors -> Pair.create(colors.background(), colors.foreground()));
    }

    @Deprecated
    public Observable<Pair<Integer, Integer>> getSavedApplicationColors() {
        // Reads the cursor once at call time, so the result is a snapshot: one pair, or a stream
        // that just completes when no colors are stored.
        return Observable.just(colorsCursor.getState())
                .filter(RxUtils.notNull)
                .map(colors -> Pair.create(colors.background(), colors.foreground()));
    }

    @Deprecated
    public Observable<Boolean> refresh() {
        // The reload starts before the stream is built, so the leading true marks that loading has
        // begun.
        appConfigsProvider.reload();

        // concat emits true first, then false once a second non-null config arrives: skip(1) drops
        // the first config emitted, and first() ends the stream there. Results are delivered on
        // the main thread.
        return Observable.concat(
                Observable.just(true),
                getApplicationConfig()
                        .skip(1)
                        .first()
                        .onTerminateDetach()
                        .map(ignored -> false)
                ).serialize()
                .observeOn(AndroidSchedulers.mainThread());
    }

}
