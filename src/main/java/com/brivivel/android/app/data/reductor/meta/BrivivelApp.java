/*
 * Holds the search and events-view slices of the app's Reductor state: immutable AutoValue states,
 * reducers that compute each next state, action-creator interfaces whose type strings the epics
 * filter on, and epics that run the side effects. A search action first updates SearchState, then
 * the search epic reads the new query and type from the store, calls RpcApi and dispatches result
 * or error actions, with searchLoaded after each result. Load-more takes the same path, joining
 * each new page onto the items already held. The events-view epics persist the ignored-event ids
 * once changes settle, and recompute whether any visible event remains, dispatching emptyState
 * when that answer changes.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.data.reductor.Events;
import com.brivivel.android.app.data.reductor.Events.PaginatedEventsState;
import com.brivivel.android.app.data.reductor.Organizations;
import com.brivivel.android.app.data.reductor.Organizations.PaginatedState;
import com.brivivel.android.app.model.StreamResponse;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.events.EventsFetchConfig;
import com.brivivel.android.app.model.organizations.Organization;
import com.brivivel.android.app.model.organizations.OrganizationsFetchConfig;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.github.andrewoma.dexx.collection.Set;
import com.github.andrewoma.dexx.collection.IndexedLists;
import com.github.andrewoma.dexx.collection.Sets;
import com.google.auto.value.AutoValue;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Reducer;
import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.observable.Epics;
import com.yheriatovych.reductor.Cursors;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Single;
import rx.functions.Func1;

/**
 * Groups the search and events-view state types with their reducers, action creators and epics;
 * the two action-creator fields at the end are shared by the epics below.
 */
public interface BrivivelApp {

    // === search

    enum SearchType {
        /**
         * Searches both events and organizations; a search resets both sources, and load-more
         * pages events first, then organizations.
         */
        All,
        /**
         * Only events are fetched and paged; the organizations side is reset to empty and not
         * flagged as reloading.
         */
        Events,
        Organizations;
    }

    /**
     * Immutable search slice; each reducer step builds a new copy through toBuilder rather than
     * changing the state it was given.
     */
    @AutoValue
    abstract class SearchState {
        public abstract String query();
        public abstract SearchType type();

        /**
         * Results and per-source flags for events; search sets its isReloading for a new query,
         * and searchLoadMore sets its isLoading for a further page.
         */
        public abstract PaginatedEventsState eventsState();
        public abstract PaginatedState organizationsState();

        /**
         * a new search is loading
         */
        public abstract boolean reloading();

        /**
         * next page is loading.
         */
        public abstract boolean loading();


        public abstract Builder toBuilder();

        @AutoValue.Builder
        public static abstract class Builder {

            public abstract Builder query(String query);

            public abstract Builder type(SearchType type);
            public abstract Builder eventsState(PaginatedEventsState state);

            public abstract Builder organizationsState(PaginatedState organizationsState);

            public abstract Builder reloading(boolean reloading);

            public abstract Builder loading(boolean loading);

            public abstract SearchState build();
        }

        /**
         * Starting state: no results on either side, type All and both overall flags off;
         * searchClose returns exactly this, and searchClear keeps only the type.
         */
        public static SearchState empty() {
            return builder().organizationsState(PaginatedState.empty())
                    .eventsState(PaginatedEventsState.empty())
                    .query("")
                    .type(SearchType.All)
                    .reloading(false)
                    .loading(false)
                    .build();
        }

        public static Builder builder() {
            return new AutoValue_BrivivelApp_SearchState.Builder();
        }

    }

    /**
     * Computes each next SearchState from the current one and an action's values; its methods only
     * build new states, and all fetching is left to EpicsModule.
     */
    abstract class SearchStateReducer implements Reducer<SearchState> {

        public static SearchStateReducer create() {
            return new SearchStateReducerImpl();
        }

        public SearchState initial() {
            return SearchState.empty();
        }

