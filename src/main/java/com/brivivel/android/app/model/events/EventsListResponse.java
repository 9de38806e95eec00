package com.brivivel.android.app.model.events;

import com.brivivel.android.app.model.ListResponse;

import java.util.List;

/**
 * Answer of events.fetchPersonalized: the user's events, whether some are hidden from the list,
 * and the ids of featured events in display order.
 */
public class EventsListResponse extends ListResponse<Event> {
    public boolean hasHidden;

    public List<String> featuredOrder;
}
