/*
 * Fills the shared details screen from the sponsor carried in the fragment's navigation
 * parameters: the company becomes the title, the website the subtitle and the profile the
 * description. After the base view setup, it starts showing the sponsor's posts through the
 * injected timeline aggregator and binds the menu button's favourite action to the sponsor.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;
import android.view.View;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.SponsorParams;

/**
 * A sponsor's page: company, website, profile text, and its sponsored posts when there are any.
 */
public class SponsorDetailsFragment extends BaseDetailsFragment implements ParametrizedFragment<SponsorParams> {

    TimeLineAgregator timeLineAgregator;

    /**
     * Reads the parameters anew on each call, so every getter sees the sponsor the fragment was
     * opened with.
     */
    private Sponsor sponsor() {
        return getParams(this).sponsor();
    }

    @Override
    protected String getItemTitle() {
        return sponsor().company;
    }

    @Override
    protected String getItemSubtitle() {
        return sponsor().website;
    }

    @Override
    protected String getItemDescription() {
        return sponsor().profile;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showSponsoredPosts(timeLineAgregator, sponsor().id);
        guideActionFabController.bindFavorite(mMenuFab, sponsor());
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
