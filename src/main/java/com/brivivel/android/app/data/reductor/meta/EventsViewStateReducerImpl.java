/*
 * Routes each action to the BrivivelApp.EventsViewStateReducer step named by its type string,
 * casting value 0 to that step's argument type.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.persistance.Persister;
import com.yheriatovych.reductor.Action;

class EventsViewStateReducerImpl extends BrivivelApp.EventsViewStateReducer {
    @Override
    public BrivivelApp.EventsViewState reduce(BrivivelApp.EventsViewState state, Action action) {
        // Starts from initial() when no state exists yet.
        if (state == null) {
            state = initial();
        }
        switch (action.type) {
            case "BRIVIVEL_APP_EVENTS_EMPTY" : return empty(state, (Boolean) action.getValue(0));
            case "BRIVIVEL_APP_EVENTS_EDIT" : return edit(state, (Boolean) action.getValue(0));
            case "BRIVIVEL_APP_EVENTS_IGNORE" : return ignore(state, (Event) action.getValue(0));
            case "META_ACTION_REHYDRATE" : return rehydrate(state, (Persister) action.getValue(0));
            case "META_ACTION_CLEAR" : return clear(state, (Persister) action.getValue(0));
            // Unknown types return the same instance, so a parent reducer sees no change.
            default: return state;
        }
    }
}
