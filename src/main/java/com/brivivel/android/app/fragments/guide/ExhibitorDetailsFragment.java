/*
 * Shows one exhibitor, taken from the navigation parameters, through the base details screen. The
 * title, subtitle and description hooks read the company, booth and profile. Once the view exists,
 * it asks for sponsored posts by exhibitor id and binds the favourite action to the menu button.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;
import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.ExhibitorParams;

/**
 * An exhibitor's page: company, booth, profile text, and its sponsored posts when there are any.
 */
public class ExhibitorDetailsFragment extends BaseDetailsFragment implements ParametrizedFragment<ExhibitorParams> {

    /**
     * Set by injectMembers and null until the component has injected this fragment, so injection
     * must happen before onViewCreated.
     */
    TimeLineAgregator timeLineAgregator;

    private Exhibitor exhibitor() {
        return getParams(this).exhibitor();
    }

    @Override
    protected String getItemTitle() {
        return exhibitor().company;
    }

    @Override
    protected String getItemSubtitle() {
        String booth = exhibitor().booth;
        // A null or empty booth gives no subtitle. A booth such as "B12" is formatted through the
        // booth_s string resource.
        return booth == null || booth.isEmpty() ? null : getString(R.string.booth_s, booth);
    }

    @Override
    protected String getItemDescription() {
        return exhibitor().profile;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showSponsoredPosts(timeLineAgregator, exhibitor().id);
        guideActionFabController.bindFavorite(mMenuFab, exhibitor());
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
