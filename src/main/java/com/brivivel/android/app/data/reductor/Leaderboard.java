/*
 * Holds the leaderboard's immutable state, the epic that fetches top attendees, and the reducer
 * that folds results into state. A LEADERBOARD_RELOAD action reaches the epic, which calls the
 * RpcApi and emits a loaded or loadingFailed action built through the LeaderboardActions creator.
 * The reducer then derives a new State from the old one with toBuilder(), changing only the fields
 * each step concerns. The State pairs the attendee list with a ViewState of loading, initialized
 * and error flags, so the list and its status always change together.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.attendee.LeaderboardAttendee;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.google.auto.value.AutoValue;
import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.Reducer;
import com.yheriatovych.reductor.observable.Epics;

import java.util.Collections;
import java.util.List;

public interface Leaderboard {

    /**
     * Immutable value class: every change goes through toBuilder(), which copies all properties,
     * so the reducer steps set only what they alter.
     */
    @AutoValue
    abstract class State {
        public abstract List<LeaderboardAttendee> items();
        public abstract ViewState viewState();

        abstract Builder toBuilder();

        static Builder builder() {
            return new AutoValue_Leaderboard_State.Builder();
        }

        @AutoValue.Builder
        public abstract static class Builder {
            public abstract Builder items(List<LeaderboardAttendee> items);
            public abstract Builder viewState(ViewState viewState);

            public abstract State build();
        }
    }

    /**
     * Tracks fetch progress separately from the data, so a reload can show a spinner over the list
     * from the previous load.
     */
    @AutoValue
    abstract class ViewState {

        public abstract boolean isLoading();
        public abstract boolean isInitialized();
        public abstract Throwable error();

        abstract Builder toBuilder();

        public static Builder builder() {
            return new AutoValue_Leaderboard_ViewState.Builder();
        }

        @AutoValue.Builder
        public abstract static class Builder {
            public abstract Builder isLoading(boolean isLoading);

            public abstract Builder isInitialized(boolean isInitialized);

            public abstract Builder error(Throwable error);

            public abstract ViewState build();
        }
    }

    class LeaderboardEpics {
        /**
         * Actions.from returns an implementation of LeaderboardActions whose methods build Action
         * objects, so the epic can emit loaded and loadingFailed actions without constructing them
         * by hand.
         */
        LeaderboardActions actionsCreator = Actions.from(LeaderboardActions.class);

        /**
         * switchMap drops the result of an in-flight fetch when a newer reload arrives, so only
         * the latest response is dispatched. onErrorReturn turns a failure into a loadingFailed
         * action, which keeps the epic's stream alive for later reloads. toObservable adapts the
         * fetch result to the Observable that switchMap expects.
         */
        public AppStageEpic reload(RpcApi api) {
            return (actions, store) -> actions
                .filter(Epics.ofType("LEADERBOARD_RELOAD"))
                .switchMap(action -> api.fetchTopAttendees()
                    .map(response -> actionsCreator.loaded(response.items))
                    .onErrorReturn(error -> actionsCreator.loadingFailed(error))
                    .toObservable()
                );
        }
    }

    /**
     * create() returns the LeaderboardReducerImpl subclass; each step here takes the current State
     * and returns a new one without mutating it.
     */
    abstract class LeaderboardReducer implements Reducer<State> {

        /**
         * Starts with an empty list, not loading and not initialized, so a view can tell "never
         * fetched" apart from "fetched but empty".
         */
        static State initial() {
            return State.builder()
                .items(Collections.emptyList())
                .viewState(
                    ViewState.builder()
                        .isLoading(false)
                        .isInitialized(false)
                        .build()
                )
                .build();
        }

        /**
         * Only isLoading changes: items and the other flags stay as they were, so the previous
         * list remains visible while the fetch runs.
         */
        State reload(State state) {
            return state.toBuilder()
                .viewState(
                    state.viewState().toBuilder()
                        .isLoading(true)
                        .build()
                )
                .build();
        }

        /**
         * Replaces the list and marks the board initialized with no error; from the initial state,
         * reload then loaded gives isLoading false, isInitialized true and the fetched items.
         */
        State loaded(State state, List<LeaderboardAttendee> data) {
            return state.toBuilder()
                .items(data)
                .viewState(
                    state.viewState().toBuilder()
                        .isLoading(false)
                        .isInitialized(true)
                        .error(null)
                        .build()
                )
                .build();
        }

        /**
         * Keeps the previous items and stores the error; after a failed first fetch, items stay
         * empty while isInitialized turns true and isLoading false.
         */
        State loadingFailed(State state, Throwable error) {
            return state.toBuilder()
                .viewState(
                    state.viewState().toBuilder()
                        .isLoading(false)
                        .isInitialized(true)
                        .error(error)
                        .build()
                )
                .build();
        }

        public static LeaderboardReducer create() {
            return new LeaderboardReducerImpl();
        }
    }
}
