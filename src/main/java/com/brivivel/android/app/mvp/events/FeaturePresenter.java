/*
 * Contract for a screen showing one list feature: the view has four show calls, one per kind, plus
 * app colors from ColoredAppView, and init hands the presenter the feature to show.
 */
package com.brivivel.android.app.mvp.events;

import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.guide.list.AboutFeature;
import com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.guide.list.SponsorsFeature;
import com.brivivel.android.app.mvp.ColoredAppView;
import com.brivivel.android.app.mvp.Presenter;

/**
 * Shows the items of one list feature (speakers, sponsors, exhibitors or about sections).
 */
public interface FeaturePresenter extends Presenter<FeaturePresenter.View> {

    /**
     * ColoredAppView supplies setAppColors, which the presenter feeds from the colors store.
     */
    interface View extends ColoredAppView {
        void onShowSpeakers(SpeakersFeature feature);
        void onShowSponsors(SponsorsFeature feature);
        void onShowExhibitors(ExhibitorsFeature feature);
        void onShowAbout(AboutFeature feature);
    }

    /**
     * Call before the view attaches.
     */
    void init(Feature feature);
}
