/*
 * Dispatches each action to the AppSettings.AppSettingsReducer method for its type string and
 * casts the action's first value to the type that method expects.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.persistance.Persister;
import com.yheriatovych.reductor.Action;

/**
 * Routes each action type to the matching AppSettings.AppSettingsReducer method.
 */
class AppSettingsReducerImpl extends AppSettings.AppSettingsReducer {
    @Override
    public AppSettings.State reduce(AppSettings.State state, Action action) {
        // On the first reduce there is no state yet, so it starts from initialState.
        if (state == null) {
            state = initialState();
        }
        switch (action.type) {
            // Rehydrate carries the Persister as its first value; a mismatched payload fails here
            // with a ClassCastException.
            case "META_ACTION_REHYDRATE":
                return rehydrate(state, (Persister) action.getValue(0));

            case AppSettings.SettingsActions.UPDATED:
                return updated(state, (HubSettings) action.getValue(0));

            case AppSettings.SettingsActions.RELOAD:
                return reload(state);

            case AppSettings.SettingsActions.RELOAD_ERROR:
                return reloadError(state, (Throwable) action.getValue(0));

            // Any other action returns the same instance, which lets AppStageStateReducer's
            // identity check see the settings slice as unchanged.
            default:
                return state;
        }
    }
}
