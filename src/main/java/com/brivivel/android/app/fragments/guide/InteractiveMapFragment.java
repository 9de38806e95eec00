/*
 * Shows a single InteractiveMap passed in through the fragment arguments: the map image, loaded by
 * URL with Picasso, above a vertical list of its booths. newInstance parcels the map into the
 * arguments, and map() reads it back on each call. Because of that, the fragment keeps no field of
 * its own for the map, and the map comes back with the arguments when the fragment is re-created.
 * The component fills okHttpClient and keenHelper through injectMembers.
 */
package com.brivivel.android.app.fragments.guide;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.features.items.Booth;
import com.brivivel.android.app.model.features.items.InteractiveMap;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.squareup.picasso.Picasso;

import java.util.Collections;

import okhttp3.OkHttpClient;

/**
 * One interactive map: the map image and its booths by name.
 */
public class InteractiveMapFragment extends BaseAppFragment implements AppStageInjectable {
    private static final String ARG_MAP = "map";

    OkHttpClient okHttpClient;
    KeenHelper keenHelper;

    public static InteractiveMapFragment newInstance(InteractiveMap map) {
        InteractiveMapFragment fragment = new InteractiveMapFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_MAP, map);
        fragment.setArguments(args);
        return fragment;
    }

    private InteractiveMap map() {
        // Relies on newInstance having set the arguments. If a fragment was built without them,
        // getArguments() returns null and this throws a NullPointerException.
        return getArguments().getParcelable(ARG_MAP);
    }

    @Override
    public String getTitle(Context context) {
        return map().title;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_interactive_map;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        InteractiveMap map = map();
        // Skips the image load when the map has no image object or its URL is null, leaving the
        // ImageView as the layout defines it.
        if (map.map != null && map.map.getURL() != null) {
            Picasso.with(getContext()).load(map.map.getURL()).into((ImageView) view.findViewById(R.id.map_image));
        }
        // Rows show each booth's name. The click action is empty, so tapping a booth does nothing.
        SimpleItemsAdapter<Booth> adapter = new SimpleItemsAdapter<>(booth -> booth.name, booth -> { });
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // A null booth list is swapped in as an empty list, because swap copies the given list
        // with addAll.
        adapter.swap(map.booths == null ? Collections.<Booth>emptyList() : map.booths);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
