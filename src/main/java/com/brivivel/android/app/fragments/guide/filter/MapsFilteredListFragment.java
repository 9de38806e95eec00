/*
 * Finds a feature by the id in its arguments, using the app stage configuration. If it is a map
 * feature, MapFiltersHelper derives its distinct place groups, which are listed by name. A tap
 * opens MapListFragment for the same feature and the tapped group. The list is built once per view
 * creation and never reloaded. An unknown id, or a feature that is not a map, gives an empty list
 * with the empty text shown.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.guide.MapListFragment;
import com.brivivel.android.app.fragments.guide.SimpleItemsAdapter;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.guide.MapFeature;
import com.brivivel.android.app.model.features.items.Group;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;

import java.util.ArrayList;
import java.util.List;

/**
 * The place groups of a map feature (MapFiltersHelper); a tap lists that group's places.
 */
public class MapsFilteredListFragment extends BaseAppFragment implements AppStageInjectable {
    /**
     * These argument keys are shared by newInstance and onViewCreated. Changing one without the
     * other breaks the lookup.
     */
    private static final String ARG_FEATURE_ID = "featureId";
    private static final String ARG_GROUP_ID = "groupId";

    KeenHelper keenHelper;
    FollowBookmarkController bookmarkController;

    /**
     * Both ids go into the arguments Bundle, which Android keeps when it re-creates the fragment.
     */
    public static MapsFilteredListFragment newInstance(String featureId, String groupId) {
        MapsFilteredListFragment fragment = new MapsFilteredListFragment();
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
        // final so the click lambda can capture it.
        final String featureId = getArguments().getString(ARG_FEATURE_ID);
        Feature feature = getBaseActivity().getAppStageComponent().getAppConfigsProvider()
                .getAppStageConfig().data.getFeatureById(featureId);
        List<Group> groups = new ArrayList<>();
        // instanceof is false for null too, so a missing feature leaves groups empty.
        if (feature instanceof MapFeature) {
            MapFeature mapFeature = (MapFeature) feature;
            groups = MapFiltersHelper.getUniqueGroups(mapFeature.places, mapFeature, getContext());
        }
        // The tap builds a MapListFragment from the feature id and the tapped group's id, not from
        // the groupId argument.
        SimpleItemsAdapter<Group> adapter = new SimpleItemsAdapter<>(group -> group.name,
                group -> switchToFragment(MapListFragment.newInstance(featureId, group.id)));
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.swap(groups);
        // The empty text is shown only when there are no groups.
        view.findViewById(R.id.empty_text).setVisibility(groups.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
