/*
 * Gives screens the events data held in a Reductor store and starts the store actions and RPC
 * calls that change it. Reads go through three state cursors: global, builder and Brivivel.
 * Updates are exposed as RxJava observables built with RxStore.asObservable. Writes are only
 * dispatched actions, and the reducers, not this class, change the state. Several getters dispatch
 * a reload or load when their slice is empty. So calling them both subscribes the caller and may
 * start a fetch. Checkout and search go straight to RpcApi. After a successful checkout, the local
 * events list is reloaded.
 */
package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.data.reductor.Events;
import com.brivivel.android.app.data.reductor.PaginatedData;
import com.brivivel.android.app.data.reductor.meta.BrivivelApp;
import com.brivivel.android.app.data.reductor.meta.BrivivelAppState;
import com.brivivel.android.app.data.reductor.meta.BuilderAppState;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.StreamResponse;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.events.EventsFetchConfig;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Cursors;
import com.yheriatovych.reductor.Dispatcher;
import com.yheriatovych.reductor.rx.RxStore;

import java.util.List;
import java.util.Set;

import rx.Completable;
import rx.Observable;
import rx.Single;
import rx.internal.util.UtilityFunctions;

public class EventsProvider {

    private final RpcApi rpcApi;
    private final KeenHelper keenHelper;
    private final Dispatcher dispatcher;
    private final Cursor<GlobalAppState> globalAppStateCursor;
    private final Cursor<BuilderAppState> builderAppStateCursor;
    private final Cursor<BrivivelAppState> brivivelAppStateCursor;


    public EventsProvider(RpcApi rpcApi,
                          KeenHelper keenHelper,
                          Dispatcher dispatcher,
                          Cursor<GlobalAppState> globalAppStateCursor,
                          Cursor<BuilderAppState> builderAppStateCursor,
                          Cursor<BrivivelAppState> brivivelAppStateCursor) {
        this.rpcApi = rpcApi;
        this.keenHelper = keenHelper;
        this.dispatcher = dispatcher;
        this.globalAppStateCursor = globalAppStateCursor;
        this.builderAppStateCursor = builderAppStateCursor;
        this.brivivelAppStateCursor = brivivelAppStateCursor;
    }

    public void eventsEdit() {
        dispatcher.dispatch(BrivivelApp.eventsViewStateActions.editState(true));
    }

    public void eventsEditCancel() {
        dispatcher.dispatch(BrivivelApp.eventsViewStateActions.editState(false));
    }

    /**
     * Maps every state the Brivivel cursor emits, so the same edit flag can be emitted several
     * times in a row.
     */
    public Observable<Boolean> eventsEditStateUpdates() {
        return RxStore.asObservable(brivivelAppStateCursor)
                .map(state -> state.eventsViewState().editState());
    }

    public void reloadLocal() {
        dispatcher.dispatch(Events.localEventsActions.load());
    }

    /**
     * Skips the dispatch while a reload is already running, so repeated pull-to-refresh calls
     * don't start parallel reloads of the same list.
     */
    private void reload(Events.PaginatedEventsState state, PaginatedData.PaginatedDataAction action) {
        if (!state.isReloading()) {
            dispatcher.dispatch(action.reload());
        }
    }

    public void reloadUpcoming() {
        reload(brivivelAppStateCursor.getState().upcomingEvents(), Events.upcomingEventsActions);
    }

    public void reloadPast() {
        reload(brivivelAppStateCursor.getState().pastEvents(), Events.pastEventsActions);
    }

    /**
     * Only the local events are reloaded here; upcoming and past lists keep their current pages.
     */
    public void reloadAll() {
        reloadLocal();
    }

    /**
     * Same guard as reload(), keyed on the loading flag: a second load-more during a page fetch is
     * dropped.
     */
    private void loadMore(Events.PaginatedEventsState state, PaginatedData.PaginatedDataAction action) {
        if (!state.isLoading()) {
            dispatcher.dispatch(action.loadMore());
        }
    }

    public void loadMoreUpcoming() {
        loadMore(brivivelAppStateCursor.getState().upcomingEvents(), Events.upcomingEventsActions);
    }

    public void loadMorePast() {
        loadMore(brivivelAppStateCursor.getState().pastEvents(), Events.pastEventsActions);
    }

    public BuilderAppState getBuilderAppState() {
        return builderAppStateCursor.getState();
    }

    public BrivivelAppState getBrivivelAppState() {
        return brivivelAppStateCursor.getState();
    }

    public Observable<Events.PaginatedEventsState> getUpcomingEventsStates() {
        return RxStore.asObservable(Cursors.map(brivivelAppStateCursor, BrivivelAppState::upcomingEvents));
    }

    public Observable<Events.PaginatedEventsState> getPastEventsStates() {
        return RxStore.asObservable(Cursors.map(brivivelAppStateCursor, BrivivelAppState::pastEvents));
    }

    public Observable<BrivivelApp.EventsViewState> getEventsViewStateUpdates() {
        return RxStore.asObservable(Cursors.map(brivivelAppStateCursor, BrivivelAppState::eventsViewState));
    }

