/*
 * Runs a text search over the features of the current stage config on the computation scheduler.
 * The features come from the config cursor's state when the search runs, not when the engine is
 * built, so a search started after a config change sees the new list. Features that do not
 * implement HasItems are skipped, and within a feature only SearchableItem items are tested.
 */
package com.brivivel.android.app.utils;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.HasItems;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.SearchableItem;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.yheriatovych.reductor.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Searches the guide of the current app stage: every feature that lists items (speakers,
 * sponsors, exhibitors, sessions, places, about sections). The result is a sectioned list: each
 * feature's name (a String header) followed by its matching items, in menu order.
 */
public class SearchEngine {
    private final BaseAppActivity activity;
    private final RpcApi rpcApi;
    private final Cursor<AppConfigs.State> configCursor;
    private final Cursor<HubSettings> hubSettingsCursor;

    public SearchEngine(BaseAppActivity activity, RpcApi rpcApi,
                        Cursor<AppConfigs.State> configCursor, Cursor<HubSettings> hubSettingsCursor) {
        this.activity = activity;
        this.rpcApi = rpcApi;
        this.configCursor = configCursor;
        this.hubSettingsCursor = hubSettingsCursor;
    }

    private List<Feature> features() {
        AppStageConfig config = configCursor.getState().appConfig();
        // A missing config or missing config data gives an empty list, so the search emits an
        // empty result instead of failing.
        return config == null || config.data == null ? Collections.emptyList() : config.data.features;
    }

    public Observable<List<Object>> newSearch(String query) {
        // fromCallable waits until subscription to do the work, and each new subscription runs the
        // whole search again.
        return Observable.fromCallable(() -> {
            List<Object> result = new ArrayList<>();
            for (Feature feature : features()) {
                if (!(feature instanceof HasItems)) {
                    continue;
                }
                List<Object> found = new ArrayList<>();
                for (Object item : ((HasItems<?>) feature).getItems()) {
                    // Items of other types are skipped silently; whether an item matches is
                    // decided by that item's own matches method.
                    if (item instanceof SearchableItem && ((SearchableItem) item).matches(query)) {
                        found.add(item);
                    }
                }
                // A feature with no matches adds no header, so no empty section appears. For
                // example, two matching speakers give the speakers feature's name followed by
                // those two items.
                if (!found.isEmpty()) {
                    result.add(feature.name());
                    result.addAll(found);
                }
            }
            return result;
        }).subscribeOn(Schedulers.computation());
    }
}
