/*
 * Drives the global search screen. While the view is attached it pushes appearance colors to the
 * view, builds a SearchEngine from an activity, and turns a stream of typed queries into result,
 * empty or error callbacks on the view. subscribeView must run before observeQueryUpdates, because
 * it creates the SerialSubscription that holds the query pipeline. createSearchEngine must also
 * run before observeQueryUpdates, or the query stream is ignored. detachView drops the engine.
 */
package com.brivivel.android.app.mvp.search;

import com.yheriatovych.reductor.rx.RxStore;
import android.text.TextUtils;
import android.util.Pair;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.SearchEngine;
import com.yheriatovych.reductor.Cursor;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;

public class GlobalSearchPresenterImpl extends BasePresenter<GlobalSearchPresenter.View>
        implements GlobalSearchPresenter {

    private final Cursor<AppearanceSettings.Colors> appColorsCursor;
    private final RpcApi rpcApi;
    private final Cursor<HubSettings> hubSettingsCursor;
    private final Cursor<AppConfigs.State> configCursor;

    private SerialSubscription innerSubscription;
    private SearchEngine searchEngine;

    GlobalSearchPresenterImpl(RpcApi rpcApi,
                              Cursor<AppearanceSettings.Colors> appColorsCursor,
                              Cursor<HubSettings> hubSettingsCursor,
                              Cursor<AppConfigs.State> configCursor) {
        this.appColorsCursor = appColorsCursor;
        this.rpcApi = rpcApi;
        this.hubSettingsCursor = hubSettingsCursor;
        this.configCursor = configCursor;
    }

    @Override
    protected void subscribeView(GlobalSearchPresenter.View view, CompositeSubscription compositeSubscription) {
        // A SerialSubscription holds one query pipeline at a time, and setting a new one
        // unsubscribes the previous one. Adding it to the composite ties it to the view's
        // lifetime.
        innerSubscription = new SerialSubscription();
        compositeSubscription.add(innerSubscription);
        compositeSubscription.add(RxStore.asObservable(appColorsCursor).subscribe(AppColorsAction.create(view)));
    }

    @Override
    public void detachView() {
        super.detachView();
        // With the engine cleared, later observeQueryUpdates calls do nothing until
        // createSearchEngine runs again.
        searchEngine = null;
    }

    @Override
    public void createSearchEngine(BaseAppActivity activity) {
        // The engine is kept in a field so observeQueryUpdates can use it, and the view receives
        // the same instance.
        searchEngine = new SearchEngine(activity, rpcApi, configCursor, hubSettingsCursor);
        this.withView(view -> {
            view.onSearchEngineCreated(searchEngine);
        });
    }

    @Override
    public void observeQueryUpdates(Observable<String> queryObservable) {
        if (searchEngine != null) {
            // Debounce keeps only the last query typed within 200 ms; for example, "ab" followed
            // by "abc" 100 ms later searches only "abc". switchMap drops a pending search when a
            // newer query arrives.
            innerSubscription.set(queryObservable
                    .debounce(200, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .switchMap(query -> {
                        // An empty query skips the engine and the progress indicator and emits an
                        // empty list, so the subscriber reports onSearchEmpty.
                        if (TextUtils.isEmpty(query)) {
                            return Observable.just(Pair.create(Collections.emptyList(), query));
                        }
                        this.withView(View::showProgress);
                        // The engine gets the lower-cased query, but the pair keeps the query as
                        // typed for onSearchEmpty. Errors are reported here and replaced by an
                        // empty stream, so one failed search doesn't end the outer subscription
                        // and later queries still run.
                        return searchEngine.newSearch(query.toLowerCase())
                                .map(result -> Pair.create(result, query))
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnError(e -> this.withView(view -> view.onSearchError(e)))
                                .onErrorResumeNext(Observable.empty());
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(pair -> {
                        // A null or empty result list goes to onSearchEmpty with its query; any
                        // other list goes to onSearchResult.
                        if (pair.first == null || pair.first.isEmpty()) {
                            this.withView(view -> view.onSearchEmpty(pair.second));
                        } else {
                            this.withView(view -> view.onSearchResult(pair.first));
                        }
                    }, e -> {
                        // Only errors raised outside the inner search reach here, and they end
                        // this pipeline until observeQueryUpdates is called again.
                        this.withView(view -> view.onSearchError(e));
                    }));
        }
    }

}
