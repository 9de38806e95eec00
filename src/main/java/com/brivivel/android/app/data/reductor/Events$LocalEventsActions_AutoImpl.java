/*
 * Implements LocalEventsActions by building one reductor Action per call. Its type matches the
 * interface constant, and its values are the arguments in order: events at index 0, the hidden
 * flag at 1 and the featured order at 2.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.events.Event;
import com.yheriatovych.reductor.Action;

import java.util.List;

public final class Events$LocalEventsActions_AutoImpl implements Events.LocalEventsActions {
    public Events$LocalEventsActions_AutoImpl() { }
    @Override
    public Action load() {
            return Action.create("LOCAL_EVENTS_LOAD");
    }
    @Override
    public Action dataLoaded(List<Event> value0, boolean value1, List<String> value2) {
            return Action.create("LOCAL_EVENTS_LOADED", value0, value1, value2);
    }
    @Override
    public Action dataLoadFailed() {
            return Action.create("LOCAL_EVENTS_LOAD_FAILED");
    }
}
