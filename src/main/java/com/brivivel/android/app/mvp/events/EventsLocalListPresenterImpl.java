/*
 * Drives one full events list whose source is picked by the view's type. On subscribe it reads
 * that type, joins the type's events stream with the latest search query, filters by name and
 * renders the result, while a second stream mirrors the source's reloading flag. The stored type
 * then steers refresh and loadMore to the matching provider calls, so both act on the list that
 * subscribeView last chose. searchBy feeds the query stream, and checkoutEvent leaves an event
 * through the provider.
 */
package com.brivivel.android.app.mvp.events;

import android.text.TextUtils;

import com.brivivel.android.app.data.reductor.Events;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.EventsProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;

/**
 * One full events list (attended, featured, upcoming or past, as the view's type says), searched
 * in place by event name.
 */
public class EventsLocalListPresenterImpl extends BasePresenter<EventsLocalListPresenter.View>
        implements EventsLocalListPresenter {

    private final AppConfigsProvider appConfigsProvider;
    private final EventsProvider eventsProvider;
    /**
     * Holds the current trimmed query; starting with "" lets combineLatest emit as soon as the
     * first events arrive, since it waits for a value from every source.
     */
    private final BehaviorSubject<String> querySubject = BehaviorSubject.create("");

    /**
     * Null until subscribeView runs; while null, refresh falls through to reloadLocal and loadMore
     * does nothing.
     */
    private EventsListPresenter.View.Type type;

    EventsLocalListPresenterImpl(AppConfigsProvider appConfigsProvider, EventsProvider eventsProvider) {
        this.appConfigsProvider = appConfigsProvider;
        this.eventsProvider = eventsProvider;
    }

    @Override
    protected void subscribeView(View view, CompositeSubscription subscription) {
        type = view.getViewType();

        // A new events list or a new query re-runs filter on the latest pair, so typing re-filters
        // without reloading.
        subscription.add(Observable.combineLatest(eventsObservable(type), querySubject, this::filter)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(events -> withView(v -> {
                    v.renderEvents(events);
                    // An empty query gives the plain empty state; any other query gives the
                    // no-results message naming it.
                    final String query = querySubject.getValue();
                    if (TextUtils.isEmpty(query)) {
                        v.showEmptyState(events.isEmpty());
                    } else {
                        v.showEmptySearch(events.isEmpty(), query);
                    }
                }), e -> withView(v -> v.setReloading(false))));

        // distinctUntilChanged drops repeated flags, so state updates that leave the flag
        // unchanged don't call setReloading again.
        subscription.add(reloadingObservable(type)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reloading -> withView(v -> v.setReloading(reloading))));
    }

    private Observable<List<Event>> eventsObservable(EventsListPresenter.View.Type type) {
        switch (type) {
            case UPCOMING:
                return eventsProvider.getUpcomingEventsUpdates()
                        .compose(eventsProvider.getIgnoredEventsFilter());
            case PAST:
                return eventsProvider.getPastEventsUpdates();
            case FEATURED:
                // Subscribing the local updates also starts their first load.
                return eventsProvider.getLocalEventsUpdates()
                        .map(events -> EventsPresenterImpl.featuredEvents(events,
                                eventsProvider.getBuilderAppState().yourEvents().featuredOrder().asList()));
            case ATTENDED:
            // Every type not named above gets the attended list: only events whose attended() is
            // true.
            default:
                return eventsProvider.getLocalEventsUpdates()
                        .map(events -> {
                            List<Event> attended = new ArrayList<>();
                            for (Event event : events) {
                                if (event.attended()) {
                                    attended.add(event);
                                }
                            }
                            return attended;
                        });
        }
    }

    private Observable<Boolean> reloadingObservable(EventsListPresenter.View.Type type) {
        switch (type) {
            case UPCOMING:
                return eventsProvider.getUpcomingEventsStates().map(Events.PaginatedEventsState::isReloading);
            case PAST:
                return eventsProvider.getPastEventsStates().map(Events.PaginatedEventsState::isReloading);
            default:
                // Featured and attended lists both come from the local events, so they share its
                // loading flag.
                return eventsProvider.getEventsStateUpdates().map(state -> state.yourEvents().loading());
        }
    }

    /**
     * Keeps the events whose name contains the query, ignoring case. An empty query keeps all.
     */
    private List<Event> filter(List<Event> events, String query) {
        // Copies even when unfiltered, so the view gets a new list rather than the one from the
        // stream.
        if (TextUtils.isEmpty(query)) {
            return new ArrayList<>(events);
        }
        final String lowerQuery = query.toLowerCase(Locale.getDefault());
        final List<Event> found = new ArrayList<>();
        for (Event event : events) {
            // Events with no card or no name never match a non-empty query. Example: query "Conf"
            // becomes "conf", a card named "Tech Conference" lowercases to "tech conference",
            // which contains it, so the event is kept.
            final String name = event.card() == null ? null : event.card().name();
            if (name != null && name.toLowerCase(Locale.getDefault()).contains(lowerQuery)) {
                found.add(event);
            }
        }
        return found;
    }

    @Override
    public void refresh() {
        if (type == EventsListPresenter.View.Type.UPCOMING) {
            eventsProvider.reloadUpcoming();
        } else if (type == EventsListPresenter.View.Type.PAST) {
            eventsProvider.reloadPast();
        } else {
            eventsProvider.reloadLocal();
        }
    }

    /**
     * The next page of the upcoming or past list while the server reports more; the other lists
     * come whole.
     */
    @Override
    public void loadMore() {
        // hasNext() guards each call, so a list with no more pages asks for nothing; FEATURED and
        // ATTENDED never page.
        if (type == EventsListPresenter.View.Type.UPCOMING && eventsProvider.getBrivivelAppState().upcomingEvents().hasNext()) {
            eventsProvider.loadMoreUpcoming();
        } else if (type == EventsListPresenter.View.Type.PAST && eventsProvider.getBrivivelAppState().pastEvents().hasNext()) {
            eventsProvider.loadMorePast();
        }
    }

    @Override
    public void searchBy(String query) {
        // Null becomes "" and spaces are trimmed, so "  jazz " filters by "jazz" and "   " counts
        // as no query.
        querySubject.onNext(query == null ? "" : query.trim());
    }

    /**
     * On failure only the reloading flag is cleared; success does nothing here.
     */
    @Override
    public void checkoutEvent(Event event) {
        // The checkout reloads the local events, which renders the list without the event.
        eventsProvider.eventCheckout(event)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> { }, e -> withView(v -> v.setReloading(false)));
    }
}
