/*
 * Displays one interactive-map feature on a screen with its own toolbar. create parcels the
 * feature into the arguments, and feature() reads it back whenever it is needed. onViewCreated
 * styles the toolbar from the current appearance colours, connects its back arrow to
 * closeFragment, and lists the feature's maps by title. The empty text is shown only when there
 * are no maps. A tapped map opens in an InteractiveMapFragment.
 */
package com.brivivel.android.app.fragments.guide;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.guide.page.InteractiveMapFeature;
import com.brivivel.android.app.model.features.items.InteractiveMap;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.yheriatovych.reductor.Cursor;

/**
 * An interactive-map feature: its maps by title; a tap opens the map with its booths.
 */
public class InteractiveMapFeatureFragment extends BaseAppFragment implements AppStageInjectable {
    /**
     * Same key that ExhibitMapQueryFragment uses, but each class reads only its own arguments.
     */
    private static final String ARG_FEATURE = "feature";

    AppConfigsProvider appConfigsProvider;
    NotificationsPresenter notificationsPresenter;
    Cursor<AppearanceSettings.Colors> appColorsCursor;

    /**
     * Accepts any Feature, but feature() returns it as an InteractiveMapFeature. Passing any other
     * kind of feature therefore fails with a ClassCastException on the first call to feature().
     */
    public static InteractiveMapFeatureFragment create(Feature feature) {
        InteractiveMapFeatureFragment fragment = new InteractiveMapFeatureFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_FEATURE, feature);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the arguments on every call instead of caching the result. getTitle and onViewCreated
     * each call it, and onViewCreated calls it several times.
     */
    private InteractiveMapFeature feature() {
        return getArguments().getParcelable(ARG_FEATURE);
    }

    @Override
    public String getTitle(Context context) {
        return feature().name();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_toolbar_list;
    }

    @Override
    public boolean hideSystemToolbar() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cursor's current state is read once, when the view is built, and later colour
        // changes are not applied here. The state must be non-null, or the first colour call
        // fails.
        AppearanceSettings.Colors colors = appColorsCursor.getState();
        Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        toolbar.setTitle(feature().name());
        toolbar.setTitleTextColor(colors.text());
        toolbar.setBackgroundColor(colors.background());
        // The back arrow is tinted with the foreground colour, which is separate from the text
        // colour used for the title.
        toolbar.setNavigationIcon(Utils.tintedDrawable(getContext(), R.drawable.ic_arrow_back, colors.foreground()));
        // This layout provides its own toolbar, so back is handled here by closing the fragment.
        toolbar.setNavigationOnClickListener(v -> closeFragment());
        SimpleItemsAdapter<InteractiveMap> adapter = new SimpleItemsAdapter<>(map -> map.title,
                map -> switchToFragment(InteractiveMapFragment.newInstance(map)));
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.swap(feature().maps);
        // An empty list shows empty_text, and any map hides it. maps must be non-null.
        view.findViewById(R.id.empty_text).setVisibility(feature().maps.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