        /**
         * Starts a new search: both paginated states are reset to empty, so earlier results and
         * cursors are dropped, and only the sources the current type will fetch are flagged as
         * reloading.
         */
        public SearchState search(SearchState state, String query) {
            // For example, type Events gives reloadEvents true and reloadOrganizations false,
            // while type All flags both.
            final boolean reloadEvents = state.type() != SearchType.Organizations;
            final boolean reloadOrganizations = state.type() != SearchType.Events;

            // Overall reloading is set true at once; it is cleared later by searchLoaded once both
            // sources settle, or by searchError.
            return state.toBuilder()
                    .query(query)
                    .eventsState(PaginatedEventsState.empty()
                            .toBuilder()
                            .isReloading(reloadEvents)
                            .build())
                    .organizationsState(PaginatedState.empty()
                            .toBuilder()
                            .isReloading(reloadOrganizations)
                            .build())
                    .reloading(true)
                    .build();
        }

        /**
         * Changes only the type; results already loaded for the old type stay in place until the
         * next search resets them.
         */
        public SearchState searchType(SearchState state, SearchType argument) {
            return state.toBuilder()
                    .type(argument)
                    .build();
        }

        /**
         * Drops the query and results but keeps the selected type, unlike searchClose, which also
         * returns the type to All.
         */
        public SearchState searchClear(SearchState state) {
            return SearchState.empty()
                    .toBuilder()
                    .type(state.type())
                    .build();
        }

        public SearchState searchClose(SearchState state) {
            return SearchState.empty();
        }

        /**
         * Flags which source is about to load its next page, with events taking priority over
         * organizations.
         */
        public SearchState searchLoadMore(SearchState state) {

            final SearchType type = state.type();
            boolean loadingEvents = type != SearchType.Organizations && state.eventsState().hasNext();
            // With type All, organizations load only after events run out of pages: events hasNext
            // true gives events loading and organizations not, while events hasNext false with
            // organizations hasNext true gives the reverse. With type Events this value is always
            // false.
            boolean loadingOrganizations =
                    (type == SearchType.All && !loadingEvents || type == SearchType.Organizations)
                    && state.organizationsState().hasNext();

            // Overall loading is set true even when neither source gets a flag, so that case
            // depends on a later searchLoaded or searchError to clear it.
            return state.toBuilder()
                    .eventsState(state.eventsState().toBuilder().isLoading(loadingEvents).build())
                    .organizationsState(state.organizationsState().toBuilder().isLoading(loadingOrganizations).build())
                    .loading(true)
                    .build();
        }

        /**
         * Handles a failed fetch for one source: that source's flags are cleared and its hasNext
         * turned off, while the overall flags are cleared only once the other source is idle as
         * well.
         */
        public SearchState searchError(SearchState state, Throwable t, SearchType argument) {

            SearchState.Builder builder = state.toBuilder();

            switch (argument) {
                case Events:
                    builder.eventsState(state.eventsState()
                            .toBuilder()
                            .isReloading(false)
                            .isLoading(false)
                            .hasNext(false)
                            .build());

                    // In an All search the organizations fetch may still be running; clearing the
                    // overall flags now would report the search finished before those results
                    // arrive.
                    if (!state.organizationsState().isReloading() && !state.organizationsState().isLoading()) {
                        builder.loading(false)
                                .reloading(false);
                    }

                    break;
                case Organizations:
                    builder.organizationsState(state.organizationsState()
                            .toBuilder()
                            .isReloading(false)
                            .isLoading(false)
                            .hasNext(false)
                            .build());

                    if (!state.eventsState().isReloading() && !state.eventsState().isLoading()) {
                        builder.loading(false)
                                .reloading(false);
                    }
                    break;
                // Reached for type All, as sent by the load-more fallback in EpicsModule; there is
                // no single source to reset, so only the overall flags are cleared.
                default:
                    builder.loading(false)
                            .reloading(false);

                    break;
            }

            return builder.build();
        }

