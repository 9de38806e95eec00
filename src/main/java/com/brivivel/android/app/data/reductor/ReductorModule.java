/*
 * Derives the cursors and the dispatcher for one app stage from the application-wide store. The
 * stage-level cursors all come from the AppStageState cursor, which picks the stage for the given
 * app and stage ids out of GlobalAppState. Appearance and briefcases are read from the global root
 * instead. Each Cursors.map applies its function to the parent's current state, so every chain
 * leads back to the root store.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.data.reductor.meta.Briefcases;
import com.brivivel.android.app.data.reductor.meta.GlobalAppActions;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;
import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.Cursors;

public class ReductorModule {

    /**
     * The stage is looked up with the captured app and stage ids each time the mapped state is
     * read.
     */
    Cursor<AppStageState> provideAppStateCursor(@AppId String appId, @EventId String stageId,
                                                Cursor<GlobalAppState> rootCursor) {
        return Cursors.map(rootCursor, state -> state.getAppStageState(appId, stageId));
    }

    Dispatcher provideDispatcher(@AppId String appId,
                                 @EventId String stageId,
                                 @ForApplication Dispatcher dispatcher) {

        // Created once for each dispatcher provided, then captured by the lambda.
        GlobalAppActions actions = Actions.from(GlobalAppActions.class);

        // Every dispatched object first reaches the application dispatcher unchanged. An Action is
        // then dispatched a second time, wrapped by dispatchToAppStage with this stage's ids. Any
        // other object is dispatched only once.
        return action -> {
            dispatcher.dispatch(action);
            if(action instanceof Action) {
                dispatcher.dispatch(actions.dispatchToAppStage(appId, stageId, (Action) action));
            }
        };
    }

    Cursor<Attendees.State> attendeesCursor(Cursor<AppStageState> rootCursor) {
        return Cursors.map(rootCursor, AppStageState::attendees);
    }

    Cursor<UserAttendee.State> userAttendeeCursor(Cursor<AppStageState> rootCursor) {
        return Cursors.map(rootCursor, AppStageState::userAttendee);
    }

    Cursor<AppSettings.State> settingsCursor(Cursor<AppStageState> rootCursor) {
        return Cursors.map(rootCursor, AppStageState::settings);
    }

    /**
     * Chained from the settings cursor instead of the stage cursor, so it reads the HubSettings
     * held inside AppSettings.State.
     */
    Cursor<HubSettings> hubSettingsCursor(Cursor<AppSettings.State> rootCursor) {
        return Cursors.map(rootCursor, AppSettings.State::settings);
    }

    Cursor<AppConfigs.State> appConfigCursor(Cursor<AppStageState> rootCursor) {
        return Cursors.map(rootCursor, AppStageState::configs);
    }

    Cursor<AppearanceSettings.State> appAppearanceState(Cursor<GlobalAppState> rootCursor) {
        return Cursors.map(rootCursor, state -> state.appearanceSettings());
    }

    /**
     * Chained from the appearance cursor, which maps from the global root and not from a stage.
     */
    Cursor<AppearanceSettings.Colors> appColorsCursor(Cursor<AppearanceSettings.State> appearanceState) {
        return Cursors.map(appearanceState, state -> state.colors());
    }

    Cursor<Leaderboard.State> leaderboardCursor(Cursor<AppStageState> rootCursor) {
        return Cursors.map(rootCursor, AppStageState::leaderboard);
    }

    Cursor<Briefcases.State> briefcasesCursor(Cursor<GlobalAppState> appState) {
        return Cursors.map(appState, GlobalAppState::briefcases);
    }

    Cursor<AppNavigation.State> navigationCursor(Cursor<AppStageState> stageCursor) {
        return Cursors.map(stageCursor, AppStageState::navigation);
    }

}
