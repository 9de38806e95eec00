/*
 * Derives the app's colors from the appearance part of the app configuration and keeps them, with
 * the Appearance itself, in the store and on disk. Config events arrive wrapped in
 * META_ACTION_DISPATCH_TO_APPSTAGE actions. updateAppearance reacts to fresh configs and
 * restoreFromCacheAppearance to restored ones; both compute Colors through Utils and dispatch
 * setColors. The reducer copies the values in and sets hasData, while rehydrate can fill the same
 * fields straight from the persisted Cache. cacheAppearance watches the store and writes every
 * distinct, data-bearing state back to that Cache on the IO scheduler.
 */
package com.brivivel.android.app.data.reductor.meta;

import android.content.Context;

import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.model.config.AppConfigDetails;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.config.Appearance;
import com.brivivel.android.app.model.config.ConfigDetails;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;
import com.brivivel.android.app.utils.Utils;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.Reducer;
import com.yheriatovych.reductor.observable.Epics;

import java.util.concurrent.TimeUnit;

import rx.Completable;
import rx.Observable;

public interface AppearanceSettings {
    @AutoValue
    abstract class State {
        public abstract Colors colors();
        public abstract Appearance appearance();
        /**
         * False until colors come from a config event or from rehydrate. cacheAppearance skips
         * states where it is false, so the defaults from Colors.empty() are never written to the
         * cache.
         */
        public abstract boolean hasData();

        public static State empty() {
            return
                State.builder()
                    .colors(Colors.empty())
                    .hasData(false)
                .build();
        }

        public static Builder builder() {
            return new AutoValue_AppearanceSettings_State.Builder();
        }

        public abstract Builder toBuilder();

        @AutoValue.Builder
        public abstract static class Builder {
            public abstract Builder colors(Colors colors);
            public abstract Builder appearance(Appearance appearance);
            public abstract Builder hasData(boolean hasData);
            public abstract State build();
        }
    }

    @AutoValue
    abstract class Colors {
        @JsonProperty("background")
        public abstract int background();

        @JsonProperty("foreground")
        public abstract int foreground();

        /**
         * Not serialized; create fills it from foreground, so after a cache restore text again
         * equals foreground.
         */
        @JsonIgnore
        public abstract int text();

        @JsonCreator
        public static Colors create(@JsonProperty("background") int background,
                                    @JsonProperty("foreground") int foreground) {
            // foreground is passed twice, so every Colors built here has text equal to foreground.
            return new AutoValue_AppearanceSettings_Colors(background, foreground, foreground);
        }

        public static Colors empty() {
            return Colors.create(-1, -14315539);
        }
    }

    abstract class AppearanceReducer implements Reducer<State> {
        public static AppearanceReducer create() {
            return new AppearanceReducerImpl();
        }

        State initial() {
            return State.empty();
        }

        /**
         * Returns the given state unchanged when nothing is cached, so the defaults from initial()
         * remain; otherwise it marks the restored values as real data.
         */
        State rehydrate(State state, Persister persister) {
            Cache cache = persister.load(StorageKeys.APP_APPEARANCE);
            if (cache != null) {
                return
                    state.toBuilder()
                        .colors(cache.colors())
                        .appearance(cache.appearance())
                        .hasData(true)
                    .build();
            }
            return state;
        }

        /**
         * Sets hasData so the new values pass the cacheAppearance filter and get persisted.
         */
        State setColors(State state, Colors colors, Appearance appearance) {
            return
                state.toBuilder()
                    .colors(colors)
                    .appearance(appearance)
                    .hasData(true)
                .build();
        }
    }

    /**
     * Cached colors and appearance, restored on rehydrate.
     */
    @AutoValue
    abstract class Cache {
        /**
         * The JSON names fix the stored format under APP_APPEARANCE; renaming them would stop
         * earlier saved caches from loading.
         */
        @JsonProperty("colors")
        public abstract Colors colors();

        @JsonProperty("appearance")
        public abstract Appearance appearance();

        @JsonCreator
        public static Cache create(@JsonProperty("colors") Colors colors,
                                   @JsonProperty("appearance") Appearance appearance) {
            return new AutoValue_AppearanceSettings_Cache(colors, appearance);
        }
    }