        /**
         * Clears the overall flags only when no source is still loading or reloading; otherwise
         * the state is returned as is.
         */
        public SearchState searchLoaded(SearchState state) {

            // In an All search two results arrive, each followed by searchLoaded: the first finds
            // the other source still reloading and changes nothing, the second finds all four
            // flags off and clears loading and reloading. A source that failed has already had its
            // flags cleared by searchError, so the remaining success alone completes the search.
            if (!state.eventsState().isLoading()
                    && !state.eventsState().isReloading()
                    && !state.organizationsState().isLoading()
                    && !state.organizationsState().isReloading()) {
                return state.toBuilder()
                        .loading(false)
                        .reloading(false)
                        .build();
            }

            // not loaded, so wait
           return state;
        }

        /**
         * Replaces the whole organizations state with the response and clears both of its flags;
         * after a load-more the response already holds every earlier item, so replacing keeps the
         * full list.
         */
        public SearchState searchOrganizationsResult(SearchState state, StreamResponse<Organization> streamResponse) {
            return state.toBuilder()
                                .organizationsState(
                                        Organizations.PaginatedState.builder()
                                                .organizations(IndexedLists.copyOf(streamResponse.items()))
                                                .cursor(streamResponse.cursor())
                                                .hasNext(streamResponse.hasNext())
                                                .isLoading(false)
                                                .isReloading(false)
                                                .build()
                                )
                                .build();

        }

        /**
         * Works like searchOrganizationsResult for events: the events state becomes exactly the
         * response's items, cursor and hasNext.
         */
        public SearchState searchEventsResult(SearchState state, StreamResponse<Event> response) {
            return state.toBuilder()
                    .eventsState(
                            Events.PaginatedEventsState.builder()
                                    .events(IndexedLists.copyOf(response.items()))
                                    .cursor(response.cursor())
                                    .hasNext(response.hasNext())
                                    .isLoading(false)
                                    .isReloading(false)
                                    .build()
                    )
                    .build();
        }
    }

    /**
     * Declares the search actions; each constant is an action type string, and the epics filter on
     * SEARCH, SEARCH_CLEAR, SEARCH_CLOSE and SEARCH_LOAD_MORE.
     */
    @com.yheriatovych.reductor.annotations.ActionCreator
    interface SearchStateActions {

        String SEARCH = "BRIVIVEL_APP_SEARCH";

        String SEARCH_TYPE = "BRIVIVEL_APP_SEARCH_TYPE";

        String SEARCH_CLEAR = "BRIVIVEL_APP_SEARCH_CLEAR";

        String SEARCH_CLOSE = "BRIVIVEL_APP_SEARCH_CLOSE";

        String SEARCH_LOAD_MORE = "BRIVIVEL_APP_SEARCH_LOAD_MORE";

        String SEARCH_ORGANIZATIONS_RESULT = "BRIVIVEL_APP_SEARCH_ORGANIZATIONS_RESULT";

        String SEARCH_EVENTS_RESULT = "BRIVIVEL_APP_SEARCH_EVENTS_RESULT";

        String SEARCH_ERROR = "BRIVIVEL_APP_SEARCH_ERROR";

        /**
         * Emitted by onLoadingComplete right after each result action, but not after errors.
         */
        String SEARCH_LOADED = "BRIVIVEL_APP_SEARCH_LOADED";

        @com.yheriatovych.reductor.annotations.ActionCreator.Action(SEARCH)
        Action search(String query);

        @com.yheriatovych.reductor.annotations.ActionCreator.Action(SEARCH_TYPE)
        Action searchType(SearchType argument);

        @com.yheriatovych.reductor.annotations.ActionCreator.Action(SEARCH_CLEAR)
        Action searchClear();

        @com.yheriatovych.reductor.annotations.ActionCreator.Action(SEARCH_CLOSE)
        Action searchClose();

