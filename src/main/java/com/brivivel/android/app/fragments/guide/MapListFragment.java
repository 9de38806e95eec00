/*
 * Lists the places of one map feature, looked up by id in the app-stage configuration, optionally
 * narrowed to a single group. onViewCreated filters the places and wires a delegation adapter. The
 * adapter's PlaceDelegate gets the injected bookmark controller and a row-refresh callback, and it
 * opens the place screen through the content switcher on tap. The empty-state text shows whenever
 * the filtered list has no entries.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.delegates.PlaceDelegate;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.guide.MapFeature;
import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.PlaceParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.hannesdorfmann.adapterdelegates3.AdapterDelegatesManager;
import com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * All places of a map feature, or of one group of it, each with its favourite star. A tap opens the place.
 */
public class MapListFragment extends BaseAppFragment implements AppStageInjectable {
    protected static final String ARG_FEATURE_ID = "featureId";
    protected static final String ARG_GROUP_ID = "groupId";

    KeenHelper keenHelper;
    FollowBookmarkController bookmarkController;

    public static MapListFragment newInstance(String featureId) {
        // A null group id means no group filter, so every place of the feature is listed.
        return newInstance(featureId, null);
    }

    public static MapListFragment newInstance(String featureId, String groupId) {
        MapListFragment fragment = new MapListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_FEATURE_ID, featureId);
        args.putString(ARG_GROUP_ID, groupId);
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
        // The feature is looked up in the configuration each time the view is created, so the list
        // reflects whatever configuration is loaded at that moment.
        Feature feature = getBaseActivity().getAppStageComponent().getAppConfigsProvider()
                .getAppStageConfig().data.getFeatureById(getArguments().getString(ARG_FEATURE_ID));
        List<Place> places = new ArrayList<>();
        // An unknown id gives null, which fails the instanceof check just like a feature of
        // another type. Either way the list stays empty and the empty text is shown below.
        if (feature instanceof MapFeature) {
            String groupId = getArguments().getString(ARG_GROUP_ID);
            for (Place place : ((MapFeature) feature).places) {
                // equals is called on the requested group id, so a place with a null group id is
                // kept only when no group is asked for. Example: groupId "g1" keeps places in "g1"
                // and drops those in "g2" or with no group.
                if (groupId == null || groupId.equals(place.getGroupId())) {
                    places.add(place);
                }
            }
        }
        AdapterDelegatesManager<List<Object>> delegates = new AdapterDelegatesManager<>();
        ListDelegationAdapter<List<Object>> adapter = new ListDelegationAdapter<>(delegates);
        // The adapter is created before the delegate because the delegate receives the adapter's
        // notifyItemChanged as a callback that redraws one row by position.
        delegates.addDelegate(PlaceDelegate.create(getContext(), bookmarkController, adapter::notifyItemChanged, true)
                .setClickListener(place -> contentSwitcher().switchContent(ContentTypes.PLACE, PlaceParams.create(place))));
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // The copy turns the List<Place> into the List<Object> that the delegation adapter's item
        // type requires, since Java generics do not accept a List<Place> where a List<Object> is
        // expected.
        adapter.setItems(new ArrayList<>(places));
        view.findViewById(R.id.empty_text).setVisibility(places.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
