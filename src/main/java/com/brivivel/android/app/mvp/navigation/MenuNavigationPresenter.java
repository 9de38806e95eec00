package com.brivivel.android.app.mvp.navigation;

import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.mvp.Presenter;

import java.util.List;

/**
 * The side menu's feature lists and the selected item.
 */
public interface MenuNavigationPresenter extends Presenter<MenuNavigationPresenter.View> {

    interface View {
        void onShowFooter(boolean showPoweredBy);
        void onNavigationItemSelected(String featureId);
        void showBackToEvents(boolean show);
        void onBasicFeaturesReceived(List<Feature> features);
        void onCustomFeaturesReceived(List<Feature> features);
        void onEventFeaturesReceived(List<Feature> features);
        void onShowFeature(Feature feature);
        void onShowBrowser(String url);
        void setDefaultSelectedFeature(String featureId);
    }

    /**
     * Returns whether the menu should mark the feature as selected.
     */
    boolean onFeatureSelected(Feature feature);
}
