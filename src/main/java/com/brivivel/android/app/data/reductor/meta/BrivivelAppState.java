/*
 * Immutable snapshot of the six slices of the main screen state, built by BrivivelAppStateReducer,
 * which reuses the previous snapshot when no slice changed.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.data.reductor.Events;
import com.brivivel.android.app.data.reductor.Organizations;
import com.google.auto.value.AutoValue;

/**
 * Combined state. Each property is owned by exactly one child reducer in BrivivelAppStateReducer.
 */
@AutoValue
public abstract class BrivivelAppState {
    public abstract Home.State homeState();
    /**
     * upcomingEvents and pastEvents share a type but have separate reducers, so one never changes
     * the other.
     */
    public abstract Events.PaginatedEventsState upcomingEvents();
    public abstract Events.PaginatedEventsState pastEvents();
    public abstract BrivivelApp.SearchState searchViewState();
    public abstract BrivivelApp.EventsViewState eventsViewState();
    public abstract Organizations.PaginatedState followedOrganizations();
}
