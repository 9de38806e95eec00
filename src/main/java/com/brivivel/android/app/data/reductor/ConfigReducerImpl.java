/*
 * Reduces the app config state: a null state is replaced by initialState() before anything else,
 * then the action type selects one AppConfigs.ConfigReducer method, and the first payload value is
 * cast to the type that method takes.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.persistance.Persister;
import com.yheriatovych.reductor.Action;

/**
 * Routes each action type to the matching AppConfigs.ConfigReducer method.
 */
class ConfigReducerImpl extends AppConfigs.ConfigReducer {
    @Override
    public AppConfigs.State reduce(AppConfigs.State state, Action action) {
        if (state == null) {
            state = initialState();
        }
        // A payload of the wrong type fails its cast with ClassCastException; any unlisted type
        // returns the state unchanged, so actions meant for other slices pass through.
        switch (action.type) {
            case "META_ACTION_REHYDRATE":
                return rehydrate(state, (Persister) action.getValue(0));

            case AppConfigs.ConfigActions.RESTORE_CONFIG:
                return restoreConfig(state, (AppStageConfig) action.getValue(0));

            case AppConfigs.ConfigActions.UPDATED:
                return updated(state, (AppStageConfig) action.getValue(0));

            case AppConfigs.ConfigActions.RELOAD:
                return reload(state, (String) action.getValue(0));

            case AppConfigs.ConfigActions.NOT_MODIFIED:
                return notModified(state);

            case AppConfigs.ConfigActions.RELOAD_ERROR:
                return reloadError(state, (Throwable) action.getValue(0));

            default:
                return state;
        }
    }
}