        @com.yheriatovych.reductor.annotations.ActionCreator.Action(SEARCH_LOAD_MORE)
        Action searchLoadMore();

        @com.yheriatovych.reductor.annotations.ActionCreator.Action(SEARCH_LOADED)
        Action searchLoaded();

        @com.yheriatovych.reductor.annotations.ActionCreator.Action(SEARCH_ORGANIZATIONS_RESULT)
        Action searchOrganizationsResult(StreamResponse<Organization> response);

        @com.yheriatovych.reductor.annotations.ActionCreator.Action(SEARCH_EVENTS_RESULT)
        Action searchEventsResult(StreamResponse<Event> response);

        /**
         * The second value names the failed source, which decides the branch
         * SearchStateReducer.searchError takes.
         */
        @com.yheriatovych.reductor.annotations.ActionCreator.Action(SEARCH_ERROR)
        Action searchError(Throwable throwable, SearchType searchType);
    }

    /**
     * Builds the epics, each a function from the action stream and the store to further actions;
     * they call RpcApi or the Persister and read the current state from the store rather than from
     * action values.
     */
    class EpicsModule {

        /**
         * Joins both EventsFetchConfig and OrganizationFetchConfig. Switches type based on search type presence.
         */
        GlobalAppEpic search(@ForApplication RpcApi api) {
            // Reacts to search, clear and close; the 5 ms debounce collapses a burst of these into
            // the last one, and switchMap drops any earlier fetch still in flight, so stale
            // results are not dispatched.
            return (actions, store) -> actions
                    .filter(action -> action.type.equals(SearchStateActions.SEARCH)
                            || action.type.equals(SearchStateActions.SEARCH_CLEAR)
                            || action.type.equals(SearchStateActions.SEARCH_CLOSE))
                    .debounce(5, TimeUnit.MILLISECONDS)
                    .switchMap(action -> {
                        // The query is read from the store, not from the action, so this relies on
                        // the reducer having applied the action before the epic runs; after clear
                        // or close the stored query is the one from SearchState.empty.
                        final String query = store.getState()
                                .brivivelAppState()
                                .searchViewState()
                                .query();

                        // An empty Observable emits nothing, but switchMap has already dropped the
                        // previous fetch, so an empty query ends any search in progress.
                        if (Utils.isEmpty(query)) {
                            return Observable.empty();
                        }

                        final SearchState searchState = store
                                .getState()
                                .brivivelAppState()
                                .searchViewState();

                        // Events and Organizations each fetch a single source; any other type,
                        // that is All, falls through to fetch both.
                        final SearchType searchType = searchState.type();
                        // onErrorReturn turns a failed request into a searchError action, so a
                        // network error produces an action instead of ending the epic's stream.
                        if (searchType == SearchType.Events) {
                            return api.eventsInitialFetch(EventsFetchConfig.search(query))
                                    .map(searchStateActions::searchEventsResult)
                                    .onErrorReturn(throwable -> searchStateActions.searchError(throwable, searchType))
                                    .flatMapObservable(onLoadingComplete());
                        } else if (searchType == SearchType.Organizations) {
                            return api.organizationsInitialFetch(OrganizationsFetchConfig.search(query))
                                    .map(searchStateActions::searchOrganizationsResult)
                                    .onErrorReturn(throwable -> searchStateActions.searchError(throwable, searchType))
                                    .flatMapObservable(onLoadingComplete());
                        }

                        EventsFetchConfig eventsConfig = EventsFetchConfig.search(query);
                        OrganizationsFetchConfig organizationsConfig = OrganizationsFetchConfig.search(query);

                        Single<Action> eventsSingle = api.eventsInitialFetch(eventsConfig)
                                .map(searchStateActions::searchEventsResult)
                                .onErrorReturn(throwable -> searchStateActions.searchError(throwable, SearchType.Events));

                        Single<Action> organizationsSingle = api.organizationsInitialFetch(organizationsConfig)
                                .map(searchStateActions::searchOrganizationsResult)
                                .onErrorReturn(throwable -> searchStateActions.searchError(throwable, SearchType.Organizations));

                        // The two requests run independently and their actions are emitted in
                        // arrival order, each result followed by searchLoaded; an error action for
                        // one source does not stop the other.
                        return Single
                                .merge(eventsSingle, organizationsSingle)
                                .flatMap(onLoadingComplete());
                    });
        }

