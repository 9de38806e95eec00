package com.brivivel.android.app.fragments.guide;

import android.text.TextUtils;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.ExhibitorParams;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;

/**
 * The exhibitors of a feature with their booths; a tap opens the exhibitor.
 */
public class ExhibitorsFragment extends AbstractGuideListFragment<ExhibitorsFeature, Exhibitor> {

    FollowBookmarkController bookmarkController;

    @Override
    protected CharSequence label(Exhibitor exhibitor) {
        return TextUtils.isEmpty(exhibitor.booth) ? exhibitor.company : exhibitor.company + " \u2014 " + exhibitor.booth;
    }

    @Override
    protected void open(Exhibitor exhibitor) {
        contentSwitcher().switchContent(ContentTypes.EXHIBITOR, ExhibitorParams.create(exhibitor));
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
