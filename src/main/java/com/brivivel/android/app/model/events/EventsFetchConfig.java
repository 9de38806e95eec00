/*
 * Immutable description of which events to fetch: an EventsType plus an optional search query. The
 * static factories set the type and leave the query null, except search, which sets both.
 * jacksonModule supplies the module that reads and writes this type as JSON.
 */
package com.brivivel.android.app.model.events;

import com.fasterxml.jackson.databind.Module;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class EventsFetchConfig {

    public static EventsFetchConfig create(String searchQuery, EventsType evensType) {
        return new AutoValue_EventsFetchConfig(searchQuery, evensType);
    }

    public enum EventsType {
        search,
        joined,
        joinedUpcoming,
        joinedUpcomingSuggested,
        joinedPast,
        suggested
    }

    public abstract String searchQuery();

    public abstract EventsType eventsType();

    static public EventsFetchConfig myEvents() {
        // myEvents maps to EventsType.joined rather than to a type of its own.
        return EventsFetchConfig.create(null, EventsType.joined);
    }

    static public EventsFetchConfig search(String searchQuery) {
        return EventsFetchConfig.create(searchQuery, EventsType.search);
    }

    static public EventsFetchConfig joinedUpcoming() {
        return EventsFetchConfig.create(null, EventsType.joinedUpcoming);
    }

    static public EventsFetchConfig joinedUpcomingSuggested() {
        return EventsFetchConfig.create(null, EventsType.joinedUpcomingSuggested);
    }

    static public EventsFetchConfig joinedPast() {
        return EventsFetchConfig.create(null, EventsType.joinedPast);
    }

    static public EventsFetchConfig suggested() {
        return EventsFetchConfig.create(null, EventsType.suggested);
    }

    /**
     * The returned module has no defaults set, so fields missing from the JSON deserialize as
     * null.
     */
    public static Module jacksonModule() {
        return new AutoValue_EventsFetchConfig.JacksonModule();
    }
}
