/*
 * Holds the attendee record returned by attendeeMe for the current event, and keeps a persisted
 * copy of it. RELOAD marks the state as reloading. When an event id is present, the reload epic
 * fetches the attendee and dispatches UPDATE or ERROR, and the reducer either stores the attendee
 * or just clears the flag. Separate epics persist the attendee from UPDATE and wipe the persisted
 * copy after an RPC error, and rehydrate reads that copy back into the state.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.rpc.JsonRpcException;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.google.auto.value.AutoValue;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Reducer;
import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.observable.Epics;

import java.util.concurrent.TimeUnit;

import rx.Observable;

public interface UserAttendee {

    ActionsCreator actionsCreator = Actions.from(ActionsCreator.class);

    @AutoValue
    abstract class State {

        public static State empty() {
            return builder()
                    .attendee(null)
                    .reloading(false)
                    .build();
        }

        public static Builder builder() {
            return new AutoValue_UserAttendee_State.Builder();
        }

        public abstract Attendee attendee();

        public abstract boolean reloading();

        public abstract Builder toBuilder();

        @AutoValue.Builder
        public abstract static class Builder {
            public abstract Builder attendee(Attendee attendee);

            public abstract Builder reloading(boolean reloading);

            public abstract State build();
        }
    }

    @com.yheriatovych.reductor.annotations.ActionCreator
    interface ActionsCreator {

        String RELOAD = "USER_ATTENDEE_RELOAD";
        String UPDATE = "USER_ATTENDEE_UPDATE";
        String ERROR = "USER_ATTENDEE_ERROR";

        @com.yheriatovych.reductor.annotations.ActionCreator.Action(RELOAD) Action reload();
        @com.yheriatovych.reductor.annotations.ActionCreator.Action(UPDATE) Action update(Attendee attendee);
        @com.yheriatovych.reductor.annotations.ActionCreator.Action(ERROR) Action error(Throwable error);
    }

    class EpicsModule {

        /**
         * With an empty event id the epic emits nothing for that RELOAD. switchMap cancels a
         * pending fetch when a newer RELOAD arrives, and onErrorReturn keeps the epic alive by
         * turning a failure into ERROR.
         */
        public AppStageEpic reloadAttendee(RpcApi rpcApi, @EventId String eventId) {
            return (actions, cursor) -> actions
                    .filter(Epics.ofType(ActionsCreator.RELOAD))
                    .switchMap(action -> {
                        Observable<Action> loadAttendee = Observable.empty();
                        if(!Utils.isEmpty(eventId)) {
                            loadAttendee = rpcApi.attendeeMe()
                                    .toObservable()
                                    .filter(RxUtils.notNull)
                                    .map(actionsCreator::update)
                                    .onErrorReturn(actionsCreator::error);
                        }
                        return loadAttendee;
                    });
        }

        public AppStageEpic saveAttendee(Persister persister) {
            return (actions, cursor) -> actions
                    .filter(Epics.ofType(ActionsCreator.UPDATE))
                    .debounce(5L, TimeUnit.SECONDS, rx.schedulers.Schedulers.io())
                    .doOnNext(action -> {
                        Attendee attendee = (Attendee) action.getValue(0);
                        // A null attendee removes both stored keys instead of saving.
                        if(attendee == null) {
                            clearAttendeeCache(persister);
                        } else {
                            cacheAttendee(persister, attendee);
                        }
                    })
                    .switchMap(action -> Observable.empty());
        }

        /**
         * Stores the full attendee and its id under separate keys. Rehydrate reads back only the
         * full record.
         */
        private void cacheAttendee(Persister persister, Attendee attendee) {
            persister.save(StorageKeys.USER_EVENT_ATTENDEE, attendee);
            persister.save(StorageKeys.ATTENDEE_ID, attendee.getId());
        }

        public AppStageEpic clearAttendee(Persister persister) {
            return (actions, cursor) -> actions
                    .filter(action -> {
                        boolean isRpcError = UserAttendee.ActionsCreator.ERROR.equals(action.type)
                                && action.getValue(0) instanceof JsonRpcException;
                        return isRpcError;
                    })
                    .debounce(5L, TimeUnit.SECONDS, rx.schedulers.Schedulers.io())
                    .doOnNext(action -> clearAttendeeCache(persister))
                    .switchMap(action -> Observable.empty());
        }

        private void clearAttendeeCache(Persister persister) {
            persister.save(StorageKeys.USER_EVENT_ATTENDEE, null);
            persister.save(StorageKeys.ATTENDEE_ID, null);
        }
    }

    abstract class StateReducer implements Reducer<State> {

        public static StateReducer create() {
            return new StateReducerImpl();
        }

        /**
         * Example: with a stored attendee A, rehydrate returns a state holding A with reloading
         * unchanged. With nothing stored, it returns the same state object.
         */
        public State rehydrate(State state, Persister persister) {
            Attendee attendee = persister.load(StorageKeys.USER_EVENT_ATTENDEE);
            if(attendee != null) {
                return state.toBuilder()
                        .attendee(attendee)
                        .build();
            }

            return state;
        }

        public State initial() {
            return State.empty();
        }

        public State reload(State state) {
            return state.toBuilder().reloading(true).build();
        }

        /**
         * Also clears reloading, which ends the reload started by RELOAD.
         */
        public State update(State state, Attendee attendee) {
            return state.toBuilder().attendee(attendee).reloading(false).build();
        }

        /**
         * The error itself is not stored. The state keeps its previous attendee and only stops
         * reloading.
         */
        public State error(State state, Throwable error) {
            return state.toBuilder().reloading(false).build();
        }
    }
}
