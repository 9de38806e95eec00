/*
 * Works out which navigation items the app shows and records the user's selection in a Reductor
 * store. The selected feature and visibility flags live in the AppNavigation state read through a
 * cursor. Hub settings and stage config arrive as observables taken from the settings and config
 * providers in the constructor. getBasicNavigationUpdates combines all three to build the built-in
 * feature list. The event and custom-feature streams come from the config alone. Selection and
 * visibility changes only dispatch actions; the new values reach subscribers when the store state
 * changes.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.Context;

import com.brivivel.android.app.data.reductor.AppNavigation;
import com.brivivel.android.app.model.config.ConfigDetails;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.fake.ContactScanFeature;
import com.brivivel.android.app.model.features.fake.EventCodeFeature;
import com.brivivel.android.app.model.features.fake.EventFeature;
import com.brivivel.android.app.model.features.fake.EventSearchFeature;
import com.brivivel.android.app.model.features.fake.FakeAttendeeFeature;
import com.brivivel.android.app.model.features.fake.FavoritesNotesFeature;
import com.brivivel.android.app.model.features.fake.HomeFeature;
import com.brivivel.android.app.model.features.fake.TimeLineFeature;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.utils.Triple;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;
import com.yheriatovych.reductor.rx.RxStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;

public class NavigationProvider {

    private final Cursor<AppNavigation.State> appNavigationCursor;
    private final Observable<HubSettings> hubSettingsObservable;
    /**
     * Carries only the data part of each config update, already unwrapped in the constructor.
     */
    private final Observable<ConfigDetails> appConfigsDetalsObservable;
    private final Dispatcher dispatcher;
    private final Context context;

    /**
     * Both upstream observables are taken once, here, so every later stream from this object is
     * built on the same two source observables.
     */
    public NavigationProvider(Context context,
                              Dispatcher dispatcher,
                              Cursor<AppNavigation.State> appNavigationCursor,
                              AppConfigsProvider appConfigsProvider,
                              AppSettingsProvider appSettingsProvider) {
        this.context = context;
        this.dispatcher = dispatcher;
        this.appNavigationCursor = appNavigationCursor;
        this.hubSettingsObservable = appSettingsProvider.hubSettingsUpdates();
        this.appConfigsDetalsObservable = appConfigsProvider.appStageConfigUpdates()
                .map((config) -> config.data);

    }

    /**
     * distinctUntilChanged drops states where only other fields changed, so subscribers see each
     * new selected id once.
     */
    public Observable<String> getNavigationSelectionUpdates() {
        return RxStore.asObservable(appNavigationCursor)
                .map(AppNavigation.State::selectedFeatureId)
                .distinctUntilChanged();
    }

    private Observable<AppNavigation.State> getNavigationStateUpdates() {
        return RxStore.asObservable(appNavigationCursor);
    }

    public Observable<List<Feature>> getBasicNavigationUpdates() {
        // combineLatest emits nothing until navigation state, config and hub settings have each
        // emitted at least once. The list is then rebuilt on the computation scheduler for every
        // later change to any of the three.
        return Observable.combineLatest(getNavigationStateUpdates(), appConfigsDetalsObservable, hubSettingsObservable, Triple::create).observeOn(rx.schedulers.Schedulers.computation())
                .map(triple -> {
                    AppNavigation.State navigationState = triple.first;
                    ConfigDetails details = triple.second;
                    HubSettings settings = triple.third;
                    List<Feature> fakeRequestADemoFeatures = new ArrayList<>();
                    // Event configs get timeline, attendees and favorites, plus contact scan if
                    // enabled. For example, showContactScan true gives four items and false gives
                    // three. Other configs get home, events and favorites, with event code between
                    // events and favorites when showEventCode is true.
                    if (details.isEventOrSingleEvent()) {

                        fakeRequestADemoFeatures.add(new TimeLineFeature(settings, context));
                        fakeRequestADemoFeatures.add(new FakeAttendeeFeature(settings, context));
                        fakeRequestADemoFeatures.add(new FavoritesNotesFeature(context));

                        if (navigationState.showContactScan()) {
                            fakeRequestADemoFeatures.add(new ContactScanFeature(context));
                        }
                    } else {
                        fakeRequestADemoFeatures.add(new HomeFeature(context));
                        fakeRequestADemoFeatures.add(new EventFeature(context));

                        if (navigationState.showEventCode()) {
                            fakeRequestADemoFeatures.add(new EventCodeFeature(context));
                        }

                        fakeRequestADemoFeatures.add(new FavoritesNotesFeature(context));
                    }
                    return fakeRequestADemoFeatures;
                });
    }

    public Observable<List<Feature>> getEventNavigationUpdates() {
        // Config updates that are not event configs are filtered out, so a non-event app gets no
        // emission here rather than an empty list.
        return appConfigsDetalsObservable.filter(ConfigDetails::isEventOrSingleEvent)
                .map(s -> Collections.singletonList(new EventSearchFeature(context)));
    }

    public Observable<List<Feature>> getCustomFeaturesUpdates() {
        return appConfigsDetalsObservable
                .map(s -> s.features);
    }

    /**
     * Only null-ness of the argument matters: null selects "home", any non-null id selects
     * "timeline".
     */
    public void selectDefault(String featureId) {
        selectItem(getDefaultSelected(featureId));
    }

    public void selectItem(String featureId) {
        dispatcher.dispatch(AppNavigation.actions.updatedSelection(featureId));
    }

    /**
     * Stores both flags in navigation state, so the basic navigation list is rebuilt with or
     * without the event code and contact scan items.
     */
    public void updateItemsVisibility(boolean showEventCode, boolean showContactScan) {
        dispatcher.dispatch(AppNavigation.actions.updatedItemsVisibility(showEventCode, showContactScan));
    }

    private String getDefaultSelected(String featureId) {
        String id;
        if (featureId == null) {
            id = "home";
        } else {
            id = "timeline";
        }
        return id;
    }
}
