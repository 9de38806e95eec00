/*
 * Holds the briefcase list slice of the global state and the epics that keep it in step with the
 * server and with local storage. Action creators made by Actions.from feed the reducer, which
 * returns new immutable State values. add and addLocal place a briefcase at the end of the list,
 * sync sets a sync flag that update or syncFail clears, and updateBriefcaseRevision stamps a
 * server revision onto one entry. The sync epic reads the current list, loads server changes from
 * its highest revision, merges them and emits update, then uploads entries that still lack a
 * revision. saveAddedBriefcase uploads each added briefcase, and cacheBriefcases writes the list
 * to the Persister whenever the slice changes, which rehydrate reads back.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.model.briefcase.Briefcase;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.google.auto.value.AutoValue;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.Reducer;
import com.yheriatovych.reductor.Store;
import com.yheriatovych.reductor.annotations.ActionCreator;
import com.yheriatovych.reductor.observable.Epics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Completable;
import rx.Observable;
import rx.functions.Func0;

public interface Briefcases {

    /**
     * Actions.from builds these creators. Each method's annotation gives the action type, and its
     * arguments become the action's values in order, so add carries the briefcase as value 0,
     * which is where saveAddedBriefcase reads it.
     */
    @ActionCreator
    interface BriefcasesActions {

        String BRIEFCASES_SYNC = "BRIEFCASES_SYNC";

        String BRIEFCASES_SYNC_FAIL = "BRIEFCASES_SYNC_FAIL";

        String BRIEFCASES_UPDATED = "BRIEFCASES_UPDATED";

        /**
         * Both add types go through addToState in the same way. Only BRIEFCASES_ADD is also picked
         * up by saveAddedBriefcase to be saved on the server; none of the epics here filter on
         * BRIEFCASES_ADD_LOCAL.
         */
        String BRIEFCASES_ADD = "BRIEFCASES_ADD";
        String BRIEFCASES_ADD_LOCAL = "BRIEFCASES_ADD_LOCAL";

        /**
         * Emitted by saveAddedBriefcase and by the sync upload step, with the id and revision the
         * server returned.
         */
        String BRIEFCASES_UPDATE_REV = "BRIEFCASES_UPDATE_REV";

        @ActionCreator.Action(BRIEFCASES_SYNC)
        Action sync();

        @ActionCreator.Action(BRIEFCASES_SYNC_FAIL)
        Action syncFail();

        @ActionCreator.Action(BRIEFCASES_UPDATED)
        Action update(List<Briefcase> items);

        @ActionCreator.Action(BRIEFCASES_ADD)
        Action add(Briefcase briefcase);

        @ActionCreator.Action(BRIEFCASES_ADD_LOCAL)
        Action addLocal(Briefcase briefcase);

        @ActionCreator.Action(BRIEFCASES_UPDATE_REV)
        Action updateBriefcaseRevision(String id, String rev);
    }

    /**
     * Immutable: each reducer step below makes a changed copy through toBuilder and leaves the
     * previous State as it was.
     */
    @AutoValue
    abstract class State {

        public static Builder builder() {
            return new AutoValue_Briefcases_State.Builder();
        }

        public abstract List<Briefcase> briefcases();

        public abstract ViewState viewState();

        abstract Builder toBuilder();

        @AutoValue.Builder
        static abstract class Builder {

            public abstract Builder briefcases(List<Briefcase> briefcases);

            public abstract Builder viewState(ViewState viewState);

            public abstract State build();
        }
    }

    @AutoValue
    abstract class ViewState {

        public static ViewState empty() {
            return ViewState.builder().sync(false).build();
        }

        public static Builder builder() {
            return new AutoValue_Briefcases_ViewState.Builder();
        }

        /**
         * True only while a sync started by BRIEFCASES_SYNC is running; sync sets it, and update
         * and syncFail reset it.
         */
        public abstract boolean sync();

        @AutoValue.Builder
        public static abstract class Builder {

            public abstract Builder sync(boolean sync);

            public abstract ViewState build();
        }
    }

    abstract class BriefcasesReducer implements Reducer<State> {

        State initial() {
            return State.builder()
                    .briefcases(Collections.emptyList())
                    .viewState(ViewState.empty())
                    .build();
        }

        /**
         * Replaces only the list, using what cacheBriefcases stored under StorageKeys.BRIEFCASES.
         * A null load gives an empty list, and the viewState is kept as it was.
         */
        State rehydrate(State state, Persister persister) {
            final List<Briefcase> briefcases = persister.load(StorageKeys.BRIEFCASES);
            final List<Briefcase> stateBriefcases = (briefcases == null) ? Collections.emptyList() : briefcases;
            return state.toBuilder()
                    .briefcases(stateBriefcases)
                    .build();
        }

        State sync(State state) {
            return state.toBuilder()
                    .viewState(ViewState.builder().sync(true).build())
                    .build();
        }

        State syncFail(State state) {
            return state.toBuilder()
                    .viewState(ViewState.empty())
                    .build();
        }

        /**
         * Replaces the list wholesale with the merged result from the sync epic and ends the sync.
         */
        State update(State state, List<Briefcase> items) {
            return state.toBuilder()
                    .briefcases(items)
                    .viewState(ViewState.builder().sync(false).build())
                    .build();
        }

        State add(State state, Briefcase briefcase) {
            return addToState(state, briefcase);
        }

        /**
         * Works as an upsert by id that also moves the entry to the end: the list is copied, the
         * first entry with an equal id is removed, and the new one is appended. Example: adding a
         * new b to [a, b, c] gives [a, c, b], while an unknown id d gives [a, b, c, d].
         */
        private State addToState(State state, Briefcase briefcase) {
            final List<Briefcase> briefcases = new ArrayList<>(state.briefcases());
            int exist = -1;
            for (int i = 0; i < briefcases.size(); i++) {
                final Briefcase other = briefcases.get(i);
                if (other.id.equals(briefcase.id)) {
                    exist = i;
                    break;
                }
            }

            //already exist,
            if (exist != -1) {
                briefcases.remove(exist);
            }
            //add to the end
            briefcases.add(briefcase);
            return state.toBuilder().briefcases(briefcases).build();
        }

        State addLocal(State state, Briefcase briefcase) {
            return addToState(state, briefcase);
        }

        /**
         * Replaces the entry with the given id by a copy carrying rev, so the previous state's
         * entry is not changed. An unknown id returns the same state instance, so the combining
         * reducers see no change.
         */
        State updateBriefcaseRevision(State state, String id, String rev) {
            final List<Briefcase> briefcases = new ArrayList<>(state.briefcases());
            int modifyIndex = -1;
            for (int i = 0; i < briefcases.size(); i++) {
                final Briefcase briefcase = briefcases.get(i);
                if (briefcase.id.equals(id)) {
                    modifyIndex = i;
                    break;
                }
            }

            if (modifyIndex == -1) {
                //do not modify state if briefcase not found
                return state;
            } else {
                // withRev yields the copy, and set keeps the entry at its position, unlike
                // addToState.
                briefcases.set(modifyIndex, briefcases.get(modifyIndex).withRev(rev));
                return state.toBuilder().briefcases(briefcases).build();
            }
        }

        public static BriefcasesReducer create() {
            return new BriefcasesReducerImpl();
        }
    }

    class BriefcasesEpics {

        /**
         * Used by the epics below to build the actions they emit.
         */
        BriefcasesActions actionCreator = Actions.from(BriefcasesActions.class);

        public GlobalAppEpic saveAddedBriefcase(@ForApplication RpcApi api) {
            // Each BRIEFCASES_ADD starts its own save, and flatMap lets saves overlap. A save gets
            // up to three attempts, each cut off after 10 seconds. A null result or a final error
            // yields no action, so the briefcase keeps the revision it had; one with an empty
            // revision is uploaded by uploadIfNeeded on the next sync. Swallowing the error also
            // keeps the epic alive for later adds.
            return (actions, stateStore) -> actions.filter(Epics.ofType(BriefcasesActions.BRIEFCASES_ADD))
                    .map(action -> (Briefcase) action.getValue(0))
                    .flatMap(briefcase -> api.briefcaseSave(briefcase)
                            .timeout(10L, TimeUnit.SECONDS)
                            .retry(2L)
                            .toObservable()
                            .filter(RxUtils.notNull)
                            .map(idAndRev -> actionCreator.updateBriefcaseRevision(idAndRev.id, idAndRev.rev))
                            .onErrorResumeNext(Observable.empty()));
        }

        public GlobalAppEpic cacheBriefcases(@ForApplication Persister persister) {
            // Ignores actions and follows the store itself; defer subscribes to the store only
            // when the epic is run. throttleLast passes at most the latest state per 200 ms
            // window, and distinctUntilChanged drops slices equal to the last one. switchMap
            // unsubscribes from the previous save when a newer list arrives. The save runs on the
            // io scheduler, onErrorComplete keeps a failed write from ending the stream, and the
            // epic emits no actions.
            return (actions, stateStore) -> Observable.defer((Func0<Observable<GlobalAppState>>) () -> com.yheriatovych.reductor.rx.RxStore.asObservable(stateStore))
                    .throttleLast(200L, TimeUnit.MILLISECONDS, rx.android.schedulers.AndroidSchedulers.mainThread())
                    .map(GlobalAppState::briefcases)
                    .distinctUntilChanged()
                    .switchMap(state -> Completable.fromAction(() -> {
                        persister.save(StorageKeys.BRIEFCASES, state.briefcases());
                    }).subscribeOn(rx.schedulers.Schedulers.io()).onErrorComplete().toObservable());
        }

        public GlobalAppEpic sync(@ForApplication RpcApi rpc) {
            return new GlobalAppEpic() {

                // Returns one UPDATE_REV action for each merged entry whose revision is empty, in
                // the order the saves finish. Unlike saveAddedBriefcase there is no timeout or
                // retry, and any error flows to the onErrorResumeNext in run.
                private Observable<Action> uploadIfNeeded(List<Briefcase> briefcases, RpcApi rpc) {
                    //find all briefcases with empty rev
                    final List<Briefcase> briefcasesWithEmptyRev = new ArrayList<>();
                    for (final Briefcase briefcase : briefcases) {
                        if (Utils.isEmpty(briefcase.rev)) {
                            briefcasesWithEmptyRev.add(briefcase);
                        }
                    }

                    if (briefcasesWithEmptyRev.isEmpty()) {
                        //nothing to upload
                        return Observable.empty();
                    } else {
                        //upload each of them
                        return Observable.from(briefcasesWithEmptyRev)
                                .flatMap(briefcase -> {
                                    return rpc.briefcaseSave(briefcase)
                                            .map(idAndRev -> {
                                                return actionCreator.updateBriefcaseRevision(idAndRev.id, idAndRev.rev);
                                            })
                                            .toObservable();
                                });
                    }
                }

                // Hands RxUtils.loadAllfromLastRev three things: the start revision, a loader that
                // calls briefcaseSync for a given revision and drops null items, and how to read
                // each item's revision.
                private Observable<Briefcase> syncAll(RpcApi rpc, final String rev) {
                    return RxUtils.loadAllfromLastRev(rev, (byRev) -> {
                        return rpc.briefcaseSync(byRev)
                                .map(response -> Utils.filterNotNull(response.items))
                                .toObservable();
                    }, (item) -> item.rev);
                }

                @Override
                public Observable<Object> run(Observable<Action> actions, Store<GlobalAppState> store) {
                    // concatMap handles one BRIEFCASES_SYNC at a time, so a second one waits until
                    // the first finishes, and the state is read only when its turn comes.
                    return actions.filter(Epics.ofType(BriefcasesActions.BRIEFCASES_SYNC))
                            .concatMap(action -> {
                                final List<Briefcase> briefcasesState = store.getState().briefcases().briefcases();
                                final boolean notEmpty = briefcasesState != null && briefcasesState.size() != 0;
                                // Revisions are compared as strings with compareTo, so the order
                                // is lexicographic. An empty or null list passes null as the start
                                // revision. An entry not saved yet (null rev) counts as the lowest.
                                final String startRev = notEmpty ? Collections.max(briefcasesState, (o1, o2) -> {
                                    // Example: for revisions "9" and "10", "9" is the maximum
                                    // because '9' sorts after '1'.
                                    return (o1.rev == null ? "" : o1.rev).compareTo(o2.rev == null ? "" : o2.rev);
                                }).rev : null;
                                // toList waits for the whole load before the result is merged with
                                // the current list. update is emitted before the uploads so that
                                // the merged entries are in the state when their UPDATE_REV
                                // actions arrive, because updateBriefcaseRevision ignores ids it
                                // cannot find.
                                return syncAll(rpc, startRev)
                                        .toList()
                                        .map(briefcases -> BriefcaseHelper.merge(briefcases, briefcasesState))
                                        .flatMap(mergedCases -> {
                                            final Observable<Action> updateBriefcases = Observable.just(actionCreator.update(mergedCases));
                                            final Observable<Action> uploadObservable =uploadIfNeeded(mergedCases, rpc);
                                            return Observable.concat(updateBriefcases, uploadObservable);
                                        })
                                        .onErrorResumeNext(error -> {
                                            timber.log.Timber.e(error, "failed to sync briefcases");
                                            return Observable.just(actionCreator.syncFail());
                                        });
                            });
                }
            };
        }
    }
}
