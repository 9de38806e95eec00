package com.brivivel.android.app.model.events;

/**
 * Answer of events.fetchEventById / events.fetchByCode: {"status": "FOUND", "event": {...}}.
 */
public class FindEventResponse {

    public enum Status {
        FOUND,
        NOT_FOUND
    }

    public Status status;

    public Event event;
}
