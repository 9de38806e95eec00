/*
 * Holds the state, reducers, action creators and side-effect epics for three event collections: a
 * personalized local list, two cursor-paginated lists (past and upcoming), and a set of the user's
 * event ids. Reducers turn load, loaded and failed actions into new immutable states. Epics read
 * the same action stream to call the RPC API, turn its results into actions, and write the latest
 * results to the Persister after a 5-second debounce. Each reducer has a rehydrate method that
 * rebuilds state from its saved cache. On META_ACTION_CLEAR the paginated reducer resets, and the
 * local and paginated epics write null under their storage keys. The past and upcoming lists share
 * one reducer class and one epic class, told apart only by their action type strings, storage key
 * and first-page fetch config.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.data.reductor.meta.GlobalAppEpic;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.brivivel.android.app.model.StreamResponse;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.events.EventsFetchConfig;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKey;
import com.brivivel.android.app.persistance.StorageKeys;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.andrewoma.dexx.collection.Set;
import com.github.andrewoma.dexx.collection.IndexedLists;
import com.github.andrewoma.dexx.collection.Sets;
import com.google.auto.value.AutoValue;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Reducer;
import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.observable.Epics;
import com.yheriatovych.reductor.Cursors;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Single;

public interface Events {
    /**
     * Shared action-creator instances for the two paginated lists; the same instances are handed
     * to ProtoEventsEpics when each list's epics are built.
     */
    PaginatedUpcomingEventsActions upcomingEventsActions = new PaginatedUpcomingEventsActions();
    PaginatedPastEventsActions pastEventsActions = new PaginatedPastEventsActions();

    /**
     * Actions.from supplies an implementation of the annotated interface whose methods each return
     * an Action of the annotated type, with the arguments as values in order.
     */
    LocalEventsActions localEventsActions =
            Actions.from(LocalEventsActions.class);

    /**
     * Binds the shared paginated logic to the EVENTS_PAST key and the PAST_ action types, so this
     * reducer leaves its state unchanged for every upcoming-list action.
     */
    class PastEventsReducer extends PaginatedEventsReducer {

        public static PastEventsReducer create() {
            return new PastEventsReducer();
        }

        PastEventsReducer() {
            super(
                    StorageKeys.EVENTS_PAST,

                    PaginatedPastEventsActions.RELOAD,
                    PaginatedPastEventsActions.LOAD_MORE,
                    PaginatedPastEventsActions.DATA_LOADED,
                    PaginatedPastEventsActions.LOAD_FAILED
            );
        }

    }

    /**
     * Binds the shared paginated logic to the EVENTS_UPCOMING key and the UPCOMING_ action types.
     */
    class UpcomingEventsReducer extends PaginatedEventsReducer {

        public static UpcomingEventsReducer create() {
            return new UpcomingEventsReducer();
        }

        UpcomingEventsReducer() {
            super(
                    StorageKeys.EVENTS_UPCOMING,

                    PaginatedUpcomingEventsActions.RELOAD,
                    PaginatedUpcomingEventsActions.LOAD_MORE,
                    PaginatedUpcomingEventsActions.DATA_LOADED,
                    PaginatedUpcomingEventsActions.LOAD_FAILED
            );
        }

    }

    /**
     * Reducer shared by both paginated lists. The action types and storage key are instance fields
     * rather than constants, so each subclass reuses all the logic while matching only its own
     * list's actions.
     */
    abstract class PaginatedEventsReducer implements Reducer<PaginatedEventsState> {

        private final StorageKey<PaginatedEventsCache> persisterKey;
        private final String RELOAD;
        private final String LOAD_MORE;
        private final String DATA_LOADED;
        private final String LOAD_FAILED;

        /**
         * Anonymous subclass of the PaginatedData helper typed to this state. Its reload, loadMore
         * and loaded methods each return a PaginatedEventsState.Builder, which the handlers below
         * finish and build.
         */
        private final PaginatedData.PaginatedDataReducer<PaginatedEventsState.Builder, PaginatedEventsState>
                paginatedDataReducer = new PaginatedData.PaginatedDataReducer<PaginatedEventsState.Builder, PaginatedEventsState>() {

        };

        PaginatedEventsReducer(StorageKey<PaginatedEventsCache> persisterKey, String reload, String loadMore, String dataLoaded, String loadFailed) {
            this.persisterKey = persisterKey;
            RELOAD = reload;
            LOAD_MORE = loadMore;
            DATA_LOADED = dataLoaded;
            LOAD_FAILED = loadFailed;
        }

        /**
         * Empty event list with both flags false; hasNext comes out true because builder() presets
         * it.
         */
        static PaginatedEventsState initialState() {
            return PaginatedEventsState.builder()
                    .events(IndexedLists.of())
                    .isLoading(false)
                    .isReloading(false)
                    .build();
        }

        @Override
        public PaginatedEventsState reduce(PaginatedEventsState state, Action action) {
            // Before any state exists the store passes null; substituting the initial state lets
            // every handler below assume a non-null state.
            if (state == null) {
                state = initialState();
            }

            // Rehydrate actions carry the Persister as their first value; the cast throws
            // ClassCastException if something else is there.
            if ("META_ACTION_REHYDRATE".equals(action.type)) {
                return rehydrate(state, (Persister) action.getValue(0));
            }

            // Clear discards everything held, including events, cursor and flags, without reading
            // the current state.
            if ("META_ACTION_CLEAR".equals(action.type)) {
                return initialState();
            }

            // The type fields are checked in turn and the first match wins; an action matching
            // none gets the same state instance back.
            if (RELOAD.equals(action.type)) {
                return reload(state);
            }

            if (LOAD_MORE.equals(action.type)) {
                return loadMore(state);
            }

            if (DATA_LOADED.equals(action.type)) {
                // Loaded actions carry the StreamResponse at value index 0, as
                // PaginatedEventsActions.dataLoaded builds them.
                return loaded(state, (StreamResponse<Event>) action.getValue(0));
            }

            if (LOAD_FAILED.equals(action.type)) {
                // The Throwable carried by the failure action is never read here.
                return loadFailed(state);
            }

            return state;
        }

        /**
         * Builds from a fresh builder, not from state.toBuilder(), so the loading and reloading
         * flags fall back to false. Events, cursor and hasNext come from the saved cache. With no
         * cache the current state is kept.
         */
        PaginatedEventsState rehydrate(PaginatedEventsState state, Persister persister) {
            PaginatedEventsCache cache = persister.load(persisterKey);
            if (cache != null) {
                // copyOf turns the cached java.util.List into the persistent dexx list this state
                // stores.
                return PaginatedEventsState.builder()
                        .events(IndexedLists.copyOf(cache.events()))
                        .cursor(cache.cursor())
                        .hasNext(cache.hasNext())
                        .build();
            } else {
                return state;
            }
        }

        PaginatedEventsState reload(PaginatedEventsState state) {
            return paginatedDataReducer.reload(state)
                    .build();
        }

        PaginatedEventsState loadMore(PaginatedEventsState state) {
            return paginatedDataReducer.loadMore(state)
                    .build();
        }

        /**
         * Replaces the event list with the response items instead of appending.
         * ProtoEventsEpics.loadMore builds its response with the held events first, so 20 held
         * events plus a 10-item page arrive here as 30 items.
         */
        PaginatedEventsState loaded(PaginatedEventsState state, StreamResponse<Event> responce) {
            return paginatedDataReducer.loaded(state)
                    .events(IndexedLists.copyOf(responce.items()))
                    .cursor(responce.cursor())
                    .hasNext(responce.hasNext())
                    .build();
        }

        /**
         * Failure goes through the same loaded() builder as success, so the flags get the same
         * handling. Events, cursor and hasNext keep their previous values.
         */
        PaginatedEventsState loadFailed(PaginatedEventsState state) {
            return paginatedDataReducer.loaded(state)
                    .build();
        }

    }

    /**
     * Immutable snapshot of one paginated list; AutoValue implements the abstract accessors,
     * equals, hashCode and the builder.
     */
    @AutoValue
    abstract class PaginatedEventsState implements PaginatedData.State {

        /**
         * Presets both flags to false and hasNext to true, so a state built without an explicit
         * hasNext assumes more pages exist.
         */
        public static Builder builder() {
            return new AutoValue_Events_PaginatedEventsState.Builder()
                    .isLoading(false)
                    .isReloading(false)
                    .hasNext(true);
        }

        /**
         * Unlike initialState(), this sets every property, including a cursor.
         */
        public static PaginatedEventsState empty() {
            return builder()
                    .isReloading(false)
                    .isLoading(false)
                    .hasNext(true)
                    .events(IndexedLists.of())
                    .cursor("")
                    .build();
        }

        abstract public boolean hasNext();

        /**
         * Persistent dexx list. Handlers swap it through the builder rather than changing it, and
         * ProtoEventsEpics.loadMore copies it before appending.
         */
        abstract public com.github.andrewoma.dexx.collection.List<Event> events();

        /**
         * Token from the last response; loadMore passes it to eventsFetchPage to get the following
         * page.
         */
        abstract public String cursor();

        @Override
        abstract public Builder toBuilder();

        /**
         * True when no events are held, whatever the loading flags or hasNext say.
         */
        public boolean isEmpty() {
            return events().isEmpty();
        }

        @AutoValue.Builder
        abstract public static class Builder implements PaginatedData.State.Builder {
            abstract public Builder hasNext(boolean val);

            abstract public Builder events(com.github.andrewoma.dexx.collection.List<Event> val);

            abstract public Builder cursor(String val);

            /**
             * These overrides narrow the PaginatedData.State.Builder setters to return this
             * Builder, so setter chains keep access to hasNext, events and cursor without casts.
             */
            @Override
            abstract public Builder isReloading(boolean val);

            @Override
            abstract public Builder isLoading(boolean val);

            abstract public PaginatedEventsState build();

        }

    }

    /**
     * Reducer for the personalized list. create() returns LocalEventsReducerImpl, and each method
     * here maps the current state, plus any action data, to a new state.
     */
    abstract class LocalEventsReducer implements Reducer<LocalEventsState> {

        public static LocalEventsReducer create() {
            return new LocalEventsReducerImpl();
        }

        static LocalEventsState initialState() {
            return LocalEventsState.empty();
        }

        /**
         * With a saved EVENTS cache, this builds a fresh state with loading false, discarding the
         * in-memory list and flag. Without a cache, the given state is returned unchanged.
         */
        LocalEventsState rehydrate(LocalEventsState state, Persister persister) {
            Cache cache = persister.load(StorageKeys.EVENTS);

            if (cache != null) {
                return LocalEventsState.builder()
                        .events(IndexedLists.copyOf(cache.events()))
                        .featuredOrder(IndexedLists.copyOf(cache.featuredOrder()))
                        .hasHidden(cache.hasHidden())
                        .loading(false)
                        .build();
            }

            return state;
        }

        /**
         * Turns loading on while keeping the previous events, hidden flag and featured order in
         * place.
         */
        LocalEventsState load(LocalEventsState state) {
            return state.toBuilder()
                    .loading(true)
                    .build();
        }

        /**
         * Copies both java.util lists into persistent dexx lists and ends loading. The arguments
         * follow LocalEventsActions.dataLoaded's parameter order.
         */
        LocalEventsState dataLoaded(LocalEventsState state, List<Event> events, boolean hasHidden, List<String> featuredOrder) {
            return state.toBuilder()
                    .events(IndexedLists.copyOf(events))
                    .hasHidden(hasHidden)
                    .featuredOrder(IndexedLists.copyOf(featuredOrder))
                    .loading(false)
                    .build();
        }

        /**
         * Keeps the last loaded events, hidden flag and featured order; only the loading phase
         * ends.
         */
        LocalEventsState dataLoadFailed(LocalEventsState state) {
            return state.toBuilder()
                    .loading(false)
                    .build();
        }

        /**
         * Ignores both arguments and returns the empty state; EventsEpics.clearEvents separately
         * writes null under the EVENTS key.
         */
        LocalEventsState clear(LocalEventsState state, Persister persister) {
            return initialState();
        }

    }

    /**
     * Immutable state of the personalized list, with the featured order and hidden flag kept
     * alongside the events as the API returned them.
     */
    @AutoValue
    abstract class LocalEventsState {

        public static Builder builder() {
            return new AutoValue_Events_LocalEventsState.Builder();
        }

        public static LocalEventsState empty() {
            return builder()
                    .events(IndexedLists.of())
                    .featuredOrder(IndexedLists.of())
                    .hasHidden(false)
                    .loading(false)
                    .build();
        }

        public abstract com.github.andrewoma.dexx.collection.List<Event> events();

        public abstract boolean hasHidden();

        public abstract com.github.andrewoma.dexx.collection.List<String> featuredOrder();

        public abstract boolean loading();

        public abstract Builder toBuilder();

        @AutoValue.Builder
        abstract public static class Builder {

            abstract public LocalEventsState build();

            abstract public Builder events(com.github.andrewoma.dexx.collection.List<Event> val);

            abstract public Builder hasHidden(boolean val);

            abstract public Builder featuredOrder(com.github.andrewoma.dexx.collection.List<String> val);

            abstract public Builder loading(boolean val);

        }


    }

    /**
     * Keeps the user's event ids in a persistent dexx Set, so duplicates collapse and each change
     * yields a new set.
     */
    abstract class UserEventsReducer implements Reducer<Set<String>> {

        public static UserEventsReducer create() {
            return new UserEventsReducerImpl();
        }

        /**
         * Empty set; also the result of removeAll.
         */
        Set<String> initialState() {
            return Sets.of();
        }

        /**
         * Reads the java.util.Set written by UserEventsEpics.saveUserEvents and copies it into a
         * dexx set; with nothing saved, the state is kept.
         */
        Set<String> rehydrate(Set<String> state, Persister persister) {
            java.util.Set<String> saved = persister.load(StorageKeys.USER_EVENTS);
            if (saved != null) {
                return Sets.copyOf(saved);
            } else {
                return state;
            }
        }

        /**
         * Returns a new set that includes eventId; adding an id already present yields a set with
         * the same contents.
         */
        Set<String> add(Set<String> state, String eventId) {
            return state.add(eventId);
        }

        /**
         * Ignores both arguments and returns an empty set.
         */
        Set<String> removeAll(Set<String> state, Persister persister) {
            return initialState();
        }

    }

    @AutoValue
    abstract class Cache {
        @JsonCreator
        public static Cache create(
                @JsonProperty("events") List<Event> events,
                @JsonProperty("featuredOrder") List<String> featuredOrder,
                @JsonProperty("hasHidden") boolean hasHidden
        ) {
            // Argument order is events, featuredOrder, hasHidden, unlike the action's value order
            // of events, hasHidden, featuredOrder.
            return new AutoValue_Events_Cache(events, featuredOrder, hasHidden);
        }

        @JsonProperty("events")
        abstract List<Event> events();

        @JsonProperty("featuredOrder")
        abstract List<String> featuredOrder();

        @JsonProperty("hasHidden")
        abstract boolean hasHidden();
    }

    /**
     * Saved form of one paginated list; cursor and hasNext let a rehydrated list resume paging
     * where it stopped.
     */
    @AutoValue
    abstract class PaginatedEventsCache {
        @JsonCreator
        public static PaginatedEventsCache create(
                @JsonProperty("events") List<Event> events,
                @JsonProperty("cursor") String cursor,
                @JsonProperty("hasNext") boolean hasNext
        ) {
            return new AutoValue_Events_PaginatedEventsCache(events, cursor, hasNext);
        }

        @JsonProperty("hasNext")
        abstract boolean hasNext();

        @JsonProperty("events")
        abstract List<Event> events();

        @JsonProperty("cursor")
        abstract String cursor();
    }

    /**
     * Side effects for the personalized list; each method builds one GlobalAppEpic over the action
     * stream.
     */
    class EventsEpics {

        GlobalAppEpic loadEvents(@ForApplication RpcApi rpcApi) {
            // switchMap drops the result of a request still running when a new LOAD arrives, so
            // only the latest request's outcome becomes an action. onErrorReturn turns a failure
            // into dataLoadFailed, so the epic stream does not terminate on a network error.
            return (actions, store) -> actions.filter(Epics.ofType(LocalEventsActions.LOAD))
                    .switchMap(action ->
                            rpcApi.eventsPersonalized()
                                    .map(res -> localEventsActions.dataLoaded(res.items, res.hasHidden, res.featuredOrder))
                                    .onErrorReturn(throwable -> localEventsActions.dataLoadFailed())
                                    .toObservable()
                    );
        }

        GlobalAppEpic saveEvents(@ForApplication Persister persister) {
            // Writes the latest loaded list to storage. debounce keeps only the last EVENTS_LOADED
            // of a burst and emits it after 5 quiet seconds on the io scheduler: loads at 0s and
            // 3s give a single save at 8s. The final switchMap to Observable.empty() means this
            // epic emits no actions.
            return (actions, store) -> actions
                    .filter(Epics.ofType(LocalEventsActions.EVENTS_LOADED))
                    .debounce(5, TimeUnit.SECONDS, rx.schedulers.Schedulers.io())
                    .doOnNext(action -> {
                        // Value indexes follow dataLoaded's parameter order; these casts throw if
                        // an EVENTS_LOADED action was built with other values.
                        List<Event> events = (List<Event>) action.getValue(0);
                        boolean hasHidden = (Boolean) action.getValue(1);
                        List<String> featuredOrder = (List<String>) action.getValue(2);

                        Cache cache = Cache.create(events, featuredOrder, hasHidden);
                        persister.save(StorageKeys.EVENTS, cache);
                    })
                    .switchMap(ignored -> Observable.empty());
        }

        /**
         * Counterpart of LocalEventsReducer.clear: the reducer empties the in-memory state, while
         * this writes null under the EVENTS key and emits no actions.
         */
        GlobalAppEpic clearEvents(@ForApplication Persister persister) {
            return (actions, store) -> actions
                    .filter(Epics.ofType("META_ACTION_CLEAR"))
                    .switchMap(ignored -> {
                        // There is no scheduler here, so the write runs on whichever thread
                        // delivers the clear action.
                        persister.save(StorageKeys.EVENTS, null);
                        return Observable.empty();
                    });
        }

    }

    class UserEventsEpics {

        /**
         * Watches the store's userEvents slice rather than the actions, so a change from any
         * action gets saved. debounce writes only the latest set after 5 quiet seconds, and asSet
         * gives the java.util.Set form that rehydrate loads.
         */
        GlobalAppEpic saveUserEvents(@ForApplication Persister persister) {
            return (actions, store) ->
                    com.yheriatovych.reductor.rx.RxStore.asObservable(Cursors.map(store, GlobalAppState::userEvents))
                            .debounce(5, TimeUnit.SECONDS, rx.schedulers.Schedulers.io())
                            .doOnNext(set -> persister.save(StorageKeys.USER_EVENTS, set.asSet()))
                            .switchMap(ignored -> Observable.empty());
        }

    }

    /**
     * Wires the past list: one ProtoEventsEpics bound to the past action types, EVENTS_PAST and
     * the joinedPast fetch config, plus adapters that turn its methods into GlobalAppEpics.
     */
    class PastEventsEpics {

        /**
         * The anonymous subclass fixes the first-page request; reload calls getInitialFetchConfig
         * on every reload.
         */
        ProtoEventsEpics pastProtoEpic(@ForApplication RpcApi api) {
            return new ProtoEventsEpics(
                    pastEventsActions,
                    StorageKeys.EVENTS_PAST,
                    PaginatedPastEventsActions.RELOAD,
                    PaginatedPastEventsActions.LOAD_MORE,
                    PaginatedPastEventsActions.DATA_LOADED,
                    api
            ) {
                @Override
                EventsFetchConfig getInitialFetchConfig() {
                    return EventsFetchConfig.joinedPast();
                }
            };
        }

        /**
         * Cursors.map narrows the store to the pastEvents slice, so the shared epic reads only
         * this list's state.
         */
        GlobalAppEpic reloadUpcoming(ProtoEventsEpics epic) {
            return (actions, store) ->
                    epic.reloadEpic(
                            actions,
                            Cursors.map(store, state -> state.brivivelAppState().pastEvents())
                    );
        }

        /**
         * Feeds the same pastEvents slice to the load-more path, whose cursor selects the next
         * page.
         */
        GlobalAppEpic loadMoreUpcoming(ProtoEventsEpics epic) {
            return (actions, store) ->
                    epic.loadMoreEpic(
                            actions,
                            Cursors.map(store, state -> state.brivivelAppState().pastEvents())
                    );
        }

        /**
         * No store is needed here, because saving reads everything from the LOADED action.
         */
        GlobalAppEpic saveLoadedEvents(ProtoEventsEpics epic,
                                       @ForApplication Persister persister) {
            return (actions, store) -> epic.saveEpic(actions, persister);
        }

        /**
         * Writes null under EVENTS_PAST when a META_ACTION_CLEAR arrives.
         */
        GlobalAppEpic clearEvents(ProtoEventsEpics epic,
                                  @ForApplication Persister persister) {
            return (actions, store) -> epic.clearEvents(actions, persister);
        }
    }

    /**
     * Same wiring as PastEventsEpics, but for the upcoming list, EVENTS_UPCOMING and the
     * joinedUpcomingSuggested config.
     */
    class UpcomingEventsEpics {

        ProtoEventsEpics upcomingProtoEpic(@ForApplication RpcApi api) {
            return new ProtoEventsEpics(
                    upcomingEventsActions,
                    StorageKeys.EVENTS_UPCOMING,
                    PaginatedUpcomingEventsActions.RELOAD,
                    PaginatedUpcomingEventsActions.LOAD_MORE,
                    PaginatedUpcomingEventsActions.DATA_LOADED,
                    api
            ) {
                @Override
                EventsFetchConfig getInitialFetchConfig() {
                    return EventsFetchConfig.joinedUpcomingSuggested();
                }
            };
        }

        /**
         * Feeds the upcomingEvents slice to the shared reload epic.
         */
        GlobalAppEpic reloadUpcoming(ProtoEventsEpics epic) {
            return (actions, store) ->
                    epic.reloadEpic(
                            actions,
                            Cursors.map(store, state -> state.brivivelAppState().upcomingEvents())
                    );
        }

        /**
         * Feeds the upcomingEvents slice to the shared load-more epic.
         */
        GlobalAppEpic loadMoreUpcoming(ProtoEventsEpics epic) {
            return (actions, store) ->
                    epic.loadMoreEpic(
                            actions,
                            Cursors.map(store, state -> state.brivivelAppState().upcomingEvents())
                    );
        }

        GlobalAppEpic saveLoadedEvents(ProtoEventsEpics epic,
                                       @ForApplication Persister persister) {
            return (actions, store) -> epic.saveEpic(actions, persister);
        }

        GlobalAppEpic clearEvents(ProtoEventsEpics epic,
                                  @ForApplication Persister persister) {
            return (actions, store) -> epic.clearEvents(actions, persister);
        }
    }

    /**
     * Network and storage side of one paginated list. The PaginatedData.ProtoEpic base receives
     * the action creators and the reload and load-more types. This class supplies how each page is
     * fetched, plus save and clear epics tied to one storage key.
     */
    abstract class ProtoEventsEpics extends PaginatedData.ProtoEpic<StreamResponse<Event>, PaginatedEventsState> {

        private final StorageKey<PaginatedEventsCache> persisterKey;
        private final RpcApi rpcApi;
        /**
         * Type that saveEpic listens for; it is kept here because the base constructor receives
         * only the reload and load-more types.
         */
        private final String LOADED;

        ProtoEventsEpics(PaginatedData.PaginatedDataAction action,
                         StorageKey<PaginatedEventsCache> persisterKey,
                         String reload,
                         String loadMore,
                         String loaded,
                         RpcApi rpcApi
        ) {
            super(action, reload, loadMore);

            this.persisterKey = persisterKey;
            this.rpcApi = rpcApi;
            LOADED = loaded;
        }

        @Override
        Single<StreamResponse<Event>> reload(PaginatedEventsState state) {
            // The state is not read: a reload always fetches the first page chosen by the subclass
            // config, leaving the held cursor unused.
            return rpcApi.eventsInitialFetch(
                    getInitialFetchConfig()
            );
        }

        @Override
        Single<StreamResponse<Event>> loadMore(PaginatedEventsState state) {
            // Fetches the page after the held cursor, then returns a response whose items are all
            // held events followed by the new page. For example, 20 held plus 10 fetched gives 30
            // items, while cursor, hasNext and totalCount come from the new page.
            return rpcApi.eventsFetchPage(state.cursor())
                    .map(response -> {
                        // Copies into a new LinkedList so appending leaves the persistent state
                        // list untouched.
                        List<Event> events = new LinkedList<>(state.events().asList());
                        events.addAll(response.items());
                        return StreamResponse.create(events, response.cursor(), response.hasNext(), response.totalCount());
                    });
        }

        /**
         * Same debounce-and-save pattern as EventsEpics.saveEvents. When the LOADED action carries
         * a merged load-more response, the saved cache holds every page loaded so far.
         */
        Observable<Object> saveEpic(Observable<Action> actions, Persister persister) {
            return actions
                    .filter(Epics.ofType(LOADED))
                    .debounce(5, TimeUnit.SECONDS, rx.schedulers.Schedulers.io())
                    .doOnNext(action -> {
                        StreamResponse<Event> response = (StreamResponse<Event>) action.getValue(0);
                        PaginatedEventsCache cache = PaginatedEventsCache.create(response.items(), response.cursor(), response.hasNext());
                        persister.save(persisterKey, cache);
                    })
                    .switchMap(ignored -> Observable.empty());
        }

        /**
         * Writes null under this list's key when a META_ACTION_CLEAR arrives, and emits no
         * actions.
         */
        Observable<Object> clearEvents(Observable<Action> actions, Persister persister) {
            return actions
                    .filter(Epics.ofType("META_ACTION_CLEAR"))
                    .switchMap(ignored -> {
                        persister.save(persisterKey, null);
                        return Observable.empty();
                    });
        }

        /**
         * Request config for the first page; each subclass returns a fixed one.
         */
        abstract EventsFetchConfig getInitialFetchConfig();

    }

    /**
     * Action creators for the personalized list; the constants are the type strings that
     * EventsEpics filters on.
     */
    @com.yheriatovych.reductor.annotations.ActionCreator
    interface LocalEventsActions {
        String LOAD = "LOCAL_EVENTS_LOAD";
        String EVENTS_LOADED = "LOCAL_EVENTS_LOADED";
        String LOAD_FAILED = "LOCAL_EVENTS_LOAD_FAILED";

        @com.yheriatovych.reductor.annotations.ActionCreator.Action(LOAD)
        Action load();

        /**
         * Values are stored in parameter order, which saveEvents relies on when it reads indexes 0
         * to 2.
         */
        @com.yheriatovych.reductor.annotations.ActionCreator.Action(EVENTS_LOADED)
        Action dataLoaded(List<Event> upcomingEvents, boolean hasHidden, List<String> featuredOrder);

        @com.yheriatovych.reductor.annotations.ActionCreator.Action(LOAD_FAILED)
        Action dataLoadFailed();
    }

    /**
     * These type strings differ from the past list's only in prefix, so each paginated reducer and
     * epic matches only its own list's actions.
     */
    class PaginatedUpcomingEventsActions extends PaginatedEventsActions {
        static final String RELOAD = "UPCOMING_PAGINATED_EVENTS_RELOAD";
        static final String LOAD_MORE = "UPCOMING_PAGINATED_EVENTS_LOAD_MORE";
        static final String DATA_LOADED = "UPCOMING_PAGINATED_EVENTS_LOADED";
        static final String LOAD_FAILED = "UPCOMING_PAGINATED_EVENTS_LOAD_FAILED";

        PaginatedUpcomingEventsActions() {
            super(
                    RELOAD,
                    LOAD_MORE,
                    DATA_LOADED,
                    LOAD_FAILED
            );
        }
    }

    class PaginatedPastEventsActions extends PaginatedEventsActions {
        static final String RELOAD = "PAST_PAGINATED_EVENTS_RELOAD";
        static final String LOAD_MORE = "PAST_PAGINATED_EVENTS_LOAD_MORE";
        static final String DATA_LOADED = "PAST_PAGINATED_EVENTS_LOADED";
        static final String LOAD_FAILED = "PAST_PAGINATED_EVENTS_LOAD_FAILED";

        PaginatedPastEventsActions() {
            super(
                    RELOAD,
                    LOAD_MORE,
                    DATA_LOADED,
                    LOAD_FAILED
            );
        }

    }

    /**
     * Builds a list's actions from its four type strings, implementing
     * PaginatedData.PaginatedDataAction so the shared helpers can create list-specific actions.
     */
    abstract class PaginatedEventsActions implements PaginatedData.PaginatedDataAction<StreamResponse<Event>> {
        private final String RELOAD;
        private final String LOAD_MORE;
        private final String LOADED;
        private final String LOAD_FAILED;

        PaginatedEventsActions(String reload, String loadMore, String loaded, String loadFailed) {
            RELOAD = reload;
            LOAD_MORE = loadMore;
            LOADED = loaded;
            LOAD_FAILED = loadFailed;
        }

        @Override
        public Action reload() {
            return Action.create(RELOAD);
        }

        @Override
        public Action loadMore() {
            return Action.create(LOAD_MORE);
        }

        @Override
        public Action dataLoaded(StreamResponse<Event> data) {
            // The response goes at value index 0, where PaginatedEventsReducer.reduce and saveEpic
            // read it.
            return Action.create(LOADED, data);
        }

        @Override
        public Action dataLoadingFailed(Throwable e) {
            // The Throwable travels as value 0, but PaginatedEventsReducer does not read it.
            return Action.create(LOAD_FAILED, e);
        }
    }

    /**
     * Action creator for adding one event id to the user's set.
     */
    @com.yheriatovych.reductor.annotations.ActionCreator
    interface UserEventsActions {
        String ADD_EVENTS = "USER_EVENTS_ADD";

        @com.yheriatovych.reductor.annotations.ActionCreator.Action(ADD_EVENTS)
        Action add(String eventId);
    }

}
