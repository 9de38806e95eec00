/*
 * Hosts one page feature under its own toolbar and places the matching page fragment in a child
 * container. newInstance parcels the feature into the arguments, and getTitle, the toolbar and
 * createPage all read it back from there. The toolbar takes the activity's app colors when
 * present, and its back arrow closes this fragment. The child page is created only the first time
 * the view is built, not on re-creation.
 */
package com.brivivel.android.app.fragments.guide;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.guide.page.InteractiveMapFeature;
import com.brivivel.android.app.model.features.guide.page.NewsFeature;
import com.brivivel.android.app.model.features.guide.page.TwitterFeature;

/**
 * Hosts a page feature under its own toolbar: news, tweets, or an exhibit map (which asks for the
 * map page with its booth list).
 */
public class PagerFragment extends BaseAppFragment {
    private static final String ARG_FEATURE = "feature";
    private static final String ARG_MAP_MODE = "mapMode";

    public static PagerFragment newInstance(Feature feature) {
        // Without an explicit map mode, false is stored under the map mode key.
        return newInstance(feature, false);
    }

    public static PagerFragment newInstance(Feature feature, boolean mapMode) {
        PagerFragment fragment = new PagerFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_FEATURE, feature);
        args.putBoolean(ARG_MAP_MODE, mapMode);
        fragment.setArguments(args);
        return fragment;
    }

    private Feature feature() {
        return getArguments().getParcelable(ARG_FEATURE);
    }

    @Override
    public String getTitle(Context context) {
        return feature().name();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pager_host;
    }

    @Override
    public boolean hideSystemToolbar() {
        // True because onViewCreated sets up the layout's own toolbar with title, colors and back
        // arrow.
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        toolbar.setTitle(feature().name());
        AppearanceSettings.Colors colors = getBaseActivity().getAppColors();
        // When the activity has no colors, the toolbar keeps the colors from its layout.
        if (colors != null) {
            toolbar.setBackgroundColor(colors.background());
            toolbar.setTitleTextColor(colors.text());
        }
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(v -> closeFragment());
        // On re-creation, the child fragment manager restores the page it already holds. Replacing
        // it again here would throw away that restored page and its state for a fresh one.
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.page_container, createPage(feature()))
                    .commit();
        }
    }

    private Fragment createPage(Feature feature) {
        // The page is chosen by the feature's runtime type: a NewsFeature gives a news list for
        // its url, and a TwitterFeature gives a query list for its query. Every other feature is
        // cast to InteractiveMapFeature, so a feature of any further type throws
        // ClassCastException here.
        if (feature instanceof NewsFeature) {
            return NewsQueryFragment.newInstance(((NewsFeature) feature).url);
        } else if (feature instanceof TwitterFeature) {
            return TwitterQueryFragment.newInstance(((TwitterFeature) feature).query);
        } else {
            return ExhibitMapQueryFragment.newInstance((InteractiveMapFeature) feature);
        }
    }
}
