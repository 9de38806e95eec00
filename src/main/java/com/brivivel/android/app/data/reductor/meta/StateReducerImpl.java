/*
 * Dispatches each action to the UserProfile.StateReducer method for its type. rehydrate and clear
 * get the Persister at value 0, update gets a Profile, error gets a Throwable, and reload gets no
 * argument. A null state is first replaced by initial(), and unknown types return the state
 * unchanged.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.persistance.Persister;
import com.yheriatovych.reductor.Action;

/**
 * Routes each action type to the matching UserProfile.StateReducer method.
 */
class StateReducerImpl extends UserProfile.StateReducer {
    @Override
    public UserProfile.State reduce(UserProfile.State state, Action action) {
        if (state == null) {
            state = initial();
        }
        switch (action.type) {
            case "META_ACTION_REHYDRATE":
                return rehydrate(state, (Persister) action.getValue(0));

            case UserProfile.ActionsCreator.RELOAD:
                return reload(state);

            case UserProfile.ActionsCreator.UPDATE:
                return update(state, (Profile) action.getValue(0));

            case UserProfile.ActionsCreator.ERROR:
                return error(state, (Throwable) action.getValue(0));

            // Matched by literal, like the rehydrate case, so this string must stay equal to
            // GlobalAppActions.CLEAR.
            case "META_ACTION_CLEAR":
                return clear(state, (Persister) action.getValue(0));

            default:
                return state;
        }
    }
}
