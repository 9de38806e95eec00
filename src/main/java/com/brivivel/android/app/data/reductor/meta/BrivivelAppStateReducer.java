/*
 * Reduces the combined state by handing each of the six slices of the previous BrivivelAppState,
 * together with the current action, to its own child reducer. A null previous state is passed on
 * as null slices, so each child produces its own initial value. When every child returns the very
 * same slice object it was given, the previous combined state is returned as is; otherwise a new
 * one is assembled from the six results. Instances come only from the Builder, which refuses to
 * build until all six children are set.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.data.reductor.Events;
import com.brivivel.android.app.data.reductor.Organizations;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Reducer;

/**
 * Combines six child reducers into one BrivivelAppState. Every child sees every action, but only
 * its own slice.
 */
public final class BrivivelAppStateReducer implements Reducer<BrivivelAppState> {

    /**
     * Each field receives exactly one slice. Two fields share the PaginatedEventsState type, so
     * the builder setter used decides whether a reducer handles upcoming or past events.
     */
    private final Reducer<Home.State> homeStateReducer;
    private final Reducer<Events.PaginatedEventsState> upcomingEventsReducer;
    private final Reducer<Events.PaginatedEventsState> pastEventsReducer;
    private final Reducer<BrivivelApp.SearchState> searchViewStateReducer;
    private final Reducer<BrivivelApp.EventsViewState> eventsViewStateReducer;
    private final Reducer<Organizations.PaginatedState> followedOrganizationsReducer;

    /**
     * Private so that the null checks in Builder.build() cannot be bypassed.
     */
    private BrivivelAppStateReducer(Reducer<Home.State> homeStateReducer,
                                     Reducer<Events.PaginatedEventsState> upcomingEventsReducer,
                                     Reducer<Events.PaginatedEventsState> pastEventsReducer,
                                     Reducer<BrivivelApp.SearchState> searchViewStateReducer,
                                     Reducer<BrivivelApp.EventsViewState> eventsViewStateReducer,
                                     Reducer<Organizations.PaginatedState> followedOrganizationsReducer) {
        this.homeStateReducer = homeStateReducer;
        this.upcomingEventsReducer = upcomingEventsReducer;
        this.pastEventsReducer = pastEventsReducer;
        this.searchViewStateReducer = searchViewStateReducer;
        this.eventsViewStateReducer = eventsViewStateReducer;
        this.followedOrganizationsReducer = followedOrganizationsReducer;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public BrivivelAppState reduce(BrivivelAppState state, Action action) {
        // Slices stay null when there is no previous state, which is how the children are asked
        // for their initial values.
        Home.State homeState = null;
        Events.PaginatedEventsState upcoming = null,
                                    past = null;
        BrivivelApp.SearchState searchState = null;
        BrivivelApp.EventsViewState eventsViewState = null;
        Organizations.PaginatedState followedOrganizations = null;

        if(state != null) {
            homeState = state.homeState();
            upcoming = state.upcomingEvents();
            past = state.pastEvents();
            searchState = state.searchViewState();
            eventsViewState = state.eventsViewState();
            followedOrganizations = state.followedOrganizations();
        }

        // Every child runs for every action in this order, and none sees another child's result.
        Home.State thisHomeState = homeStateReducer.reduce(homeState, action);
        Events.PaginatedEventsState thisUpcoming = upcomingEventsReducer.reduce(upcoming, action);
        Events.PaginatedEventsState thisPast = pastEventsReducer.reduce(past, action);
        BrivivelApp.SearchState thisSearchState = searchViewStateReducer.reduce(searchState, action);
        BrivivelApp.EventsViewState thisEventsView = eventsViewStateReducer.reduce(eventsViewState, action);
        Organizations.PaginatedState thisFollowedOrganizations = followedOrganizationsReducer.reduce(followedOrganizations, action);

        // Uses reference comparison, not equals, so a child that rebuilds an equal slice still
        // forces a new combined state. Returning the same instance when nothing changed means a
        // reference comparison of old and new combined states shows no change.
        if (state != null &&
                homeState == thisHomeState &&
                upcoming == thisUpcoming &&
                past == thisPast &&
                searchState == thisSearchState &&
                eventsViewState == thisEventsView &&
                followedOrganizations == thisFollowedOrganizations) {
            return state;
        } else {
            // Also reached on every call with a null state, so the first reduction always yields a
            // fresh combined state.
            return new AutoValue_BrivivelAppState(
                    thisHomeState,
                    thisUpcoming,
                    thisPast,
                    thisSearchState,
                    thisEventsView,
                    thisFollowedOrganizations
            );
        }
    }

    /**
     * Collects the six child reducers. Setters return the builder for chaining, and a later call
     * for the same slice replaces the earlier one.
     */
    public static class Builder {

        private Reducer<Home.State> homeStateReducer;
        private Reducer<Events.PaginatedEventsState> upcomingEventsReducer;
        private Reducer<Events.PaginatedEventsState> pastEventsReducer;
        private Reducer<BrivivelApp.SearchState> searchViewStateReducer;
        private Reducer<BrivivelApp.EventsViewState> eventsViewStateReducer;
        private Reducer<Organizations.PaginatedState> followedOrganizationsReducer;

        private Builder() {}

        public Builder homeStateReducer(Reducer<Home.State> reducer) {
            this.homeStateReducer = reducer;
            return this;
        }

        public Builder upcomingEventsReducer(Reducer<Events.PaginatedEventsState> reducer) {
            this.upcomingEventsReducer = reducer;
            return this;
        }

        public Builder pastEventsReducer(Reducer<Events.PaginatedEventsState> reducer) {
            this.pastEventsReducer = reducer;
            return this;
        }

        public Builder searchViewStateReducer(Reducer<BrivivelApp.SearchState> reducer) {
            this.searchViewStateReducer = reducer;
            return this;
        }

        public Builder eventsViewStateReducer(Reducer<BrivivelApp.EventsViewState> reducer) {
            this.eventsViewStateReducer = reducer;
            return this;
        }

        public Builder followedOrganizationsReducer(Reducer<Organizations.PaginatedState> reducer) {
            this.followedOrganizationsReducer = reducer;
            return this;
        }

        /**
         * Fails with IllegalStateException naming the first missing reducer, checked in field
         * order, so a partly wired reducer is never built.
         */
        public BrivivelAppStateReducer build() {
            if (homeStateReducer == null) {
                throw new IllegalStateException("homeStateReducer should not be null");
            }
            if (upcomingEventsReducer == null) {
                throw new IllegalStateException("upcomingEventsReducer should not be null");
            }
            if (pastEventsReducer == null) {
                throw new IllegalStateException("pastEventsReducer should not be null");
            }
            if (searchViewStateReducer == null) {
                throw new IllegalStateException("searchViewStateReducer should not be null");
            }
            if (eventsViewStateReducer == null) {
                throw new IllegalStateException("eventsViewStateReducer should not be null");
            }
            if (followedOrganizationsReducer == null) {
                throw new IllegalStateException("followedOrganizationsReducer should not be null");
            }
            return new BrivivelAppStateReducer(
                    homeStateReducer,
                    upcomingEventsReducer,
                    pastEventsReducer,
                    searchViewStateReducer,
                    eventsViewStateReducer,
                    followedOrganizationsReducer
            );
        }
    }

}
