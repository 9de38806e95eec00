/*
 * Reduces AppearanceSettings.State, routing the rehydrate action and SET_COLORS_AND_APPEARANCE to
 * the matching AppearanceSettings.AppearanceReducer methods.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.model.config.Appearance;
import com.brivivel.android.app.persistance.Persister;
import com.yheriatovych.reductor.Action;

/**
 * Routes each action type to the matching AppearanceSettings.AppearanceReducer method.
 */
class AppearanceReducerImpl extends AppearanceSettings.AppearanceReducer {
    @Override
    public AppearanceSettings.State reduce(AppearanceSettings.State state, Action action) {
        // Missing state is seeded from the superclass's initial() before any routing.
        if (state == null) {
            state = initial();
        }
        switch (action.type) {
            case "META_ACTION_REHYDRATE":
                // Rehydrate expects a Persister as the first value.
                return rehydrate(state, (Persister) action.getValue(0));

            case AppearanceSettings.AppearanceActions.SET_COLORS_AND_APPEARANCE:
                // The two payload values come in a fixed order: Colors at index 0, Appearance at
                // index 1. Swapping them fails the casts.
                return setColors(state, (AppearanceSettings.Colors) action.getValue(0), (Appearance) action.getValue(1));

            default:
                return state;
        }
    }
}
