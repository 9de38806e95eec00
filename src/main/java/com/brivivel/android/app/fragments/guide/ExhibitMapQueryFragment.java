/*
 * Lists the maps of one interactive-map feature that is passed in through the fragment arguments.
 * newInstance parcels the feature into the arguments, and onViewCreated reads it back and fills a
 * SimpleItemsAdapter with the maps, labelled by title. The empty text is shown only when there are
 * no maps. A tap swaps in an InteractiveMapFragment for that map.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseQueryFragment;
import com.brivivel.android.app.model.features.guide.page.InteractiveMapFeature;
import com.brivivel.android.app.model.features.items.InteractiveMap;
import com.brivivel.android.app.utils.AppStageInjectable;

import okhttp3.OkHttpClient;

/**
 * The maps of an exhibit-map feature; a tap opens the map with its booths.
 */
public class ExhibitMapQueryFragment extends BaseQueryFragment implements AppStageInjectable {
    private static final String ARG_FEATURE = "feature";

    OkHttpClient okHttpClient;

    /**
     * Keeping the feature in the arguments bundle rather than in a field lets it survive
     * recreation of the fragment, because Android restores arguments. A fragment built any other
     * way has null arguments, and onViewCreated then fails.
     */
    public static ExhibitMapQueryFragment newInstance(InteractiveMapFeature feature) {
        ExhibitMapQueryFragment fragment = new ExhibitMapQueryFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_FEATURE, feature);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_simple_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        InteractiveMapFeature feature = getArguments().getParcelable(ARG_FEATURE);
        SimpleItemsAdapter<InteractiveMap> adapter = new SimpleItemsAdapter<>(map -> map.title,
                map -> switchToFragment(InteractiveMapFragment.newInstance(map)));
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.swap(feature.maps);
        // feature.maps must be non-null. An empty list shows the empty text, and one or more maps
        // hide it.
        view.findViewById(R.id.empty_text).setVisibility(feature.maps.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