    public Observable<BuilderAppState> getEventsStateUpdates() {
        return RxStore.asObservable(builderAppStateCursor);
    }

    /**
     * The empty check runs once, at call time and not at subscription time. For example, an empty,
     * idle list causes one reload dispatch per call, and the returned stream then follows every
     * later state of that slice.
     */
    private Observable<List<Event>> getPaginatedEventsUpdates(Cursor<Events.PaginatedEventsState> stateCursor,
                                                              Events.PaginatedEventsActions actions) {
        Events.PaginatedEventsState state = stateCursor.getState();
        if (state.isEmpty() && !state.isReloading()) {
            dispatcher.dispatch(actions.reload());
        }
        return RxStore.asObservable(stateCursor)
                .map(s -> s.events().asList());
    }

    public Observable<List<Event>> getUpcomingEventsUpdates() {
        // Narrows the Brivivel cursor to its upcoming-events slice before handing it to the shared
        // paginated helper.
        Observable<List<Event>> updatesObservable = getPaginatedEventsUpdates(
                Cursors.map(brivivelAppStateCursor, BrivivelAppState::upcomingEvents),
                Events.upcomingEventsActions);


        return updatesObservable;
    }

    // Drops suggested events that are not checked in and whose id is in the ignored set.
    public Observable.Transformer<List<Event>, List<Event>> getIgnoredEventsFilter() {
        // combineLatest re-runs the filter whenever either the event list or the ignored set
        // changes, once both have emitted at least once. Each run builds a one-off list
        // Observable, and flatMap with identity flattens it back to a plain list. For example,
        // events [A suggested and not checked in, B] with ignored {A's id} gives [B]. A checked-in
        // A would be kept.
        return observable -> Observable.combineLatest(observable, getIgnoredEventsUpdates(), (eventList, ignores) -> Observable.from(eventList).filter((event) -> {
            if (event.suggested() && !event.checkedIn()) {

                // A linear scan of the ignored ids per suggested event, matched with equals, so id
                // case must match exactly.
                for (String id : ignores) {
                    if (id.equals(event.id())) {
                        return false;
                    }
                }
            }
            return true;
        }).toList()).flatMap(UtilityFunctions.identity());
    }

    public Observable<List<Event>> getPastEventsUpdates() {
        return getPaginatedEventsUpdates(
                Cursors.map(brivivelAppStateCursor, BrivivelAppState::pastEvents),
                Events.pastEventsActions
        );
    }

    /**
     * Triggers a local load only when the list is empty and no load is running, then follows the
     * builder state from then on.
     */
    public Observable<List<Event>> getLocalEventsUpdates() {
        Events.LocalEventsState localEvents = builderAppStateCursor.getState().yourEvents();
        if (localEvents.events().isEmpty() && !localEvents.loading())
            dispatcher.dispatch(Events.localEventsActions.load());
        return getEventsStateUpdates().map(s -> s.yourEvents().events().asList());
    }

    /**
     * Re-emits the ignored id set on every Brivivel state change, even when the set itself is
     * unchanged.
     */
    public Observable<Set<String>> getIgnoredEventsUpdates() {
        return RxStore.asObservable(brivivelAppStateCursor)
                .map(s -> s.eventsViewState().ignoredEvents().asSet());
    }

    public Set<String> getIgnoredEvents() {
        return brivivelAppStateCursor.getState().eventsViewState().ignoredEvents().asSet();
    }

    public Set<String> getUserEvents() {
        return globalAppStateCursor.getState().userEvents().asSet();
    }

    public List<Event> getLocalEvents() {
        return builderAppStateCursor.getState().yourEvents().events().asList();
    }

    /**
     * Only suggested events that the user has not checked in to can be ignored; for any other
     * event this call does nothing.
     */
    public void eventIgnore(Event event) {
        if (event.suggested() && !event.checkedIn()) {
            dispatcher.dispatch(BrivivelApp.eventsViewStateActions.ignoreSuggestedEvent(event));
        }
    }

    /**
     * The side effects run only if the checkout call completes: the checkout is reported to
     * KeenHelper, then local events reload. On error, neither runs and the error passes to the
     * subscriber.
     */
    public Completable eventCheckout(Event event) {
        return rpcApi.checkoutEvent(event.id())
                .doOnCompleted(() -> {
                    keenHelper.reportCheckout(event.id());
                    reloadAll();
                });
    }


    /**
     * First page of a search over all events (EventsSearchPresenterImpl).
     */
    public Single<StreamResponse<Event>> searchEvents(String query) {
        return rpcApi.eventsInitialFetch(EventsFetchConfig.search(query));
    }

    /**
     * Only forwards the cursor to RpcApi; nothing is dispatched to the store, so the caller keeps
     * the pages it gets.
     */
    public Single<StreamResponse<Event>> fetchEventsPage(String cursor) {
        return rpcApi.eventsFetchPage(cursor);
    }
}