    @com.yheriatovych.reductor.annotations.ActionCreator
    interface AppearanceActions {
        String SET_COLORS_AND_APPEARANCE = "SET_COLORS_AND_APPEARANCE";

        @com.yheriatovych.reductor.annotations.ActionCreator.Action(SET_COLORS_AND_APPEARANCE)
        Action setColors(Colors colors, Appearance appearance);
    }

    class AppearanceEpics {
        /**
         * Action creator used by both config epics to build setColors actions.
         */
        AppearanceActions appearanceActions = Actions.from(AppearanceActions.class);

        /**
         * Update colors and appearance from loaded app configuration
         */
        GlobalAppEpic updateAppearance(final Context context) {
            return (actions, state) ->
                actions
                    .filter(Epics.ofType("META_ACTION_DISPATCH_TO_APPSTAGE"))
                    .flatMap(action -> {
                        // Every meta dispatch action is unwrapped before its type is checked, so
                        // value 2 must always hold an Action or the cast fails.
                        Action metaAction = (Action) action.getValue(2);
                        if ("APP_CONFIG_UPDATED".equals(metaAction.type)) {
                            // Value 0 of a config-updated action must be an AppStageConfig. Only
                            // AppConfigDetails carries an appearance, so other detail types
                            // produce no action.
                            ConfigDetails configDetails = ((AppStageConfig) metaAction.getValue(0)).data;
                            if (configDetails instanceof AppConfigDetails) {
                                AppConfigDetails appConfig = (AppConfigDetails) configDetails;
                                Appearance appearance = appConfig.appearance;
                                // The background needs the Context, while the foreground is
                                // derived from the appearance alone.
                                Colors colors = Colors.create(Utils.getBackgroundColor(context, appearance),
                                                              Utils.getForegroundColor(appearance));
                                timber.log.Timber.d("Appearance update %s", appearance);
                                return Observable.just(appearanceActions.setColors(colors, appearance));
                            }
                        }
                        return Observable.empty();
                    });
        }

        /**
         * Update colors and appearance from cached app configuration
         */
        GlobalAppEpic restoreFromCacheAppearance(final Context context) {
            return (actions, state) ->
                actions
                    .filter(Epics.ofType("META_ACTION_DISPATCH_TO_APPSTAGE"))
                    .flatMap(action -> {
                        Action metaAction = (Action) action.getValue(2);
                        // Same conversion as updateAppearance, triggered by a config that was
                        // restored rather than freshly loaded.
                        if ("APP_CONFIG_RESTORE".equals(metaAction.type)) {
                            ConfigDetails configDetails = ((AppStageConfig) metaAction.getValue(0)).data;
                            if (configDetails instanceof AppConfigDetails) {
                                AppConfigDetails appConfig = (AppConfigDetails) configDetails;
                                Appearance appearance = appConfig.appearance;
                                Colors colors = Colors.create(Utils.getBackgroundColor(context, appearance),
                                                              Utils.getForegroundColor(appearance));
                                timber.log.Timber.d("Appearance restored %s", appearance);
                                return Observable.just(appearanceActions.setColors(colors, appearance));
                            }
                        }
                        return Observable.empty();
                    });
        }

        /**
         * Save appearance settings to cache.
         */
        GlobalAppEpic cacheAppearance(final @ForApplication Persister persister) {
            return (actions, state) ->
                com.yheriatovych.reductor.rx.RxStore.asObservable(state)
                    .throttleLast(200, TimeUnit.MILLISECONDS, rx.android.schedulers.AndroidSchedulers.mainThread())
                    .map(GlobalAppState::appearanceSettings)
                    .filter(AppearanceSettings.State::hasData)
                    .distinctUntilChanged()
                    .switchMap(appearanceSettings -> {
                        Cache cache = Cache.create(appearanceSettings.colors(), appearanceSettings.appearance());
                        timber.log.Timber.d("Appearance save %s", appearanceSettings.appearance());
                        return
                            Completable.fromAction(() -> persister.save(StorageKeys.APP_APPEARANCE, cache))
                                    .subscribeOn(rx.schedulers.Schedulers.io())
                                .onErrorComplete()
                                .toObservable();
                    });
        }
    }
}