        /**
         * Appends searchLoaded after a result action so the reducer can check whether every source
         * has settled; error actions pass through alone.
         */
        private static Func1<Action, Observable<Action>> onLoadingComplete() {
            return action -> action.type.equals(SearchStateActions.SEARCH_EVENTS_RESULT)
                    || action.type.equals(SearchStateActions.SEARCH_ORGANIZATIONS_RESULT) ?
                    Observable.just(action, searchStateActions.searchLoaded()) :
                    Observable.just(action);
        }

        /**
         * Fetches the next page when SEARCH_LOAD_MORE arrives, using the cursor and items already
         * in the store; switchMap drops an earlier page request if another load-more follows.
         */
        GlobalAppEpic searchLoadMore(@ForApplication RpcApi api) {
            return (actions, store) -> actions.filter(Epics.ofType(SearchStateActions.SEARCH_LOAD_MORE))
                    .switchMap(action -> {

                        final SearchType searchType = store
                                .getState()
                                .brivivelAppState()
                                .searchViewState()
                                .type();

                        final PaginatedEventsState eventsState = store
                                .getState()
                                .brivivelAppState()
                                .searchViewState()
                                .eventsState();

                        final PaginatedState organizationsState = store
                                .getState()
                                .brivivelAppState()
                                .searchViewState()
                                .organizationsState();

                        // For type All, events are paged first while they report a next page and
                        // hold a cursor; otherwise organizations are paged if they hold a cursor,
                        // and if neither applies control falls through to the error at the end.
                        if (searchType == SearchType.All) {

                            if (eventsState.hasNext() && !Utils.isEmpty(eventsState.cursor())) {
                                return api
                                        .eventsFetchPage(eventsState.cursor())
                                        .map(streamResponse -> {
                                            // The new page is joined onto the events already held,
                                            // so the result action that replaces the state keeps
                                            // every page; for example, 20 held plus 10 fetched
                                            // gives 30 items.
                                            StreamResponse<Event> responseWithFixedPaging =
                                                    mapLoadMoreResponse(eventsState.events().asList(), streamResponse);
                                            return searchStateActions.searchEventsResult(responseWithFixedPaging);
                                        })
                                        .onErrorReturn(throwable -> searchStateActions.searchError(throwable, SearchType.Events))
                                        .toObservable()
                                        .concatMap(onLoadingComplete());
                            } else if (!Utils.isEmpty(organizationsState.cursor())) {
                                return api
                                        .organizationsFetchPage(organizationsState.cursor())
                                        .map(streamResponse -> {
                                            StreamResponse<Organization> responseWithFixedPaging =
                                                    mapLoadMoreResponse(organizationsState.organizations().asList(), streamResponse);
                                            return searchStateActions.searchOrganizationsResult(responseWithFixedPaging);
                                        })
                                        .onErrorReturn(throwable -> searchStateActions.searchError(throwable, SearchType.Organizations))
                                        .flatMapObservable(onLoadingComplete());
                            }


                        } else if (searchType == SearchType.Events && !Utils.isEmpty(eventsState.cursor())) {
                            // For a single-source type only that source's cursor is checked; an
                            // empty cursor leads to the error below.
                            return api
                                    .eventsFetchPage(eventsState.cursor())
                                    .map(streamResponse -> {
                                        StreamResponse<Event> responseWithFixedPaging =
                                                mapLoadMoreResponse(eventsState.events().asList(), streamResponse);
                                        return searchStateActions.searchEventsResult(responseWithFixedPaging);
                                    })
                                    .onErrorReturn(throwable -> searchStateActions.searchError(throwable, searchType))
                                    .flatMapObservable(onLoadingComplete());
                        } else if (searchType == SearchType.Organizations
                                && !Utils.isEmpty(organizationsState.cursor())) {
                            return api
                                    .organizationsFetchPage(organizationsState.cursor())
                                    .map(streamResponse -> {
                                        StreamResponse<Organization> responseWithFixedPaging =
                                                mapLoadMoreResponse(organizationsState.organizations().asList(), streamResponse);
                                        return searchStateActions.searchOrganizationsResult(responseWithFixedPaging);
                                    })
                                    .onErrorReturn(throwable
                                            -> searchStateActions.searchError(throwable, searchType))
                                    .flatMapObservable(onLoadingComplete());
                        }

                        // Reached when no fetch applies, for example type Events with an empty
                        // events cursor; the error carries the current type, and for All the
                        // reducer's default branch clears the overall flags.
                        return Observable.just(
                                searchStateActions.searchError(
                                        new IllegalStateException("Load more conditions not met"), searchType));
                    });
        }

