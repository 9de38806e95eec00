/*
 * Creates the app's single Reductor store for GlobalAppState and the cursors that expose its
 * parts. provideMetaStore assembles a tree of reducers, including a map of per-app-stage states
 * keyed by string, and merges every GlobalAppEpic into one epic middleware. It then creates the
 * store and dispatches rehydrate before returning it. The Bindings expose that same store as the
 * app Dispatcher and as the global cursor. metaEpic runs per-app-stage epics so that each one sees
 * only its own actions and state.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.dagger.AppScope;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.data.reductor.meta.AppStageMapReducer;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.data.reductor.meta.BrivivelApp;
import com.brivivel.android.app.data.reductor.meta.BrivivelAppState;
import com.brivivel.android.app.data.reductor.meta.BrivivelAppStateReducer;
import com.brivivel.android.app.data.reductor.meta.Briefcases;
import com.brivivel.android.app.data.reductor.meta.BuilderAppState;
import com.brivivel.android.app.data.reductor.meta.BuilderAppStateReducer;
import com.brivivel.android.app.data.reductor.meta.GlobalAppActions;
import com.brivivel.android.app.data.reductor.meta.GlobalAppEpic;
import com.brivivel.android.app.data.reductor.meta.GlobalAppStageMiddleware;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.brivivel.android.app.data.reductor.meta.GlobalAppStateReducer;
import com.brivivel.android.app.data.reductor.meta.Home;
import com.brivivel.android.app.data.reductor.meta.UserProfile;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.utils.Utils;
import com.github.andrewoma.dexx.collection.Map;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;
import com.yheriatovych.reductor.Middleware;
import com.yheriatovych.reductor.Reducer;
import com.yheriatovych.reductor.Store;
import com.yheriatovych.reductor.observable.EpicMiddleware;
import com.yheriatovych.reductor.observable.Epics;
import com.yheriatovych.reductor.Cursors;

import java.util.Set;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import rx.Observable;

@Module
@SuppressWarnings("WeakerAccess")
public class AppReductorModule {

    @Module
    abstract public static class Bindings {
        /**
         * The store also serves as the application-wide Dispatcher; no separate object is created.
         */
        @Binds @ForApplication
        abstract Dispatcher dispatcher(Store<GlobalAppState> metaStateStore);

        /**
         * The store doubles as the root cursor from which the mapping methods below derive
         * sub-state cursors.
         */
        @Binds
        abstract Cursor<GlobalAppState> appStateCursor(Store<GlobalAppState> metaStateStore);
    }

    /**
     * AppScope gives one store per scope, so the rehydrate dispatch below runs once per scope
     * instance.
     */
    @Provides
    @AppScope
    public Store<GlobalAppState> provideMetaStore(Set<GlobalAppEpic> epics,
                                                  @ForApplication Persister persister) {

        // Each slice of GlobalAppState gets its own reducer; the builder app and brivivel app
        // states are nested reducers built the same way.
        final GlobalAppStateReducer reducer = GlobalAppStateReducer.builder()
                .accessSettingsReducer(AccessSettings.AccessSettingsReducer.create(persister))
                .appStatesReducer(createMetaReducer())
                .briefcasesReducer(Briefcases.BriefcasesReducer.create())
                .appearanceSettingsReducer(AppearanceSettings.AppearanceReducer.create())
                .userEventsReducer(Events.UserEventsReducer.create())
                .userProfileReducer(UserProfile.StateReducer.create())
                .builderAppStateReducer(BuilderAppStateReducer.builder()
                        .yourEventsReducer(Events.LocalEventsReducer.create())
                        .build())
                .brivivelAppStateReducer(BrivivelAppStateReducer.builder()
                        .eventsViewStateReducer(BrivivelApp.EventsViewStateReducer.create())
                        .searchViewStateReducer(BrivivelApp.SearchStateReducer.create())
                        .upcomingEventsReducer(Events.UpcomingEventsReducer.create())
                        .pastEventsReducer(Events.PastEventsReducer.create())
                        .homeStateReducer(Home.HomeReducer.create())
                        .followedOrganizationsReducer(Organizations.OrganizationsReducer.create())
                        .build())
                .build();

        @SuppressWarnings("unchecked")
        final EpicMiddleware cachedEpic =
                EpicMiddleware.create(
                        bufferOnBackpressure(
                                combine(epics)
                        )
                );

        // Middlewares are given in chain order, with logging first and the epic middleware last.
        final Store<GlobalAppState> store = Store.create(reducer,
                createLogMiddleware(),
                MainThreadMiddleware.create(),
                GlobalAppStageMiddleware.create(),
                cachedEpic);

        // Dispatched before the store is returned, so every consumer injected with it already sees
        // restored state; the persister travels inside the action.
        store.dispatch(Actions.from(GlobalAppActions.class).rehydrate(persister));

        return store;
    }

    /**
     * Wraps the root epic so that its action stream buffers without bound when subscribers fall
     * behind, instead of failing on backpressure.
     */
    private static GlobalAppEpic bufferOnBackpressure(GlobalAppEpic rootEpic) {
        return (actions, state) -> rootEpic.run(actions.onBackpressureBuffer(), state);
    }

    /**
     * Every app-stage state is reduced by these slice reducers, and AppStageMapReducer applies
     * them inside a string-keyed map.
     */
    private Reducer<Map<String, AppStageState>> createMetaReducer() {
        return AppStageMapReducer.create(AppStageStateReducer.builder()
                .attendeesReducer(Attendees.AtendeesReducer.create())
                .settingsReducer(AppSettings.AppSettingsReducer.create())
                .configsReducer(AppConfigs.ConfigReducer.create())
                .leaderboardReducer(Leaderboard.LeaderboardReducer.create())
                .navigationReducer(AppNavigation.NavigationReducer.create())
                .userAttendeeReducer(UserAttendee.StateReducer.create())
                .build()
        );
    }

    private Middleware<GlobalAppState> createLogMiddleware() {
        // Logs every action, then passes it unchanged to the next dispatcher.
        return (store, next) -> action -> logAndDispatch(next, action);
    }

    private static void logAndDispatch(Dispatcher next, Object action) {
        timber.log.Timber.d("Action dispatch %s", action);
        next.dispatch(action);
    }

    /**
     * Every epic gets the same action stream and state cursor, and their outputs are merged with
     * flatMap, so output order across epics is not fixed. An empty set gives an epic that emits
     * nothing.
     */
    private GlobalAppEpic combine(Set<GlobalAppEpic> epics) {
        return (actions, state) ->
                Observable.from(epics)
                        .flatMap(epic -> epic.run(actions, state));

    }

    /*package*/ Cursor<BuilderAppState> builderAppStateCursor(Cursor<GlobalAppState> metaStateCursor) {
        // The cursors below are derived views: each one reads through its parent cursor with the
        // given getter.
        return Cursors.map(metaStateCursor, GlobalAppState::builderAppState);
    }

    /*package*/ Cursor<BrivivelAppState> brivivelAppStateCursor(Cursor<GlobalAppState> metaStateCursor) {
        return Cursors.map(metaStateCursor, GlobalAppState::brivivelAppState);
    }

    /*package*/ Cursor<BrivivelApp.SearchState> searchStateCursor(Cursor<BrivivelAppState> feedCursor) {
        return Cursors.map(feedCursor, BrivivelAppState::searchViewState);
    }

    /*package*/ Cursor<Home.State> homeStateCursor(Cursor<BrivivelAppState> feedCursor) {
        return Cursors.map(feedCursor, BrivivelAppState::homeState);
    }

    /*package*/ Cursor<UserProfile.State> userProfileCursor(Cursor<GlobalAppState> metaStateCursor) {
        return Cursors.map(metaStateCursor, GlobalAppState::userProfile);
    }

    /*package*/ Cursor<AccessSettings.State> accessCursor(Cursor<GlobalAppState> metaStateCursor) {
        return Cursors.map(metaStateCursor, GlobalAppState::accessSettings);
    }

    @SuppressWarnings("RedundantTypeArguments")
    /*package*/ GlobalAppEpic metaEpic() {
        // Handles META_ACTION_RUN_APP_STAGE_EPICS actions carrying appId, appStage and an
        // AppStageEpic. groupBy on the key built from appId and appStage gives each stage its own
        // group. Within a group, switchMap stops the epic running for that stage when a new one is
        // started, while different stages run side by side.
        return (actions, state) ->
                actions.filter(Epics.ofType("META_ACTION_RUN_APP_STAGE_EPICS")) // <Action<(appId, appStage, AppStageEpic)>>
                        .groupBy(action -> Utils.extractAppEventKey(action.getValue(0), action.getValue(1)))
                        .flatMap(appStageEpicAction -> appStageEpicAction
                                .switchMap(epicAction -> {
                                    final String appId = epicAction.getValue(0);
                                    final String appStage = epicAction.getValue(1);
                                    // The key is computed once per start and reused in the filter
                                    // below, so only actions addressed to this exact appId and
                                    // appStage pair reach the epic.
                                    final String appStageKey = Utils.extractAppEventKey(appId, appStage);

                                    final AppStageEpic epic = epicAction.getValue(2);

                                    // The stage epic receives only
                                    // META_ACTION_DISPATCH_TO_APPSTAGE actions whose key matches,
                                    // unwrapped to the inner action at index 2, plus a cursor onto
                                    // this stage's own state.
                                    return epic.run(
                                            actions.filter(action ->
                                                            action.type.equals("META_ACTION_DISPATCH_TO_APPSTAGE") &&
                                                                    appStageKey.equals(Utils.extractAppEventKey(action.getValue(0), action.getValue(1)))
                                                    )
                                                    .map(
                                                            action -> (Action) action.getValue(2)
                                                    ),
                                            Cursors.map(state, metaState ->
                                                    metaState.getAppStageState(appId, appStage)
                                            )
                                    )
                                            .map(o -> {
                                                // Actions coming out of the epic are wrapped with
                                                // dispatchToAppStage so they are routed back to the
                                                // same stage; values that are not Actions pass
                                                // through unchanged.
                                                if (o instanceof Action) {
                                                    return Actions.from(GlobalAppActions.class)
                                                            .dispatchToAppStage(appId, appStage, (Action) o);
                                                } else {
                                                    return o;
                                                }
                                            })
                                            ;
                                })
                        );
    }

    /**
     * Null-tolerant equality: true when both values are the same reference, including both null,
     * or when a.equals(b).
     */
    private static boolean equals(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
