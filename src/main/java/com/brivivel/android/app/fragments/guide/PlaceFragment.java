/*
 * Shows the place held in this fragment's PlaceParams, read through getParams, as a title line and
 * an address line; the same place also supplies the screen title. The guide action FAB controller
 * is filled by injectMembers through the component.
 */
package com.brivivel.android.app.fragments.guide;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.PlaceParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.widget.controller.GuideActionFabController;

/**
 * A map place: its name and address.
 */
public class PlaceFragment extends BaseAppFragment implements ParametrizedFragment<PlaceParams>, AppStageInjectable {

    GuideActionFabController guideActionFabController;

    @Override
    public String getTitle(Context context) {
        return getParams(this).place().name;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_place;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The params are read again here rather than kept in a field, so the view and getTitle
        // both take the place from the same source.
        Place place = getParams(this).place();
        ((TextView) view.findViewById(R.id.guide_title)).setText(place.name);
        TextView address = (TextView) view.findViewById(R.id.guide_subtitle);
        address.setText(place.address);
        // An empty or null address hides the subtitle view entirely instead of leaving a blank
        // line.
        address.setVisibility(TextUtils.isEmpty(place.address) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
