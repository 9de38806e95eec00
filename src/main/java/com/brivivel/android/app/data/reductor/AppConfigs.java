/*
 * Holds the per-app configuration slice of a Reductor store: an immutable State, action creators
 * keyed by string types, a reducer that turns each action into a new State, and two epics. A
 * RELOAD action marks the view as loading and also starts the reload epic. That epic fetches a hub
 * snapshot and answers with UPDATED, NOT_MODIFIED or RELOAD_ERROR, and each of those clears
 * loading again. The cache epic watches the stored config and saves each distinct non-null value,
 * which rehydrate reads back at startup.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.rpc.JsonRpcException;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.google.auto.value.AutoValue;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.Reducer;
import com.yheriatovych.reductor.observable.Epics;

import java.util.concurrent.TimeUnit;

import rx.Completable;
import rx.Observable;
import rx.functions.Func0;

public interface AppConfigs {

    /**
     * Single action-creator instance built by Reductor from the annotated interface; the epics
     * below emit their actions through it.
     */
    ConfigActions actions = Actions.from(ConfigActions.class);

    @AutoValue
    abstract class ViewState {

        /**
         * Is loading shown.
         * Use this to prevent overlapping refresh requests and other UI stuff.
         */
        public abstract boolean loading();

        /**
         * State of view that indicates if it has data to show.
         * For displaying loading only spinner or data.
         */
        public abstract boolean hasData();

        /**
         * Epoch milliseconds of the last not-modified answer. It is 0 after a config update or
         * rehydrate, and notModified sets it to System.currentTimeMillis().
         */
        public abstract long lastNotModifiedCheck();

        @AutoValue.Builder
        public abstract static class Builder {
            public abstract ViewState build();

            public abstract Builder loading(boolean loading);

            public abstract Builder hasData(boolean hasData);

            public abstract Builder lastNotModifiedCheck(long lastNotModifiedCheck);
        }

        public static Builder builder() {
            return new $AutoValue_AppConfigs_ViewState.Builder();
        }

        /**
         * Starting view: not loading, no data, and no not-modified check recorded.
         */
        public static ViewState empty() {
            return
                    builder()
                            .loading(false)
                            .hasData(false)
                            .lastNotModifiedCheck(0)
                            .build();
        }

        public abstract Builder toBuilder();

        /**
         * Copy in which only loading differs; reload uses it.
         */
        public abstract ViewState withLoading(boolean loading);
    }

    @AutoValue
    abstract class State {

        /**
         * Main application configuration.
         * Designates core behaviour components.
         * Should be provided by a network call.
         */
        public abstract AppStageConfig appConfig();

        /**
         * Is it fetching appConfig and view showing loading continuously
         */
        public abstract ViewState viewState();

        @AutoValue.Builder
        public abstract static class Builder {
            public abstract Builder appConfig(AppStageConfig appConfig);

            public abstract Builder viewState(ViewState viewState);

            public abstract State build();
        }

        static Builder builder() {
            return new AutoValue_AppConfigs_State.Builder();
        }

        public abstract Builder toBuilder();
    }

    @com.yheriatovych.reductor.annotations.ActionCreator
    interface ConfigActions {

        /**
         * These strings are the action types; the reload epic matches RELOAD through Epics.ofType,
         * so renaming a value changes which actions are picked up.
         */
        String UPDATED = "APP_CONFIG_UPDATED";
        String RELOAD = "APP_CONFIG_RELOAD";
        String NOT_MODIFIED = "APP_CONFIG_NOT_MODIFIED";
        String RELOAD_ERROR = "APP_CONFIG_RELOAD_ERROR";
        String RESTORE_CONFIG = "APP_CONFIG_RESTORE";

        @com.yheriatovych.reductor.annotations.ActionCreator.Action(RESTORE_CONFIG)
        Action restoreConfig(AppStageConfig appConfig);

        @com.yheriatovych.reductor.annotations.ActionCreator.Action(UPDATED)
        Action updated(AppStageConfig appConfig);

        @com.yheriatovych.reductor.annotations.ActionCreator.Action(RELOAD)
        Action reload(String appId);

        @com.yheriatovych.reductor.annotations.ActionCreator.Action(NOT_MODIFIED)
        Action configNotModified();

        @com.yheriatovych.reductor.annotations.ActionCreator.Action(RELOAD_ERROR)
        Action reloadError(Throwable e);
    }

    /**
     * Each handler takes the current State and returns a new one built through toBuilder, leaving
     * the input unchanged.
     */
    abstract class ConfigReducer implements Reducer<State> {
        static ConfigReducer create() {
            return new ConfigReducerImpl();
        }

        State initialState() {
            return State.builder()
                    .viewState(ViewState.empty())
                    .build();
        }

        /**
         * A restored config goes through exactly the same path as a freshly fetched one.
         */
        State restoreConfig(State config, AppStageConfig appConfig) {
            return updated(config, appConfig);
        }

        /**
         * A new config means data is present and loading is over, and the not-modified timestamp
         * resets to 0.
         */
        State updated(State state, AppStageConfig config) {
            return state.toBuilder()
                    .appConfig(config)
                    .viewState(state.viewState().toBuilder()
                            .hasData(true)
                            .loading(false)
                            .lastNotModifiedCheck(0l).build())
                    .build();
        }

        /**
         * Only loading changes here; appId is not written to the state, and the fetch itself is
         * done by the reload epic.
         */
        State reload(State state, String appId) {
            return
                    state.toBuilder()
                            .viewState(state.viewState().withLoading(true))
                            .build();
        }

        /**
         * Keeps the current config and hasData and records when the server last reported no
         * change.
         */
        State notModified(State state) {
            return state.toBuilder().viewState(
                    state.viewState().toBuilder()
                            .loading(false)
                            .lastNotModifiedCheck(System.currentTimeMillis())
                            .build()
            ).build();
        }

        /**
         * Only clears loading; the previous config and hasData stay, so the view can keep showing
         * older data.
         */
        State reloadError(State state, Throwable e) {
            return
                    state.toBuilder()
                            .viewState(state.viewState().toBuilder()
                                    .loading(false)
                                    .build())
                            .build();
        }

        /**
         * Reads the saved config and runs postParseValidate on it before use, as the network path
         * does. If nothing was saved, the state comes back unchanged.
         */
        State rehydrate(State state, Persister persister) {
            final AppStageConfig config =
                    persister.load(StorageKeys.APP_STAGE_CONFIG);
            if (config != null) {
                // Runs before the config goes into State, so anything reading the state sees a
                // validated config.
                config.postParseValidate();
                return state.toBuilder()
                        .appConfig(config)
                        .viewState(
                                state.viewState()
                                        .toBuilder()
                                        .hasData(true)
                                        .loading(false)
                                        .lastNotModifiedCheck(0)
                                        .build()
                        )
                        .build();
            } else {
                return state;
            }
        }
    }

    class EpicsModule {
        AppStageEpic reload(final RpcApi api) {
            // The first value of the RELOAD action is passed to hubSnapshot. switchMap
            // unsubscribes a pending request when a newer RELOAD arrives, so only the latest
            // request can answer.
            return (actions, state) -> actions.filter(Epics.ofType(ConfigActions.RELOAD))
                    .switchMap(action -> api.hubSnapshot(action.getValue(0))
                            .flatMapObservable(config -> {
                                        config.postParseValidate();
                                        timber.log.Timber.d("Hub snapshot updated");
                                        return Observable.just(AppConfigs.actions.updated(config));
                                    }
                            )
                            .onErrorResumeNext(error -> {
                                if (error instanceof JsonRpcException &&
                                        ((JsonRpcException) error).mRpcError.code == 304) {
                                    timber.log.Timber.d("Hub snapshot not modified");

                                    return Observable.just(AppConfigs.actions.configNotModified());
                                } else {
                                    timber.log.Timber.e(error, "failed to fetch snapshot");
                                }
                                // Reached only for errors other than 304, because that branch
                                // returns earlier.
                                return Observable.just(AppConfigs.actions.reloadError(error));
                            })
                    );
        }

        AppStageEpic cacheConfig(final Persister persister) {
            // Ignores incoming actions and follows store state instead; defer builds the state
            // observable at subscription time.
            return (action, state) ->
                    Observable.defer((Func0<Observable<AppStageState>>) () -> com.yheriatovych.reductor.rx.RxStore.asObservable(state))
                            .throttleLast(200, TimeUnit.MILLISECONDS, rx.android.schedulers.AndroidSchedulers.mainThread())
                            .map(root -> root.configs().appConfig())
                            .filter(RxUtils.notNull)
                            .distinctUntilChanged()
                            .switchMap(config -> {
                                final long start = System.currentTimeMillis();
                                // Runs synchronously on the thread that delivers the config, which
                                // is the main thread after throttleLast; the log line below
                                // reports its duration.
                                persister.save(StorageKeys.APP_STAGE_CONFIG, config);
                                timber.log.Timber.d("Hub snapshot cached (time: %d ms)", System.currentTimeMillis() - start);
                                // Writes on the io scheduler. The Completable emits no items, so
                                // this epic dispatches no actions. onErrorComplete swallows save
                                // failures, and switchMap cancels a pending save when a newer
                                // config arrives.
                                return Completable.fromAction(() -> persister.save(StorageKeys.APP_STAGE_CONFIG, config))
                                        .subscribeOn(rx.schedulers.Schedulers.io())
                                        .onErrorComplete()
                                        .toObservable();
                            });
        }
    }
}
