/*
 * Dispatches each attendee-list action by its type string to the matching reducer method inherited
 * from Attendees.AtendeesReducer. It unpacks the action's positional values and casts them into
 * that method's arguments. A null incoming state is first replaced by initialState(), so every
 * handler receives a non-null state. Unknown action types return the incoming state unchanged.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.attendee.AttendeeAvailableFilters;
import com.brivivel.android.app.model.attendee.AttendeesConfig;
import com.yheriatovych.reductor.Action;

/**
 * Routes each action type to the matching Attendees.AtendeesReducer method.
 */
class AtendeesReducerImpl extends Attendees.AtendeesReducer {
    @Override
    public Attendees.State reduce(Attendees.State state, Action action) {
        // The state can be null before anything has been reduced; substituting initialState() here
        // means no handler needs its own null check.
        if (state == null) {
            state = initialState();
        }
        switch (action.type) {
            case Attendees.AttendeeActions.RELOAD:
                return reload(state);

            case Attendees.AttendeeActions.LOAD_MORE:
                return loadMore(state);

            case Attendees.AttendeeActions.UPDATED:
                // Value 0 is passed on without a cast, and value 1 must be the cursor String.
                return loaded(state, action.getValue(0), (String) action.getValue(1));

            case Attendees.AttendeeActions.FILTERS_LOADED:
                return filtersLoaded(state, (AttendeeAvailableFilters) action.getValue(0));

            case Attendees.AttendeeActions.SET_SORTING:
                return setSorting(state, (AttendeesConfig.Sorting) action.getValue(0));

            case Attendees.AttendeeActions.SET_SELECTION:
                return setSelection(state, (Attendees.Selection) action.getValue(0));

            case Attendees.AttendeeActions.RELOAD_ERROR:
                return reloadFailed(state, (Throwable) action.getValue(0));

            case Attendees.AttendeeActions.LOAD_MORE_ERROR:
                return loadMoreFailed(state, (Throwable) action.getValue(0));

            case Attendees.AttendeeActions.RESTORE_FROM_CACHE:
                // Four positional values in this order: attendees, cursor, sorting and filters. A
                // payload whose values have other types fails at these casts with
                // ClassCastException.
                return restoreFromCache(state, action.getValue(0), (String) action.getValue(1),
                        (AttendeesConfig.Sorting) action.getValue(2), (AttendeeAvailableFilters) action.getValue(3));

            // Returns a fresh initialState() rather than editing the incoming state, so nothing
            // from the previous state survives.
            case "META_ACTION_CLEAR":
                // The user's per-event data is dropped on logout.
                return initialState();

            default:
                return state;
        }
    }
}
