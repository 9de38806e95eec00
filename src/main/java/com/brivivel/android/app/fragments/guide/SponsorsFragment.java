/*
 * Lists sponsors through the shared guide-list base. It gives the base a row delegate built with
 * the injected bookmark controller and the adapter, plus the step that opens a chosen sponsor. The
 * controller is filled when injectMembers passes this fragment to the component.
 */
package com.brivivel.android.app.fragments.guide;

import android.support.v7.widget.RecyclerView;

import com.brivivel.android.app.adapters.delegates.BaseGuideDelegate;
import com.brivivel.android.app.adapters.delegates.SponsorDelegate;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.model.features.guide.list.SponsorsFeature;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.SponsorParams;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;

/**
 * The sponsors of a feature, each with its favourite star; a tap opens the sponsor.
 */
public class SponsorsFragment extends AbstractGuideListFragment<SponsorsFeature, Sponsor> {

    FollowBookmarkController bookmarkController;

    @Override
    protected void open(Sponsor sponsor) {
        // The chosen sponsor is wrapped in SponsorParams, the parameter type that
        // SponsorDetailsFragment reads its sponsor from.
        contentSwitcher().switchContent(ContentTypes.SPONSOR, SponsorParams.create(sponsor));
    }

    @Override
    protected BaseGuideDelegate delegate(RecyclerView.Adapter<?> adapter) {
        return SponsorDelegate.create(getContext(), bookmarkController, adapter, true);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
