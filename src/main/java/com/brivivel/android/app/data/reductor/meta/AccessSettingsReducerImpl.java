/*
 * Reduces AccessSettings.State by routing action.type to setAccessHash, accessDenied or
 * accessGranted on AccessSettings.AccessSettingsReducer. The Persister given at construction goes
 * to that superclass.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.persistance.Persister;
import com.yheriatovych.reductor.Action;

/**
 * Routes each action type to the matching AccessSettings.AccessSettingsReducer method.
 */
class AccessSettingsReducerImpl extends AccessSettings.AccessSettingsReducer {
    AccessSettingsReducerImpl(Persister persister) {
        super(persister);
    }

    @Override
    public AccessSettings.State reduce(AccessSettings.State state, Action action) {
        // Null state from a fresh store is replaced by initialState() before routing.
        if (state == null) {
            state = initialState();
        }
        switch (action.type) {
            case AccessSettings.SettingsActions.SET_ACCESS_HASH:
                // Only SET_ACCESS_HASH carries a payload, and its first value must be a String.
                // ACCESS_DENIED and ACCESS_GRANTED take none.
                return setAccessHash(state, (String) action.getValue(0));

            case AccessSettings.SettingsActions.ACCESS_DENIED:
                return accessDenied(state);

            case AccessSettings.SettingsActions.ACCESS_GRANTED:
                return accessGranted(state);

            // Any other type returns the same state instance.
            default:
                return state;
        }
    }
}
