package com.brivivel.android.app;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.brivivel.android.app.dagger.AppModule;
import com.brivivel.android.app.dagger.AppStageModule;
import com.brivivel.android.app.dagger.SystemModule;
import com.brivivel.android.app.dagger.components.AppComponent;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.dagger.components.DaggerAppComponent;
import com.brivivel.android.app.dagger.components.DaggerSystemComponent;
import com.brivivel.android.app.dagger.components.SystemComponent;
import com.brivivel.android.app.data.reductor.AppStageEpic;
import com.brivivel.android.app.data.reductor.Events;
import com.brivivel.android.app.data.reductor.meta.GlobalAppActions;
import com.brivivel.android.app.keen.BaseKeenHelper;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.keen.KeenHelper_MembersInjector;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.Utils;
import com.yheriatovych.reductor.Actions;
import com.yheriatovych.reductor.Dispatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.Observable;
import timber.log.Timber;

/**
 * Holds the object graphs: the system graph, the app graph built on it, and one stage graph per
 * app id and event id, each started (rehydrated from its persister, its epics run) when first
 * asked for.
 */
public class BaseBrivivelApplication extends Application {
    private static final String KEEN_PREFS = "keen_reports";
    private static final String KEY_INSTALL_REPORTED = "install_reported";

    private static BaseBrivivelApplication instance;

    private final GlobalAppActions appActions = Actions.from(GlobalAppActions.class);
    private final Map<String, AppStageComponent> appStageComponents = new HashMap<>();

    private SystemComponent systemComponent;
    private AppComponent appComponent;

    public static BaseBrivivelApplication getApp(Context context) {
        return (BaseBrivivelApplication) context.getApplicationContext();
    }

    public static Context getAppContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        if (Timber.treeCount() == 0) {
            Timber.plant(new Timber.DebugTree());
        }
        BaseKeenHelper.initializeKeen(this, BaseKeenHelper.SCOPE_APP);
        buildGraphs();
        reportInstall();
    }

    public String getAppId() {
        return getString(R.string.app_id);
    }

    private void buildGraphs() {
        systemComponent = DaggerSystemComponent.builder()
                .systemModule(new SystemModule(this))
                .build();
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(getAppId()))
                .systemComponent(systemComponent)
                .build();
        appStageComponents.clear();
    }

    public SystemComponent getSystemComponent() {
        return systemComponent;
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    /**
     * The graph of the given app stage (a null event id is the app itself), made once.
     */
    public synchronized AppStageComponent getOrCreateAppStageComponent(String appId, String eventId) {
        String key = Utils.extractAppEventKey(appId, eventId);
        AppStageComponent component = appStageComponents.get(key);
        if (component == null) {
            AppStageModule module = new AppStageModule(eventId);
            component = appComponent.createAppStageComponent(module);
            appStageComponents.put(key, component);
            startAppStage(component, appId, module.provideEventId(new AppMetadataHelper(this, appId).isSingle(), appId));
        }
        return component;
    }

    /**
     * The store learns of a stage here: its state is read from the stage persister, then its
     * epics start. The event id is the one the stage's own dispatcher and cursors use.
     */
    private void startAppStage(AppStageComponent component, String appId, String eventId) {
        Dispatcher dispatcher = appComponent.dispatcher();
        dispatcher.dispatch(appActions.dispatchToAppStage(appId, eventId, appActions.rehydrate(component.getPersister())));
        Set<AppStageEpic> epics = component.appStageEpics();
        AppStageEpic merged = (actions, cursor) -> {
            List<Observable<Object>> runs = new ArrayList<>();
            for (AppStageEpic epic : epics) {
                runs.add(epic.run(actions, cursor));
            }
            return Observable.merge(runs);
        };
        dispatcher.dispatch(appActions.runAppStageEpics(appId, eventId, merged));
        if (eventId != null) {
            // The event now has stage data, which logout clears through the user events.
            dispatcher.dispatch(Actions.from(Events.UserEventsActions.class).add(eventId));
        }
    }

    /**
     * Drops every graph and builds new ones (after logout).
     */
    public synchronized void resetGraphs() {
        buildGraphs();
    }

    private void reportInstall() {
        SharedPreferences prefs = getSharedPreferences(KEEN_PREFS, MODE_PRIVATE);
        if (!prefs.getBoolean(KEY_INSTALL_REPORTED, false)) {
            String appId = getAppId();
            KeenHelper keenHelper = new KeenHelper(appId);
            KeenHelper_MembersInjector.injectPersister(keenHelper,
                    () -> getOrCreateAppStageComponent(appId, null).getPersister());
            keenHelper.reportInstall();
            prefs.edit().putBoolean(KEY_INSTALL_REPORTED, true).apply();
        }
    }
}
