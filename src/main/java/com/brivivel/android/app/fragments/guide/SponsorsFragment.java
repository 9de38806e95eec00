package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.model.features.guide.list.SponsorsFeature;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.SponsorParams;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;

/**
 * The sponsors of a feature; a tap opens the sponsor.
 */
public class SponsorsFragment extends AbstractGuideListFragment<SponsorsFeature, Sponsor> {

    FollowBookmarkController bookmarkController;

    @Override
    protected CharSequence label(Sponsor sponsor) {
        return sponsor.company;
    }

    @Override
    protected void open(Sponsor sponsor) {
        contentSwitcher().switchContent(ContentTypes.SPONSOR, SponsorParams.create(sponsor));
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
