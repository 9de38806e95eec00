/*
 * Shows one list feature: init stores it, and each subscribeView starts a colors stream to the
 * view and calls at most one show method, the one matching the feature's class.
 */
package com.brivivel.android.app.mvp.events;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.guide.list.AboutFeature;
import com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.guide.list.SponsorsFeature;
import com.brivivel.android.app.mvp.BasePresenter;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.rx.RxStore;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Shows one list feature in the matching form for its kind. Other kinds of feature show nothing.
 */
public class FeaturePresenterImpl extends BasePresenter<FeaturePresenter.View> implements FeaturePresenter {

    private final Cursor<AppearanceSettings.Colors> appColorsCursor;
    /**
     * Set only by init; if init hasn't run it is null and no show method is called.
     */
    private Feature feature;

    FeaturePresenterImpl(Cursor<AppearanceSettings.Colors> appColorsCursor) {
        this.appColorsCursor = appColorsCursor;
    }

    @Override
    public void init(Feature feature) {
        this.feature = feature;
    }

    @Override
    protected void subscribeView(View view, CompositeSubscription subscription) {
        // Colors are pushed on the main thread through withView, while the feature below is shown
        // directly on the view passed in.
        subscription.add(RxStore.asObservable(appColorsCursor)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(colors -> withView(v -> v.setAppColors(colors))));

        // A null feature or any other kind matches no branch and shows nothing beyond the colors.
        if (feature instanceof SpeakersFeature) {
            view.onShowSpeakers((SpeakersFeature) feature);
        } else if (feature instanceof SponsorsFeature) {
            view.onShowSponsors((SponsorsFeature) feature);
        } else if (feature instanceof ExhibitorsFeature) {
            view.onShowExhibitors((ExhibitorsFeature) feature);
        } else if (feature instanceof AboutFeature) {
            view.onShowAbout((AboutFeature) feature);
        }
    }
}
