/*
 * Reduces navigation state: a null state becomes initialState(), then the action type chooses
 * between rehydrating from a Persister, recording a selection, or updating item visibility. Any
 * other type leaves the state as it was.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.persistance.Persister;
import com.yheriatovych.reductor.Action;

/**
 * Routes each action type to the matching AppNavigation.NavigationReducer method.
 */
class NavigationReducerImpl extends AppNavigation.NavigationReducer {
    @Override
    public AppNavigation.State reduce(AppNavigation.State state, Action action) {
        if (state == null) {
            state = initialState();
        }
        switch (action.type) {
            case "META_ACTION_REHYDRATE":
                return rehydrate(state, (Persister) action.getValue(0));

            case AppNavigation.NavigationActions.SELECTED:
                return updatedSelection(state, (String) action.getValue(0));

            case AppNavigation.NavigationActions.UPDATED_ITEMS_VISIBILITY:
                // This action carries two payload values, read at indexes 0 and 1, and both are
                // cast to Boolean.
                return updatedItemsVisibility(state, (Boolean) action.getValue(0), (Boolean) action.getValue(1));

            default:
                return state;
        }
    }
}
