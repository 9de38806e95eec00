/*
 * Reduces Events.LocalEventsState by switching on the action's type string and passing the
 * action's values to the matching method of Events.LocalEventsReducer. Unknown types return the
 * state unchanged, so this reducer can receive every action in the store.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.persistance.Persister;
import com.yheriatovych.reductor.Action;

import java.util.List;

class LocalEventsReducerImpl extends Events.LocalEventsReducer {
    @Override
    public Events.LocalEventsState reduce(Events.LocalEventsState state, Action action) {
        // On the first dispatch the store passes no state, so reduction starts from
        // initialState().
        if (state == null) {
            state = initialState();
        }
        switch (action.type) {
            case "META_ACTION_REHYDRATE":
                return rehydrate(state, (Persister) action.getValue(0));

            case "LOCAL_EVENTS_LOAD":
                return load(state);

            case "LOCAL_EVENTS_LOADED":
                // Values are read by position: value 0 and value 2 are unchecked Lists and value 1
                // a Boolean, so the action must be built with arguments in exactly that order.
                return dataLoaded(state, (List) action.getValue(0), (Boolean) action.getValue(1), (List) action.getValue(2));

            case "LOCAL_EVENTS_LOAD_FAILED":
                return dataLoadFailed(state);

            case "META_ACTION_CLEAR":
                return clear(state, (Persister) action.getValue(0));

            default:
                return state;
        }
    }
}
