/*
 * Manages the attendee list slice of app state: action creators, an immutable State holding the
 * list, paging cursor, sorting, available filters and view flags, a reducer, epics for network and
 * disk, and a JSON-mapped Cache record. RELOAD starts two independent requests, the first page for
 * the current sorting and the available filters; LOAD_MORE fetches the page after the stored
 * cursor and appends it. Both list requests end in UPDATED with the full list, which the cache
 * epic saves after a 5 second quiet period. restoreFromCache reads that record back once when the
 * epic is subscribed.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.attendee.AttendeeAvailableFilters;
import com.brivivel.android.app.model.attendee.AttendeesConfig;
import com.brivivel.android.app.model.attendee.AttendeesConfig.Sorting;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.FunctionalUtils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.andrewoma.dexx.collection.IndexedLists;
import com.google.auto.value.AutoValue;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.Reducer;
import com.yheriatovych.reductor.annotations.ActionCreator;
import com.yheriatovych.reductor.observable.Epics;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import rx.Observable;

public interface Attendees {

    /**
     * Kept in ViewState; empty() starts with people, and setSelection replaces it without touching
     * the list.
     */
    enum Selection {
        people, leaderboard;
    }

    AttendeeActions actions = Actions.from(AttendeeActions.class);

    @ActionCreator
    interface AttendeeActions {

        String RELOAD = "ATTENDEES_RELOAD";
        @ActionCreator.Action(RELOAD)
        Action reload();

        String FILTERS_LOADED = "ATTENDEES_FILTERS_LOADED";
        @ActionCreator.Action(FILTERS_LOADED)
        Action filtersLoaded(AttendeeAvailableFilters filters);

        String RELOAD_ERROR = "ATTENDEES_RELOAD_ERROR";
        @ActionCreator.Action(RELOAD_ERROR)
        Action reloadError(Throwable throwable);

        /**
         * The list carried here is the complete list to hold, not a delta: the loadMore epic
         * appends the new page before dispatching it.
         */
        String UPDATED = "ATTENDEES_UPDATED";
        @ActionCreator.Action(UPDATED)
        Action updated(com.github.andrewoma.dexx.collection.List<Attendee> attendees, String cursor);

        String LOAD_MORE = "ATTENDEES_LOAD_MORE";
        @ActionCreator.Action(LOAD_MORE)
        Action loadMore();

        String LOAD_MORE_ERROR = "ATTENDEES_LOAD_MORE_ERROR";
        @ActionCreator.Action(LOAD_MORE_ERROR)
        Action loadMoreError(Throwable throwable);

        String SET_SORTING = "ATTENDEES_SET_SORTING";
        @ActionCreator.Action(SET_SORTING)
        Action setSorting(Sorting sorting);

        String SET_SELECTION = "ATTENDEES_SET_SELECTION";
        @ActionCreator.Action(SET_SELECTION)
        Action setSelection(Selection selection);

        String RESTORE_FROM_CACHE = "ATTENDEES_RESTORE_FROM_CACHE";
        @ActionCreator.Action(RESTORE_FROM_CACHE)
        Action restore(com.github.andrewoma.dexx.collection.List<Attendee> attendees, String cursor, Sorting sorting, AttendeeAvailableFilters filters);
    }

    /**
     * Immutable; every reducer method returns a new State through toBuilder() and leaves the input
     * as it was.
     */
    @AutoValue
    abstract class State {
        public abstract com.github.andrewoma.dexx.collection.List<Attendee> attendees();
        /**
         * Paging token from the last response; the loadMore epic sends it to fetch the following
         * page.
         */
        public abstract String cursor();
        public abstract AttendeesConfig.Sorting sorting();
        public abstract AttendeeAvailableFilters attendeeAvailableFilters();
        public abstract ViewState viewState();

        abstract Builder toBuilder();
        public static Builder builder() {
            return new AutoValue_Attendees_State.Builder();
        }

        public static abstract class Builder {
            public abstract Builder attendees(com.github.andrewoma.dexx.collection.List<Attendee> value);
            public abstract Builder cursor(String value);
            public abstract Builder sorting(Sorting sorting);
            public abstract Builder attendeeAvailableFilters(AttendeeAvailableFilters filters);
            public abstract Builder viewState(ViewState value);
            public abstract State build();
        }
    }

    @AutoValue
    abstract class ViewState {
        public abstract boolean hasData();
        public abstract boolean loading();
        public abstract boolean loadingMore();
        /**
         * Wall-clock time in milliseconds of the last failed reload or load-more, 0 until one
         * fails.
         */
        public abstract long lastFailedRequest();

        public abstract Throwable error();
        public abstract Selection selection();

        public abstract ViewState withLoading(boolean value);

        abstract Builder toBuilder();
        public static Builder builder() {
            return new $AutoValue_Attendees_ViewState.Builder();
        }

        public static ViewState empty() {
            return builder()
                    .lastFailedRequest(0)
                    .selection(Selection.people)
                    .loading(false)
                    .loadingMore(false)
                    .hasData(false)
                    .build();
        }

        public static abstract class Builder {
            public abstract Builder hasData(boolean value);
            public abstract Builder loading(boolean b);
            public abstract Builder loadingMore(boolean b);
            public abstract Builder lastFailedRequest(long lastFailedRequest);

            public abstract Builder error(Throwable error);

            public abstract Builder selection(Selection selection);
            public abstract ViewState build();
        }
    }

    abstract class AtendeesReducer implements Reducer<State> {

        public static AtendeesReducer create() {
            return new AtendeesReducerImpl();
        }

        /**
         * Starts with an empty list, firstName sorting, empty filters and the empty view flags.
         */
        static State initialState() {
            return State.builder()
                    .attendees(IndexedLists.of())
                    .sorting(Sorting.firstName)
                    .attendeeAvailableFilters(AttendeeAvailableFilters.empty())
                    .viewState(ViewState.empty())
                    .build();
        }

        /**
         * Sets only loading; the current list, cursor and any error are left in place.
         */
        State reload(State state) {
            return state.toBuilder()
                    .viewState(state.viewState().toBuilder()
                            .loading(true)
                            .build())
                    .build();
        }

        State loadMore(State state) {
            return state.toBuilder()
                    .viewState(state.viewState().toBuilder()
                            .loadingMore(true)
                            .build())
                    .build();
        }

        /**
         * Replaces the list and cursor outright and clears loading, loadingMore and error; since
         * the loadMore epic already merged the page, replacing covers both a first page and an
         * appended page.
         */
        State loaded(State state, com.github.andrewoma.dexx.collection.List<Attendee> attendees, String cursor) {
            return state.toBuilder()
                    .attendees(attendees)
                    .cursor(cursor)
                    .viewState(state.viewState().toBuilder()
                            .loading(false)
                            .loadingMore(false)
                            .error(null)
                            .hasData(true)
                            .build())
                    .build();
        }

        State filtersLoaded(State state, AttendeeAvailableFilters filters) {
            return state.toBuilder()
                    .attendeeAvailableFilters(filters)
                    .build();
        }

        State setSorting(State state, Sorting sorting) {
            return state.toBuilder()
                    .sorting(sorting)
                    .build();
        }

        State setSelection(State state, Selection selection) {
            return state.toBuilder()
                    .viewState(state.viewState().toBuilder()
                            .selection(selection)
                            .build())
                    .build();
        }

        /**
         * A failed reload still marks hasData true, stores the error and stamps lastFailedRequest
         * with System.currentTimeMillis(); the existing list is kept.
         */
        State reloadFailed(State state, Throwable throwable) {
            return state
                    .toBuilder()
                    .viewState(state.viewState()
                            .toBuilder()
                            .loading(false)
                            .error(throwable)
                            .hasData(true)
                            .lastFailedRequest(System.currentTimeMillis())
                            .build())
                    .build();
        }

        /**
         * A failed page fetch clears loadingMore and stamps the time but, unlike reloadFailed,
         * leaves error and hasData as they were.
         */
        State loadMoreFailed(State state, Throwable throwable) {
            return state
                    .toBuilder()
                    .viewState(state.viewState()
                            .toBuilder()
                            .loadingMore(false)
                            .lastFailedRequest(System.currentTimeMillis())
                            .build())
                    .build();
        }

        /**
         * Applies all four cached values in one step and marks the view as having data and idle;
         * selection and error are not touched.
         */
        State restoreFromCache(State state,
                               com.github.andrewoma.dexx.collection.List<Attendee> attendees,
                               String cursor,
                               Sorting sorting,
                               AttendeeAvailableFilters filters) {
            return state.toBuilder()
                    .attendees(attendees)
                    .cursor(cursor)
                    .sorting(sorting)
                    .attendeeAvailableFilters(filters)
                    .viewState(state.viewState().toBuilder()
                            .hasData(true)
                            .loading(false)
                            .loadingMore(false)
                            .build())
                    .build();
        }
    }

    class EpicsModule {

        AppStageEpic reload(RpcApi api) {
            return (epic, store) -> {
                // switchMap discards a first-page response still in flight when another RELOAD
                // arrives, so only the newest request can produce UPDATED.
                return epic
                        .filter(Epics.ofType(AttendeeActions.RELOAD))
                        .switchMap(action -> {
                            // The sorting comes from the current store state, so a setSorting
                            // dispatched before RELOAD is applied to this request.
                            AttendeesConfig config =
                                    AttendeesConfig.fetch(store.getState().attendees().sorting());
                            // The response items are copied into an immutable indexed list that
                            // replaces the held list, e.g. 40 items loaded earlier give way to the
                            // new first page; an error becomes RELOAD_ERROR inside the switchMap,
                            // so the outer stream keeps listening.
                            return api.attendeesInitialConfig(config)
                                    .map(response ->
                                            actions.updated(IndexedLists.copyOf(response.items()), response.cursor()))
                                    .toObservable()
                                    .onErrorResumeNext(e -> Observable.just(actions.reloadError(e)))
                                    ;
                        })
                        ;
            };
        }

        AppStageEpic reloadAvailableFilters(RpcApi api) {
            return (epic, store) -> {
                // Runs alongside the reload epic on the same RELOAD action; switchMap discards an
                // earlier filters response if another RELOAD comes first.
                return epic
                        .filter(Epics.ofType(AttendeeActions.RELOAD))
                        .switchMap(action -> {
                            // A failed filter request emits nothing, so the previous filters stay
                            // and no error reaches the view state.
                            return api.attendeeAvailableFilters()
                                    .toObservable()
                                    .map(actions::filtersLoaded)
                                    .onErrorResumeNext(e -> Observable.empty())
                                    ;
                        })
                        ;
            };
        }

        AppStageEpic loadMore(RpcApi api) {
            return (epic, store) -> {
                return epic
                        .filter(Epics.ofType(AttendeeActions.LOAD_MORE))
                        .switchMap(action -> {
                            // The list and cursor are read once when LOAD_MORE is handled, and the
                            // new page is appended to that snapshot.
                            State state = store.getState().attendees();
                            // Example: 20 held items plus a fetched page of 20 dispatch UPDATED
                            // with 40 items and the new cursor; an error becomes LOAD_MORE_ERROR
                            // and the held list stays unchanged.
                            return api.attendeesFetchPage(state.cursor())
                                    .toObservable()
                                    .map(response -> {
                                        com.github.andrewoma.dexx.collection.List<Attendee> attendees =
                                                FunctionalUtils.appendAll(state.attendees(), response.items());
                                        return actions.updated(attendees, response.cursor());
                                    })
                                    .onErrorResumeNext(e -> Observable.just(actions.loadMoreError(e)))
                                    ;
                        })
                        ;
            };
        }

        AppStageEpic cache(Persister persister) {
            return (epic, store) -> {
                // Only the last UPDATED in a 5 second quiet window is saved, on the io scheduler:
                // three pages arriving 2 seconds apart lead to one save of the final list 5
                // seconds after the last; the switchMap to an empty observable means this epic
                // dispatches nothing.
                return epic
                        .filter(Epics.ofType(AttendeeActions.UPDATED))
                        .debounce(5, TimeUnit.SECONDS, rx.schedulers.Schedulers.io())
                        .doOnNext(action -> {
                            com.github.andrewoma.dexx.collection.List<Attendee> attendees =
                                    (com.github.andrewoma.dexx.collection.List<Attendee>) action.getValue(0);
                            String cursor = (String) action.getValue(1);
                            // Sorting and filters come from the store when the debounce fires, not
                            // from the action.
                            AttendeesConfig.Sorting sorting = store.getState().attendees().sorting();
                            AttendeeAvailableFilters filters =
                                    store.getState().attendees().attendeeAvailableFilters();
                            // The dexx list is turned into a java.util.List through asList() for
                            // the Jackson-mapped Cache.
                            Cache cached = Cache.create(attendees.asList(), cursor, sorting, filters);

                            persister.save(StorageKeys.ATTENDEES, cached);
                            timber.log.Timber.d("attendees cached, size = %d, sorting = %s", attendees.size(), sorting);
                        })
                        .switchMap(action -> Observable.empty())
                        ;
            };
        }

        AppStageEpic restoreFromCache(Persister persister) {
            // Ignores the incoming action stream: on subscription it loads the cache once on the
            // io scheduler and emits at most one RESTORE_FROM_CACHE action; a load failure ends
            // the stream without an action and without an error.
            return (epic, store) ->
                    Observable
                            .fromCallable((Callable<Object>) () -> {
                                Cache cache = persister.load(StorageKeys.ATTENDEES);
                                if (cache != null) {
                                    timber.log.Timber.d("attendees restored, size = %d, cursor = %s, sorting = %s",
                                            cache.attendees().size(), cache.cursor(), cache.sorting());
                                    // The stored java.util.List is copied back into an immutable
                                    // indexed list before it enters state.
                                    return actions.restore(IndexedLists.copyOf(cache.attendees()), cache.cursor(), cache.sorting(), cache.filters());
                                } else {
                                    // Returns null when nothing is stored under
                                    // StorageKeys.ATTENDEES, so no restore action is built.
                                    return null;
                                }
                            })
                            .filter(RxUtils.notNull)
                            .subscribeOn(rx.schedulers.Schedulers.io())
                            .onErrorResumeNext(throwable -> Observable.empty())
                    ;
        }
    }

    /**
     * Record saved and loaded by the Persister; the JsonProperty names are the stored field names,
     * so renaming one stops matching data already saved under the old name.
     */
    @AutoValue
    abstract class Cache {
        @JsonCreator
        public static Cache create(@JsonProperty("attendees") List<Attendee> attendees,
                                   @JsonProperty("cursor") String cursor,
                                   @JsonProperty("sorting") Sorting sorting,
                                   @JsonProperty("filters") AttendeeAvailableFilters filtes) {
            return new AutoValue_Attendees_Cache(attendees, cursor, sorting, filtes);
        }
        @JsonProperty("attendees")
        abstract List<Attendee> attendees();

        @JsonProperty("cursor")
        abstract String cursor();

        @JsonProperty("sorting")
        abstract Sorting sorting();

        @JsonProperty("filters")
        abstract AttendeeAvailableFilters filters();
    }
}
