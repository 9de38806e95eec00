/*
 * Shared pieces for paginated lists in the store: a State contract with reload and load-more
 * flags, an action contract, reducer helpers that set those flags, and an epic base that turns
 * reload or load-more actions into network calls. The helpers return builders, so a concrete
 * reducer can set its own fields before building. The epic base maps each response to dataLoaded
 * and each error to dataLoadingFailed.
 */
package com.brivivel.android.app.data.reductor;

import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.observable.Epics;

import rx.Observable;
import rx.Single;

public interface PaginatedData {

    interface State {

        boolean isReloading();
        boolean isLoading();

        Builder toBuilder();

        interface Builder {
            Builder isReloading(boolean isReloading);
            Builder isLoading(boolean isLoading);
        }
    }

    interface PaginatedDataAction<ResonseData> {

        Action reload();
        Action loadMore();

        Action dataLoaded(ResonseData data);
        Action dataLoadingFailed(Throwable error);
    }

    /**
     * Each helper casts the result of toBuilder to B without a check, so S must return a B from
     * toBuilder, or using the result fails with a ClassCastException.
     */
    abstract class PaginatedDataReducer<B extends State.Builder, S extends State> {

        B reload(S state) {
            return (B) state.toBuilder().isReloading(true);
        }

        B loadMore(S state) {
            return (B) state.toBuilder().isLoading(true);
        }

        B loaded(S state) {
            return (B) state.toBuilder().isLoading(false).isReloading(false);
        }
    }

    abstract class ProtoEpic<ResponseData, State> {

        private final PaginatedDataAction actions;
        private final String reloadAction;
        private final String loadMoreAction;

        /**
         * reloadAction and loadMoreAction are the type strings that the two epics filter on.
         */
        protected ProtoEpic(PaginatedDataAction actions, String reloadAction, String loadMoreAction) {
            this.actions = actions;
            this.reloadAction = reloadAction;
            this.loadMoreAction = loadMoreAction;
        }

        abstract Single<ResponseData> reload(State state);
        abstract Single<ResponseData> loadMore(State state);

        /**
         * The state is read through the cursor when the action arrives. switchMap drops an older
         * request still in flight, and onErrorReturn keeps the stream alive by turning a failure
         * into an action.
         */
        Observable<Object> reloadEpic(Observable<Action> actions, Cursor<State> cursor) {
            return actions
                    .filter(Epics.ofType(reloadAction))
                    .switchMap(action -> reload(cursor.getState())
                            .map(data -> this.actions.dataLoaded(data))
                            .onErrorReturn(error -> this.actions.dataLoadingFailed(error))
                            .toObservable());
        }

        Observable<Object> loadMoreEpic(Observable<Action> actions, Cursor<State> cursor) {
            return actions
                    .filter(Epics.ofType(loadMoreAction))
                    .switchMap(action -> loadMore(cursor.getState())
                            .map(data -> this.actions.dataLoaded(data))
                            .onErrorReturn(error -> this.actions.dataLoadingFailed(error))
                            .toObservable());
        }
    }
}
