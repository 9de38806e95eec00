/*
 * Holds the hub settings slice of app state: action creators, an immutable State with view flags,
 * a reducer and two epics. A RELOAD action lets the reload epic call api.hubSettings() and answer
 * with UPDATED or RELOAD_ERROR. Every UPDATED also reaches the cache epic, which saves the
 * settings through the Persister under StorageKeys.HUB_SETTINGS, the same key rehydrate reads
 * back.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.google.auto.value.AutoValue;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.Reducer;
import com.yheriatovych.reductor.annotations.ActionCreator;
import com.yheriatovych.reductor.observable.Epics;

import java.util.concurrent.TimeUnit;

import rx.Observable;

public interface AppSettings {

    /**
     * Single shared action-creator instance built by Actions.from from the annotated interface;
     * the epics use it to build their result actions.
     */
    SettingsActions actions = Actions.from(SettingsActions.class);

    @ActionCreator
    interface SettingsActions {
        String UPDATED = "APP_SETTINGS_UPDATED";
        @ActionCreator.Action(UPDATED)
        Action updated(HubSettings settings);

        String RELOAD = "APP_SETTINGS_RELOAD";
        @ActionCreator.Action(RELOAD)
        Action reload();

        String RELOAD_ERROR = "APP_SETTINGS_RELOAD_ERROR";
        @ActionCreator.Action(RELOAD_ERROR)
        Action reloadError(Throwable throwable);
    }

    @AutoValue
    abstract class State {
        public abstract HubSettings settings();
        public abstract ViewState viewState();

        abstract Builder toBuilder();
        public static Builder builder() {
            return new AutoValue_AppSettings_State.Builder();
        }

        public static abstract class Builder {
            public abstract Builder settings(HubSettings value);
            public abstract Builder viewState(ViewState value);
            public abstract State build();
        }
    }

    @AutoValue
    abstract class ViewState {
        public abstract boolean hasData();
        public abstract boolean loading();

        public abstract ViewState withLoading(boolean value);

        abstract Builder toBuilder();
        public static Builder builder() {
            return new $AutoValue_AppSettings_ViewState.Builder();
        }

        public static ViewState empty() {
            return builder()
                    .hasData(false)
                    .loading(false)
                    .build();
        }

        public static abstract class Builder {
            public abstract Builder hasData(boolean value);
            public abstract Builder loading(boolean b);
            public abstract ViewState build();
        }
    }

    abstract class AppSettingsReducer implements Reducer<State> {

        public static AppSettingsReducer create() {
            return new AppSettingsReducerImpl();
        }

        State initialState() {
            return State.builder()
                    .settings(new HubSettings())
                    .viewState(ViewState.empty())
                    .build();
        }

        /**
         * Null settings leave the state as it was, so a null payload neither clears existing
         * settings nor resets the loading flag.
         */
        State updated(State state, HubSettings settings) {
            if (settings == null) return state;

            return state.toBuilder()
                    .settings(settings)
                    .viewState(state
                            .viewState()
                            .toBuilder()
                            .hasData(true)
                            .loading(false)
                            .build()
                    )
                    .build();
        }

        /**
         * Only the loading flag changes; the current settings and hasData stay as they are.
         */
        State reload(State state) {
            return state.toBuilder()
                    .viewState(state
                            .viewState()
                            .withLoading(true)
                    )
                    .build();
        }

        /**
         * Reads the persisted settings from the Persister on the calling thread; when found they
         * replace the current settings and mark the view as having data and not loading, and when
         * absent the input state is returned unchanged.
         */
        State rehydrate(State state, Persister persister) {
            HubSettings settings = persister.load(StorageKeys.HUB_SETTINGS);
            if (settings != null) {
                timber.log.Timber.d("App settings cache restored");
                return state.toBuilder()
                        .settings(settings)
                        .viewState(state.viewState().toBuilder()
                                .hasData(true)
                                .loading(false)
                                .build())
                        .build();
            } else {
                timber.log.Timber.d("App settings cache empty");
                return state;
            }
        }

        /**
         * A failed load only ends loading; the previous settings and hasData are kept.
         */
        State reloadError(State state, Throwable throwable) {
            return state.toBuilder()
                    .viewState(state.viewState().withLoading(false))
                    .build();
        }
    }

    class EpicsModule {

        AppStageEpic cache(Persister persister) {
            return (epic, store) -> {
                // Debounce keeps only the last UPDATED in any 5 ms quiet window, so three updates
                // within 2 ms cause one save of the newest settings on the io scheduler; the final
                // switchMap to an empty observable means this epic dispatches no actions.
                return epic
                        .filter(Epics.ofType(SettingsActions.UPDATED))
                        .debounce(5, TimeUnit.MILLISECONDS, rx.schedulers.Schedulers.io())
                        .doOnNext(action -> {
                            HubSettings settings = (HubSettings) action.getValue(0);
                            persister.save(StorageKeys.HUB_SETTINGS, settings);
                            timber.log.Timber.d("App settings cached: %s", settings);
                        })
                        .switchMap(action -> Observable.empty())
                        ;
            };
        }

        AppStageEpic reload(RpcApi api) {
            return (epic, store) -> {
                // switchMap drops the result of a request still running when a new RELOAD arrives,
                // so only the latest response is dispatched.
                return epic
                        .filter(Epics.ofType(SettingsActions.RELOAD))
                        .switchMap(action -> {
                            // Catching the error inside the inner observable turns a failed call
                            // into a RELOAD_ERROR action and keeps the outer RELOAD stream
                            // subscribed for later reloads.
                            return api.hubSettings()
                                    .toObservable()
                                    .map(actions::updated)
                                    .onErrorResumeNext(e -> Observable.just(actions.reloadError(e)))
                                    ;
                        })
                        ;
            };
        }
    }
}
