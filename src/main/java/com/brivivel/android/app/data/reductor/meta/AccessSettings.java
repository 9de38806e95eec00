/*
 * Keeps whether the app may be used and which access code was last checked, and persists both so a
 * restart resumes the last verdict. An access code entered by the user goes through setAccessHash,
 * which stores it and raises viewState.checkAccess. The two epics watch config results that arrive
 * wrapped in META_ACTION_DISPATCH_TO_APPSTAGE actions. A successful or not-modified config grants
 * access, and a reload error caused by SecurityApiException denies it; each writes AccessCache
 * before dispatching its action. The reducer's accessGranted and accessDenied both clear
 * checkAccess, which ends the pending check.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;
import com.brivivel.android.app.providers.SecurityApiException;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.Reducer;
import com.yheriatovych.reductor.observable.Epics;

import rx.Observable;

public interface AccessSettings {
    @com.yheriatovych.reductor.annotations.ActionCreator
    interface SettingsActions {
        String SET_ACCESS_HASH = "APP_SETTINGS_SET_ACCESS_HASH";

        @com.yheriatovych.reductor.annotations.ActionCreator.Action(SET_ACCESS_HASH)
        Action setAccessHash(String hash);

        String ACCESS_DENIED = "APP_SETTINGS_ACCESS_DENIED";

        @com.yheriatovych.reductor.annotations.ActionCreator.Action(ACCESS_DENIED)
        Action accessDenied();

        String ACCESS_GRANTED = "APP_SETTINGS_ACCESS_GRANTED";

        @com.yheriatovych.reductor.annotations.ActionCreator.Action(ACCESS_GRANTED)
        Action accessGranted();
    }

    /**
     * Single action-creator instance shared by callers and by the epics below, which dispatch
     * accessGranted() and accessDenied() through it.
     */
    SettingsActions actions = Actions.from(SettingsActions.class);

    /**
     * Reduces app access state; the initial access is restored from cache.
     */
    abstract class AccessSettingsReducer implements Reducer<State> {
        /**
         * Read only by initialState; the epics hold their own Persister and do all the writing.
         */
        private final Persister persister;

        protected AccessSettingsReducer(Persister persister) {
            this.persister = persister;
        }

        /**
         * Callers obtain the reducer through this factory; the abstract class holds only the
         * per-action state transitions, each returning a new State without mutating the old one.
         */
        public static AccessSettingsReducer create(Persister persister) {
            return new AccessSettingsReducerImpl(persister);
        }

        /**
         * Builds the starting state from whatever the epics last saved, so a denial survives a
         * restart. viewState always starts fresh with checkAccess false, so a check still pending
         * when the app stopped is not resumed.
         */
        State initialState() {
            AccessCache accessCache = persister.load(StorageKeys.ACCESS_CACHE);
            if (accessCache == null) {
                accessCache = AccessCache.empty();
            }
            return
                State.builder()
                    .access(accessCache.access())
                    .accessHash(accessCache.accessHash())
                    .viewState(ViewState.empty())
                .build();
        }

        /**
         * Replaces the hash and marks a check as pending without touching access. While
         * checkAccess is true, the accessGranted epic grants and re-caches on the next config
         * result even when access is already true. For example, entering a new code while access
         * is granted still leads to a cache write with that code, after which the flag is cleared.
         */
        State setAccessHash(final State state,
                            final String hash) {
            return state.toBuilder()
                    .accessHash(hash)
                    .viewState(state.viewState().withCheckAccess(true))
                    .build();
        }

        /**
         * Ends a pending check with a denial; the hash is kept, matching what the accessDenied
         * epic caches.
         */
        State accessDenied(final State state) {
            return state.toBuilder()
                .access(false)
                .viewState(state.viewState().withCheckAccess(false))
                .build();
        }

        /**
         * Ends a pending check with a grant; the hash stays as set by setAccessHash.
         */
        State accessGranted(final State state) {
            return state.toBuilder()
                .access(true)
                .viewState(state.viewState().withCheckAccess(false))
                .build();
        }
    }

    @AutoValue
    abstract class State {
        public abstract boolean access();
        public abstract String accessHash();

        public abstract ViewState viewState();

        public static Builder builder() {
            return new AutoValue_AccessSettings_State.Builder();
        }

        abstract Builder toBuilder();

        @AutoValue.Builder
        public abstract static class Builder {
            public abstract Builder access(boolean access);
            public abstract Builder accessHash(String accessHash);
            public abstract Builder viewState(ViewState viewState);
            public abstract State build();
        }
    }

    @AutoValue
    abstract class ViewState {
        public abstract boolean checkAccess();

        public static ViewState empty() {
            return
                ViewState.builder()
                    .checkAccess(false)
                .build();
        }

        public static Builder builder() {
            return new $AutoValue_AccessSettings_ViewState.Builder();
        }

        abstract Builder toBuilder();

        /**
         * Returns a copy with only checkAccess changed, so the reducer can flip the flag without
         * rebuilding the view state by hand.
         */
        abstract ViewState withCheckAccess(boolean checkAccess);

        @AutoValue.Builder
        public abstract static class Builder {
            public abstract Builder checkAccess(boolean checkAccess);
            public abstract ViewState build();
        }
    }

    @AutoValue
    abstract class AccessCache {
        /**
         * The JSON names "access" and "accessHash" fix the stored format; renaming them would stop
         * previously saved caches from loading.
         */
        @JsonProperty("access")
        abstract boolean access();
        @JsonProperty("accessHash")
        abstract String accessHash();

        public static AccessCache empty() {
            return create(true, null);
        }

        @JsonCreator
        public static AccessCache create(@JsonProperty("access") boolean access,
                                         @JsonProperty("accessHash") String accessHash) {
            return new AutoValue_AccessSettings_AccessCache(access, accessHash);
        }
    }

    class EpicsModule {
        /**
         * On a config update or a not-modified reply, grants access if it is currently denied or
         * a new access code is being checked (AccessCodeFragment waits for that check to end).
         * The cache is written before the action is dispatched, so a restart also sees access
         * granted. Otherwise it emits nothing, so repeated config events never rewrite the cache.
         */
        GlobalAppEpic accessGranted(final @ForApplication Persister persister) {
            return (actions, state) ->
                actions
                .filter(Epics.ofType("META_ACTION_DISPATCH_TO_APPSTAGE"))
                .map(action -> (Action) action.getValue(2))
                .filter(action -> "APP_CONFIG_UPDATED".equals(action.type) ||
                        "APP_CONFIG_NOT_MODIFIED".equals(action.type))
                .observeOn(rx.schedulers.Schedulers.io())
                .switchMap(action -> {
                    // State is read when the event is handled, so a setAccessHash reduced before
                    // this config result counts. Nothing is written or dispatched when access is
                    // already granted and no check is pending.
                    if (!state.getState().accessSettings().access() || state.getState().accessSettings().viewState().checkAccess()) {
                        final String hash = state.getState().accessSettings().accessHash();
                        // Saves the hash being checked together with the grant, so the accepted
                        // code is what a restart restores.
                        persister.save(StorageKeys.ACCESS_CACHE, AccessCache.create(true, hash));
                        timber.log.Timber.d("App access granted and cached");
                        return Observable.just(AccessSettings.actions.accessGranted());
                    } else {
                        return Observable.empty();
                    }
                });
        }

        GlobalAppEpic accessDenied(final @ForApplication Persister persister) {
            return (actions, state) ->
                actions
                    .filter(Epics.ofType("META_ACTION_DISPATCH_TO_APPSTAGE"))
                    .map(action -> (Action) action.getValue(2))
                    .filter(Epics.ofType("APP_CONFIG_RELOAD_ERROR"))
                    .observeOn(rx.schedulers.Schedulers.io())
                    .switchMap(action -> {
                        // Only a SecurityApiException stored as value 0 of the error action
                        // revokes access; any other failure leaves the current verdict untouched.
                        if (action.getValue(0) instanceof SecurityApiException) {
                            timber.log.Timber.d("App access denied");
                            final String hash = state.getState().accessSettings().accessHash();
                            // Cached before dispatching, so even if the process ends right after,
                            // the next start begins denied.
                            persister.save(StorageKeys.ACCESS_CACHE, AccessCache.create(false, hash));
                            return Observable.just(AccessSettings.actions.accessDenied());
                        } else {
                            return Observable.empty();
                        }
                    });
        }
    }
}
