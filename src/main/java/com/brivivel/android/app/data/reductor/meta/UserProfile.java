/*
 * Keeps the profile returned by RpcApi.myProfile in state alongside a reloading flag. RELOAD sets
 * the flag, the reload epic fetches the profile and emits UPDATE or ERROR, and the reducer applies
 * the result. saveProfile stores the profile and its id after 5 quiet seconds. errorProfile and
 * clearProfile erase both stored keys after a JsonRpcException error or a META_ACTION_CLEAR, and
 * rehydrate reads the stored profile back into state.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.rpc.JsonRpcException;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.google.auto.value.AutoValue;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Reducer;
import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.observable.Epics;

import java.util.concurrent.TimeUnit;

import rx.Observable;

public interface UserProfile {
    /**
     * Produces Action objects tagged with the annotated type strings, with arguments stored as
     * values in parameter order.
     */
    ActionsCreator actionsCreator = Actions.from(ActionsCreator.class);

    @com.yheriatovych.reductor.annotations.ActionCreator
    interface ActionsCreator {
        String RELOAD = "USER_PROFILE_RELOAD";
        String UPDATE = "USER_PROFILE_UPDATE";
        String ERROR = "USER_PROFILE_ERROR";

        @com.yheriatovych.reductor.annotations.ActionCreator.Action(RELOAD)
        Action reload();

        @com.yheriatovych.reductor.annotations.ActionCreator.Action(UPDATE)
        Action update(Profile profile);

        /**
         * The throwable becomes value 0, which errorProfile inspects to decide whether to erase
         * storage.
         */
        @com.yheriatovych.reductor.annotations.ActionCreator.Action(ERROR)
        Action error(Throwable throwable);
    }

    @AutoValue
    abstract class State {

        public abstract Profile profile();
        public abstract boolean reloading();

        public abstract Builder toBuilder();

        public static State empty() {
            return State.builder()
                    .profile(null)
                    .reloading(false)
                    .build();
        }

        @AutoValue.Builder
        public abstract static class Builder {
            public abstract Builder profile(Profile value);
            public abstract Builder reloading(boolean value);
            public abstract State build();
        }

        public static Builder builder() {
            return new AutoValue_UserProfile_State.Builder();
        }
    }

    abstract class StateReducer implements Reducer<State> {
        public static StateReducer create() {
            return new StateReducerImpl();
        }

        public State initial() {
            return State.empty();
        }

        /**
         * Unlike the home reducer, only the profile is swapped in and the reloading flag is kept
         * as it was. With no stored profile, the state is returned unchanged.
         */
        public State rehydrate(State oldState, Persister persister) {
            final Profile cachedProfile = persister.load(StorageKeys.USER_PROFILE);
            if (cachedProfile != null) {
                return oldState.toBuilder().profile(cachedProfile).build();
            } else {
                return oldState;
            }
        }

        /**
         * The persister is ignored; erasing storage is done by the clearProfile epic.
         */
        public State clear(State state, Persister persister) {
            return UserProfile.State.empty();
        }

        public State reload(State oldState) {
            return oldState
                    .toBuilder()
                    .reloading(true)
                    .build();
        }

        /**
         * A fetched profile both replaces the old one and ends the reload.
         */
        public State update(State oldState, Profile profile) {
            return oldState
                    .toBuilder()
                    .profile(profile)
                    .reloading(false)
                    .build();
        }

        /**
         * A JsonRpcException resets the whole state, matching errorProfile, which erases the
         * stored profile. Any other throwable keeps the current profile and only ends reloading.
         */
        public State error(State oldState, Throwable throwable) {
            if (throwable instanceof JsonRpcException) {
                return State.empty();
            } else {
                return oldState.toBuilder().reloading(false).build();
            }
        }
    }

    class EpicsModule {
        /**
         * Results pass through RxUtils.notNull before mapping; a value that filter drops emits no
         * action, leaving reloading true. switchMap cancels a superseded fetch, and onErrorReturn
         * turns failures into ERROR inside the inner stream, so the outer stream keeps running.
         */
        public GlobalAppEpic reload(@ForApplication RpcApi rpcApi) {
            return (actions, store) -> actions.filter(Epics.ofType(ActionsCreator.RELOAD))
                    .switchMap(ignored -> rpcApi.myProfile().toObservable()
                            .filter(RxUtils.notNull)
                            .map(profile -> actionsCreator.update(profile))
                            .onErrorReturn(throwable -> actionsCreator.error(throwable))
                    );
        }

        /**
         * As in the home save epic, a clear arriving within 5 seconds of an UPDATE replaces it in
         * the debounce and is filtered out, so nothing is saved.
         */
        public GlobalAppEpic saveProfile(@ForApplication Persister persister) {
            return (actions, store) ->
                    actions.filter(action -> ActionsCreator.UPDATE.equals(action.type)
                            || "META_ACTION_CLEAR".equals(action.type))
                            .debounce(5, TimeUnit.SECONDS, rx.schedulers.Schedulers.io())
                            .filter(Epics.ofType(ActionsCreator.UPDATE))
                            .doOnNext(action -> {
                                final Profile profile = (Profile) action.getValue(0);
                                // A null profile erases storage instead, because cacheProfile
                                // reads profile.id.
                                if (profile == null) {
                                    clearProfileCache(persister);
                                } else {
                                    cacheProfile(persister, profile);
                                }
                            })
                            .switchMap(action -> Observable.empty());
        }

        /**
         * The profile and its id are kept under two separate keys, written in that order.
         */
        private void cacheProfile(@ForApplication Persister persister, Profile profile) {
            persister.save(StorageKeys.USER_PROFILE, profile);
            persister.save(StorageKeys.PROFILE_ID, profile.id);
        }

        /**
         * Only ERROR actions carrying a JsonRpcException pass. The debounce collapses a burst of
         * such errors into one erase, 5 seconds after the last.
         */
        public GlobalAppEpic errorProfile(@ForApplication Persister persister) {
            return (actions, store) ->
                    actions.filter(action -> ActionsCreator.ERROR.equals(action.type)
                            && action.getValue(0) instanceof JsonRpcException)
                            .debounce(5, TimeUnit.SECONDS, rx.schedulers.Schedulers.io())
                            .doOnNext(action -> {
                                clearProfileCache(persister);
                            })
                            .switchMap(action -> Observable.empty());
        }

        /**
         * The 1-second debounce collapses repeated clears into a single erase.
         */
        public GlobalAppEpic clearProfile(@ForApplication Persister persister) {
            return (actions, store) ->
                    actions.filter(Epics.ofType("META_ACTION_CLEAR"))
                            .debounce(1, TimeUnit.SECONDS, rx.schedulers.Schedulers.io())
                            .doOnNext(action -> {
                                clearProfileCache(persister);
                            })
                            .switchMap(action -> Observable.empty());
        }

        /**
         * Nulls both keys so rehydrate finds no stored profile.
         */
        private void clearProfileCache(@ForApplication Persister persister) {
            persister.save(StorageKeys.USER_PROFILE, null);
            persister.save(StorageKeys.PROFILE_ID, null);
        }
    }
}
