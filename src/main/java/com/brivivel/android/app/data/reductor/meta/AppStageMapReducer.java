/*
 * Reduces a persistent dexx map of AppStageState values by unwrapping dispatch actions. The first
 * two action values form the key, the third is the inner action handed to one shared per-stage
 * reducer. Any other action leaves the map untouched. create() is the only way to build an
 * instance, since the constructor is private.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.data.reductor.AppStageState;
import com.brivivel.android.app.utils.Utils;
import com.github.andrewoma.dexx.collection.Map;
import com.github.andrewoma.dexx.collection.Maps;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Reducer;

/**
 * Keeps one AppStageState per app stage, keyed by Utils.extractAppEventKey(appId, eventId).
 * Only META_ACTION_DISPATCH_TO_APPSTAGE reaches a stage, unwrapped. A stage entry is never
 * removed, because stage cursors and epics may still read it.
 */
public final class AppStageMapReducer implements Reducer<Map<String, AppStageState>> {

    private final Reducer<AppStageState> appStageReducer;

    private AppStageMapReducer(Reducer<AppStageState> appStageReducer) {
        this.appStageReducer = appStageReducer;
    }

    public static Reducer<Map<String, AppStageState>> create(Reducer<AppStageState> appStageReducer) {
        return new AppStageMapReducer(appStageReducer);
    }

    @Override
    public Map<String, AppStageState> reduce(Map<String, AppStageState> state, Action action) {
        if (state == null) {
            // An absent map starts as an empty one, so the first dispatch has somewhere to store
            // its stage.
            state = Maps.of();
        }
        // The constant is on the left, so an action with a null type is ignored instead of
        // throwing.
        if (!GlobalAppActions.DISPATCH_TO_APPSTAGE.equals(action.type)) {
            return state;
        }
        final String key = Utils.extractAppEventKey(action.getValue(0), action.getValue(1));
        final Action stageAction = action.getValue(2);
        // A stage seen for the first time has no entry, so the stage reducer receives null and
        // decides the starting state itself.
        final AppStageState appStageState = state.get(key);
        final AppStageState newAppStageState = appStageReducer.reduce(appStageState, stageAction);
        // This is an identity check, not equals. If the stage reducer returns the same instance,
        // the original map comes back and subscribers see no change. Otherwise put yields a new
        // map with that key replaced. Example: the first dispatch for a key stores the new state
        // S. A later action that the stage reducer ignores returns S, and the map reference stays
        // the same.
        return newAppStageState == appStageState ? state : state.put(key, newAppStageState);
    }
}
