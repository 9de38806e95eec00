/*
 * Keeps paginated event search results as an immutable SearchState driven by reducers. Each change
 * is a function pushed into the actions subject, and scan applies it to the previous state,
 * starting from empty. replay(1) with autoConnect hands each newly attached view the latest state.
 * The view subscription renders that state and copies it into currentState, which reload and
 * loadMore read for their guards. searchBy and loadMore share one SerialSubscription, so starting
 * either unsubscribes the request already in flight. Subclasses supply the network calls for the
 * first page and for later pages by cursor.
 */
package com.brivivel.android.app.mvp.events;

import rx.subscriptions.Subscriptions;
import android.content.SharedPreferences;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.data.reductor.PaginatedData;
import com.brivivel.android.app.model.StreamResponse;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.utils.Utils;
import com.google.auto.value.AutoValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Single;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;

public abstract class BaseEventsSearchPresenterImpl extends BasePresenter<EventsSearchPresenter.View>
                                                     implements EventsSearchPresenter {

    /**
     * Immutable snapshot of the search. hasNext starts true and cursor starts null, so loadMore
     * stays idle until a search response supplies a cursor.
     */
    @AutoValue
    public abstract static class SearchState implements PaginatedData.State {

        public static Builder builder() {
            return new AutoValue_BaseEventsSearchPresenterImpl_SearchState.Builder();
        }

        /**
         * Query and cursor stay null; TextUtils.isEmpty treats the null query as empty, so this
         * state shows the event-code prompt once rendered.
         */
        public static SearchState empty() {
            return builder()
                    .isLoading(false)
                    .isReloading(false)
                    .hasNext(true)
                    .events(Collections.emptyList())
                    .build();
        }

        public abstract List<Event> events();
        @Nullable
        public abstract String query();
        public abstract boolean hasNext();

        @Nullable
        public abstract String cursor();

        @Override
        public abstract Builder toBuilder();

        @AutoValue.Builder
        public abstract static class Builder implements PaginatedData.State.Builder {

            public abstract Builder events(List<Event> events);
            public abstract Builder query(String query);
            public abstract Builder hasNext(boolean hasNext);

            @Override
            public abstract Builder isLoading(boolean isLoading);

            @Override
            public abstract Builder isReloading(boolean isReloading);

            public abstract Builder cursor(String cursor);

            public abstract SearchState build();
        }
    }

    private final String appId;

    /**
     * Reducer queue for scan; functions are applied in emission order, each to the state produced
     * by the one before.
     */
    private final PublishSubject<Func1<SearchState, SearchState>> actions;
    private final SharedPreferences sharedPreferences;
    private final Observable<SearchState> eventsStateObservable;
    private final SerialSubscription serialSubscription;
    /**
     * Snapshot written by the view subscription on the main thread; it lags the scanned state
     * until each reduced state has been delivered there.
     */
    private SearchState currentState;

    public abstract Single<StreamResponse<Event>> searchCall(String query);
    public abstract Single<StreamResponse<Event>> fetchNextPage(String cursor);

    BaseEventsSearchPresenterImpl(@AppId String appId,
                                  @ForApplication SharedPreferences sharedPreferences) {
        actions = PublishSubject.create();
        this.appId = appId;
        this.sharedPreferences = sharedPreferences;

        currentState = SearchState.empty();

        serialSubscription = new SerialSubscription();

        // scan is seeded with a fresh empty state; replay(1).autoConnect() connects on the first
        // subscriber and does not disconnect, so a view that reattaches gets the last state
        // instead of starting over.
        eventsStateObservable = actions.scan(SearchState.empty(),
                                          (state, action) -> action.call(state))
                .replay(1)
                .autoConnect();
    }

    @Override
    protected void subscribeView(View view, CompositeSubscription subscription) {
        subscription.add(eventsStateObservable
                               .observeOn(AndroidSchedulers.mainThread())
                               .subscribe(state -> {
                                   currentState = state;
                                   view.renderEvents(state.events());
                                   view.setReloading(state.isReloading());
                                   view.setLoadingMore(state.isLoading());
                                   // Results count as empty only when no load or reload is
                                   // running; the event-code prompt appears only when the query is
                                   // also empty.
                                   if (state.events().isEmpty() && !state.isLoading()
                                           && !state.isReloading()) {
                                       view.showEventCodePrompt(TextUtils.isEmpty(state.query()));
                                       view.showEmptySearch(true, state.query());
                                   } else {
                                       view.showEventCodePrompt(false);
                                       view.showEmptySearch(false, "");
                                   }
                               }));
    }

    @Override
    public void reload() {
        SearchState state = getCurrentState();
        // Re-runs the last query; a null query takes searchBy's clear branch and resets to empty.
        if(!state.isReloading()) {
            searchBy(state.query());
        }
    }

    @Override
    public void searchBy(String query) {
        if(!TextUtils.isEmpty(query)) {
            // Sets query and reloading before the call so the view shows its spinner and the
            // loadMore guard is blocked; isLoading is cleared because the page request is replaced
            // below.
            reduce(s -> s.toBuilder().query(query).isReloading(true).isLoading(false).build());

            // On success the new first page replaces the whole list and cursor, e.g. 40 earlier
            // results become the page's 20; on error only the reloading flag is cleared and the
            // old results stay.
            Subscription subscr = searchCall(query)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(r -> reduce(s -> s.toBuilder()
                                         .isReloading(false)
                                         .events(r.items())
                                         .cursor(r.cursor())
                                         .hasNext(r.hasNext())
                                         .build()),
                       e -> reduce(s -> s.toBuilder().isReloading(false).build()));

            // Replacing the serial subscription drops any earlier search or page request, so only
            // the latest response is reduced.
            serialSubscription.set(subscr);
        } else {
            // An empty query cancels the pending request and resets everything, query and cursor
            // included.
            serialSubscription.set(Subscriptions.empty());
            reduce(s -> SearchState.empty());
        }
    }

    @Override
    public void loadMore() {
        SearchState state = getCurrentState();
        // Needs a cursor from an earlier response and no page load or search in progress, so one
        // scroll cannot request the same page twice.
        if(!state.isLoading() && !state.isReloading() && state.hasNext() && state.cursor() != null) {
            reduce(s -> s.toBuilder().isLoading(true).build());

            // Uses the cursor captured from the snapshot at call time, not the reduced state.
            Subscription sub = fetchNextPage(state.cursor())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(r -> reduce(s -> {
                        // Copies before appending because the list may be immutable (empty() uses
                        // Collections.emptyList()); e.g. 20 loaded plus a 20-item page gives 40.
                        List<Event> events = new ArrayList<>(s.events());
                        events.addAll(r.items());

                        return s.toBuilder()
                                .events(events)
                                .isLoading(false)
                                .cursor(r.cursor())
                                .hasNext(r.hasNext())
                                .build();
                    }),
                       e -> reduce(s -> s.toBuilder().isLoading(false).build()));

            serialSubscription.set(sub);
        }
    }

    @Override
    public void onEventClick(Event event) {
        // The check-in flag is read through nullSafe with false as its fallback; an opened event
        // is recorded in shared preferences before navigating.
        if (Utils.nullSafe(() -> event.attendee().checkedIn, false) && event.access()) {
            Utils.eventOpened(event.id(), sharedPreferences);
            withView(view -> view.openEvent(appId, event.id()));

        } else if(!event.access()) {
            withView(View::showAccessDenied);
        } else {
            withView(view -> view.showEventCard(event));
        }
    }

    private SearchState getCurrentState() {
        return currentState;
    }

    /**
     * Only path for state changes; the result reaches currentState only after scan and the
     * main-thread delivery in subscribeView.
     */
    private void reduce(Func1<SearchState, SearchState> action) {
        actions.onNext(action);
    }
}
