/*
 * Declares the four store-wide action type strings. Through the ActionCreator annotation, it also
 * declares one method per type that builds an Action of that type, carrying the method's
 * parameters as its values.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.data.reductor.AppStageEpic;
import com.brivivel.android.app.persistance.Persister;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.annotations.ActionCreator;

/**
 * Actions that address the store as a whole or one app stage in it.
 */
@ActionCreator
public interface GlobalAppActions {
    /**
     * BriefcasesReducerImpl and StateReducerImpl match the rehydrate and clear values as string
     * literals, so a change to either value must be made there too.
     */
    String REHYDRATE = "META_ACTION_REHYDRATE";
    String CLEAR = "META_ACTION_CLEAR";
    String DISPATCH_TO_APPSTAGE = "META_ACTION_DISPATCH_TO_APPSTAGE";
    String RUN_APP_STAGE_EPICS = "META_ACTION_RUN_APP_STAGE_EPICS";

    @ActionCreator.Action(REHYDRATE)
    Action rehydrate(Persister persister);

    @ActionCreator.Action(CLEAR)
    Action clear(Persister persister);

    @ActionCreator.Action(DISPATCH_TO_APPSTAGE)
    Action dispatchToAppStage(String appId, String eventId, Action action);

    @ActionCreator.Action(RUN_APP_STAGE_EPICS)
    Action runAppStageEpics(String appId, String eventId, AppStageEpic epic);
}
