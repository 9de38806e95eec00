/*
 * Feeds the navigation drawer its feature lists, footer, selection state and item visibility, and
 * routes feature taps either into the app or out to the browser. On view attach it subscribes to
 * hub settings for the footer, to selection changes, and to three feature lists. Each feature list
 * is deduplicated with distinctUntilChanged before reaching the view on the main thread. A
 * combined stream pairs whether the user has hidden events with whether lead features apply, and
 * passes each pair to the navigation provider. The profile stream built in the constructor is used
 * only to fill placeholders in external web URLs.
 */
package com.brivivel.android.app.mvp.navigation;

import com.jakewharton.rx.transformer.ReplayingShare;
import rx.android.schedulers.AndroidSchedulers;
import android.net.Uri;
import android.util.Pair;

import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.fake.ContactScanFeature;
import com.brivivel.android.app.model.features.fake.EventCodeFeature;
import com.brivivel.android.app.model.features.fake.EventSearchFeature;
import com.brivivel.android.app.model.features.fake.FavoritesNotesFeature;
import com.brivivel.android.app.model.features.guide.WebViewFeature;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.brivivel.android.app.providers.datasets.NavigationProvider;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

public class MenuNavigationPresenterImpl extends BasePresenter<MenuNavigationPresenter.View> implements MenuNavigationPresenter {

    /**
     * eventId and eventsProvider are injected after construction; a null eventId means no event is
     * open.
     */
    @EventId
    String eventId;

    EventsProvider eventsProvider;

    private final AppSettingsProvider appSettingsProvider;
    private final AppMetadataHelper appMetadataHelper;
    private final ProfileReactiveDataset profileReactiveDataset;
    private final NavigationProvider navigationProvider;

    /**
     * Built once per presenter. A failed refresh becomes empty, and ReplayingShare replays the
     * last profile received, so first() in openInBrowser can be served from it.
     */
    private final Observable<Profile> profileObservable;

    private CompositeSubscription innerSubscription;

    MenuNavigationPresenterImpl(AppSettingsProvider appSettingsProvider,
                                AppMetadataHelper appMetadataHelper,
                                ProfileReactiveDataset profileReactiveDataset,
                                NavigationProvider navigationProvider) {
        this.appSettingsProvider = appSettingsProvider;
        this.appMetadataHelper = appMetadataHelper;
        this.profileReactiveDataset = profileReactiveDataset;
        this.navigationProvider = navigationProvider;

        this.profileObservable = Observable.merge(
                profileReactiveDataset
                        .update()
                        .onErrorResumeNext(Observable.empty()),
                profileReactiveDataset.getUpdates())
                .compose(ReplayingShare.instance());
    }

    @Override
    protected void subscribeView(View view, CompositeSubscription subscription) {
        // New on each attach and added to the view subscription, so URL lookups started by
        // openInBrowser end with the view.
        innerSubscription = new CompositeSubscription();
        subscription.add(innerSubscription);

        // app settings
        subscription.add(
                appSettingsProvider.hubSettingsUpdates()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(hubSettings -> view.onShowFooter(hubSettings.showPoweredBy)));

        subscription.add(
                navigationProvider.getNavigationSelectionUpdates()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(view::onNavigationItemSelected)
        );

        // "back to events" only inside an event of a multi-event app
        view.showBackToEvents(!appMetadataHelper.isSingle() && eventId != null);

        // show/hide some specific features
        setupFeatures(subscription);
    }

    private void setupFeatures(CompositeSubscription subscription) {
        subscription.add(
                Observable
                        .combineLatest(

                                appMetadataHelper.isSingle() ?
                                Observable.just(false) :
                                eventsProvider.getEventsStateUpdates().map(state -> state.yourEvents().hasHidden()) // true if user has hidden events

                                , Observable
                                        .concat(
                                                Observable.just(Boolean.valueOf(false)),

                                                // with leads enabled: true once the profile is verified and complete
                                                appSettingsProvider.hubSettingsUpdates()
                                                        .switchMap(settings -> {

                                                            if(!settings.leadsEnabled) {
                                                                return Observable.just(Boolean.valueOf(false));
                                                            }

                                                            // A new shared profile stream is built for each
                                                            // settings emission with leads enabled. Null
                                                            // profiles are filtered out, so a signed-out user
                                                            // keeps the previous value, which starts as the
                                                            // leading false.
                                                            return Observable.merge(
                                                                    profileReactiveDataset.update().onErrorResumeNext(Observable.empty()),
                                                                    profileReactiveDataset.getUpdates())
                                                                    .compose(ReplayingShare.instance())
                                                                    .filter(RxUtils.notNull)
                                                                    .map(profile -> profile.verified != Profile.EmailVerified.UNVERIFIED && profile.isComplete());
                                                        })

                                        ), Pair::create)

                        .subscribe(pair -> navigationProvider.updateItemsVisibility(pair.first, pair.second))
        );

        // basic features
        subscription.add(
                navigationProvider.getBasicNavigationUpdates()
                        .distinctUntilChanged()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(features -> {
                            withView(view -> view.onBasicFeaturesReceived(features));
                        })
        );

        // custom features
        subscription.add(
                navigationProvider.getCustomFeaturesUpdates()
                        .distinctUntilChanged()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(features -> {
                            withView(view -> view.onCustomFeaturesReceived(features));
                        })
        );

        // event features
        subscription.add(
                navigationProvider.getEventNavigationUpdates()
                        .distinctUntilChanged()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(features -> {
                            withView(view -> view.onEventFeaturesReceived(features));
                        })
        );
    }

    @Override
    public boolean onFeatureSelected(Feature feature) {
        // web features set to open externally go to the browser instead
        if (feature instanceof WebViewFeature && openInBrowser(((WebViewFeature) feature))) {
            return false;
        }

        // The view is told to show the feature before the selection changes, for selectable and
        // non-selectable features alike.
        withView(view -> view.onShowFeature(feature));

        if (isSelectableFeature(feature)) {
            navigationProvider.selectItem(feature.id());
            return true;
        } else {
            return false;
        }
    }

    private boolean openInBrowser(WebViewFeature webViewFeature) {
        // Utils.nullSafe is given false as the fallback, so a web feature without this setting
        // stays in the app.
        Boolean openExternal = Utils.nullSafe(() -> webViewFeature.webview.openExternal, Boolean.valueOf(false));
        if (openExternal) {
            String oldUrl = webViewFeature.webview.url;

            Uri uri = Uri.parse(oldUrl);
            // With placeholders, the browser opens only after a profile arrives and its contact
            // info has been put into the URL; otherwise the URL opens at once. Either way true is
            // returned immediately, so the tap never selects the item.
            if (Utils.areFeaturePlaceholdersPresent(uri)) {
                innerSubscription.add(
                        profileObservable.first()
                                .observeOn(AndroidSchedulers.mainThread())
                                .map(profile -> Utils.replaceUrlParamsWithContactInfo(profile, uri))
                                .subscribe(this::openUrlInBrowser)
                );
            } else {
                openUrlInBrowser(oldUrl);
            }

            return true;
        }

        return false;
    }

    /**
     * Any type other than these four is selectable, including a WebViewFeature shown inside the
     * app.
     */
    private boolean isSelectableFeature(Feature feature) {
        return !(feature instanceof FavoritesNotesFeature) &&
                !(feature instanceof ContactScanFeature) &&
                !(feature instanceof EventCodeFeature) &&
                !(feature instanceof EventSearchFeature);
    }

    private void openUrlInBrowser(String url) {
        withView(view -> view.onShowBrowser(url));
    }
}