        /**
         * Joins a page onto the items already held; the result keeps the new response's cursor and
         * hasNext, so paging continues from the page just fetched.
         */
        private static <T> StreamResponse<T> mapLoadMoreResponse(List<T> initialList, StreamResponse<T> response) {

            // Copies initialList before appending, so the list read from the stored state is not
            // modified.
            List<T> items = new LinkedList<>(initialList);
            items.addAll(response.items());

            return response.toBuilder()
                    .items(items)
                    .build();
        }

        /**
         * Persists the ignored-event ids: repeated equal sets are skipped, and the 5 s debounce on
         * the io scheduler waits until changes stop, so a run of ignores is written once. The
         * final switchMap to empty means this epic dispatches no actions.
         */
        GlobalAppEpic saveIgnoredEvents(@ForApplication Persister persister) {
            // Watches the store's ignoredEvents through a cursor, so it fires on state changes
            // rather than on actions.
            return (actions, store) -> com.yheriatovych.reductor.rx.RxStore.asObservable(Cursors.map(store,
                    state -> state.brivivelAppState().eventsViewState().ignoredEvents()))
                    .distinctUntilChanged()
                    .debounce(5, TimeUnit.SECONDS, rx.schedulers.Schedulers.io())
                    .doOnNext(ids -> persister.save(StorageKeys.IGNORED_SUGGESTED_EVENTS, new ArrayList<>(ids.asSet())))
                    .switchMap(u -> Observable.empty());
        }

        /**
         * this epic is responsible for updating the empty state of the events view.
         */
        GlobalAppEpic emptyStateEpic() {
            // Recomputes emptiness on every store change: empty is true when no upcoming, past or
            // home event lies outside the ignored set, and distinctUntilChanged lets emptyState
            // through only when that answer changes.
            return (actions, store) -> com.yheriatovych.reductor.rx.RxStore.asObservable(Cursors.map(store, GlobalAppState::brivivelAppState))
                    .flatMap(state -> {
                        // if any category has at least one event entity - disable empty view
                        Observable<Boolean> infoEvents =
                                Observable.merge(Observable.from(state.upcomingEvents().events()),
                                        Observable.from(state.pastEvents().events()),
                                        Observable.from(state.homeState().events().items()))
                                        .exists(event -> !state.eventsViewState().ignoredEvents().contains(event.id()));

                        // exists emits one value per state, true as soon as a non-ignored event
                        // appears; negating it gives the empty flag, so for example three events
                        // that are all ignored give empty true.
                        return infoEvents
                                .map(RxUtils.not);
                    })
                    .distinctUntilChanged()
                    .map(eventsViewStateActions::emptyState);
        }
    }

    // === events view

    @AutoValue
    abstract class EventsViewState {
        public abstract boolean editState();
        public abstract boolean empty();

