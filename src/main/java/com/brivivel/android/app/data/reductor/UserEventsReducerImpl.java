/*
 * Reduces a dexx Set of strings for user events by switching on action.type and calling rehydrate,
 * add or removeAll from Events.UserEventsReducer. Each handler's payload is read from the action's
 * first value.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.persistance.Persister;
import com.github.andrewoma.dexx.collection.Set;
import com.yheriatovych.reductor.Action;

/**
 * Routes each action type to the matching Events.UserEventsReducer method.
 */
class UserEventsReducerImpl extends Events.UserEventsReducer {
    @Override
    public Set<String> reduce(Set<String> state, Action action) {
        // A store with no state yet passes null, and initialState() from the superclass seeds it
        // so every handler gets a real set.
        if (state == null) {
            state = initialState();
        }
        switch (action.type) {
            case "META_ACTION_REHYDRATE":
                // The first value must be a Persister; any other type fails with
                // ClassCastException.
                return rehydrate(state, (Persister) action.getValue(0));

            case Events.UserEventsActions.ADD_EVENTS:
                return add(state, (String) action.getValue(0));

            case "META_ACTION_CLEAR":
                return removeAll(state, (Persister) action.getValue(0));

            // Unhandled types return the same instance, which lets the store see that nothing
            // changed.
            default:
                return state;
        }
    }
}
