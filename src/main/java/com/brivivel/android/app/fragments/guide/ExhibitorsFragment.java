/*
 * Supplies the exhibitor-specific parts of a guide list. AbstractGuideListFragment asks open for
 * the tap action and delegate for the row delegate. The injected bookmark controller is passed to
 * that delegate so each row can show its favourite state.
 */
package com.brivivel.android.app.fragments.guide;

import android.support.v7.widget.RecyclerView;

import com.brivivel.android.app.adapters.delegates.BaseGuideDelegate;
import com.brivivel.android.app.adapters.delegates.ExhibitorDelegate;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.ExhibitorParams;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;

/**
 * The exhibitors of a feature, each with its favourite star; a tap opens the exhibitor.
 */
public class ExhibitorsFragment extends AbstractGuideListFragment<ExhibitorsFeature, Exhibitor> {

    FollowBookmarkController bookmarkController;

    @Override
    protected void open(Exhibitor exhibitor) {
        // Navigates through the content switcher with the EXHIBITOR content type, using the same
        // parameters that ExhibitorDetailsFragment reads back with getParams.
        contentSwitcher().switchContent(ContentTypes.EXHIBITOR, ExhibitorParams.create(exhibitor));
    }

    @Override
    protected BaseGuideDelegate delegate(RecyclerView.Adapter<?> adapter) {
        // Needs bookmarkController to be injected already, since the field is null until
        // injectMembers runs.
        return ExhibitorDelegate.create(getContext(), bookmarkController, adapter, true);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