        /**
         * Ids of suggested events that were ignored; dexx sets are persistent, so add returns a
         * new set and leaves the stored one unchanged.
         */
        public abstract Set<String> ignoredEvents();

        public abstract Builder toBuilder();

        @AutoValue.Builder
        public static abstract class Builder {
            public abstract Builder editState(boolean editState);
            public abstract Builder empty(boolean empty);

            public abstract Builder ignoredEvents(Set<String> ids);

            public abstract EventsViewState build();
        }

        public static Builder builder() {
            return new AutoValue_BrivivelApp_EventsViewState.Builder();
        }
    }

    /**
     * Computes the next EventsViewState by building new states; rehydrate is its only method that
     * reads data from outside, through the Persister.
     */
    abstract class EventsViewStateReducer implements Reducer<EventsViewState> {
        public static EventsViewStateReducer create() {
            return new EventsViewStateReducerImpl();
        }

        /**
         * Starts with no ignored ids, edit mode off and empty true, so the view counts as empty
         * until emptyStateEpic finds a visible event.
         */
        public EventsViewState initial() {
            return EventsViewState.builder()
                    .ignoredEvents(Sets.of())
                    .editState(false)
                    .empty(true)
                    .build();
        }
        
        public EventsViewState edit(EventsViewState state, boolean argument) {
            return state.toBuilder()
                    .editState(argument)
                    .build();
        }

        public EventsViewState empty(EventsViewState state, boolean argument) {
            return state.toBuilder()
                    .empty(argument)
                    .build();
        }

        /**
         * Adding an id already present leaves the set as it was, so ignoring the same event twice
         * has no further effect.
         */
        public EventsViewState ignore(EventsViewState state, Event event) {
            return state.toBuilder()
                    .ignoredEvents(state.ignoredEvents().add(event.id()))
                    .build();
        }

        /**
         * Restores the ids that saveIgnoredEvents stores under the same key; a null load leaves
         * the state unchanged.
         */
        public EventsViewState rehydrate(EventsViewState state, Persister persister) {
            List<String> ignored = persister.load(StorageKeys.IGNORED_SUGGESTED_EVENTS);
            if (ignored != null) {
                // Sets.copyOf collapses any repeated ids in the stored list.
                return state.toBuilder()
                        .ignoredEvents(Sets.copyOf(ignored))
                        .build();
            } else {
                return state;
            }
        }

        /**
         * Resets to the initial state, so every ignored id is forgotten and edit mode is off;
         * saveIgnoredEvents then sees the empty set and stores it after its debounce.
         */
        public EventsViewState clear(EventsViewState state, Persister persister) {
            return initial();
        }
    }

    @com.yheriatovych.reductor.annotations.ActionCreator
    interface EventsViewStateActions {

        /**
         * Action type strings for the events view; emptyStateEpic produces EMPTY actions through
         * eventsViewStateActions.
         */
        String EDIT = "BRIVIVEL_APP_EVENTS_EDIT";

        String EMPTY = "BRIVIVEL_APP_EVENTS_EMPTY";

        String IGNORE = "BRIVIVEL_APP_EVENTS_IGNORE";

        @com.yheriatovych.reductor.annotations.ActionCreator.Action(EDIT)
        Action editState(boolean editMode);

        @com.yheriatovych.reductor.annotations.ActionCreator.Action(EMPTY)
        Action emptyState(boolean empty);

        @com.yheriatovych.reductor.annotations.ActionCreator.Action(IGNORE)
        Action ignoreSuggestedEvent(Event event);
    }

    /**
     * Interface fields are implicitly static and final, so these two action-creator instances are
     * created once and shared by the epics in EpicsModule.
     */
    SearchStateActions searchStateActions = Actions.from(SearchStateActions.class);
    EventsViewStateActions eventsViewStateActions = Actions.from(EventsViewStateActions.class);

}
