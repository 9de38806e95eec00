/*
 * Middleware that fills in an empty app configuration from the origin config stored under
 * StorageKeys.APP_STAGE_CONFIG_ORIGIN, after a wrapped rehydrate for an event has been passed on.
 * It watches META_ACTION_DISPATCH_TO_APPSTAGE actions whose app stage id is null and whose wrapped
 * action is META_ACTION_REHYDRATE. Every action is first passed on unchanged.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.data.reductor.AppStageState;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.Dispatcher;
import com.yheriatovych.reductor.Middleware;
import com.yheriatovych.reductor.Store;

//low level, using persister directly
public class GlobalAppStageMiddleware implements Middleware<GlobalAppState> {
    @Override
    public Dispatcher create(Store<GlobalAppState> store, Dispatcher next) {
        return action -> {
            // Passing the action on first lets the rehydrate reach the state, so the check below
            // sees any config restored from storage and acts only when none was set.
            next.dispatch(action);
            if(action instanceof Action) {
                final Action actionObj = (Action)action;
                if("META_ACTION_DISPATCH_TO_APPSTAGE".equals(actionObj.type)) {
                    // The wrapper's values are the event id, the app stage id and the wrapped
                    // action, in that order.
                    final String eventId = actionObj.getValue(0);
                    final String appStageId = actionObj.getValue(1);
                    final Action dispatched =  actionObj.getValue(2);
                    if(appStageId == null && "META_ACTION_REHYDRATE".equals(dispatched.type)) {
                        //if action is rehydrate (for event, not appstage)
                        final AppStageState appState = store.getState().getAppStageState(eventId,appStageId);
                        //rehydrate orgin app config only if its empty
                        if(appState != null && appState.configs().appConfig() == null) {
                            //if state is empty, restore from origin, always
                            final Persister persister = dispatched.getValue(0);
                            final long t = System.currentTimeMillis();
                            // Loads with the Persister carried as value 0 of the wrapped rehydrate
                            // action; the load is timed for the debug log.
                            final AppStageConfig originConfig =  persister.load(StorageKeys.APP_STAGE_CONFIG_ORIGIN);
                            // Without a readable asset config there is nothing to restore.
                            if (originConfig == null) return;
                            timber.log.Timber.d("Hub snapshot restored from assets (time: %d ms)",System.currentTimeMillis()-t);
                            originConfig.postParseValidate();
                            final AppConfigs.ConfigActions configActions = Actions.from(AppConfigs.ConfigActions.class);
                            final Action restoreAction = configActions.restoreConfig(originConfig);
                            // The restore goes to next inside the same wrapper, so it targets this
                            // event's state without passing through this middleware again.
                            next.dispatch(Actions.from(GlobalAppActions.class).dispatchToAppStage(eventId,appStageId,restoreAction));
                        }
                    }
                }
            }
        };
    }

    public static <T> GlobalAppStageMiddleware create() {
        return new GlobalAppStageMiddleware();
    }
}
