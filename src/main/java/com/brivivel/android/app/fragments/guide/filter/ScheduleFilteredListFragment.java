/*
 * Lists one track's sessions from a schedule feature found in the app stage configuration.
 * ScheduleFiltersHelper picks the sessions that match the track id from the arguments. That list
 * is sorted in place by start time and handed to the adapter once, with no later reload. A tap
 * sends the session to the content switcher as SESSION content. An unknown id, or a feature that
 * is not a schedule, shows the empty text.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.guide.SimpleItemsAdapter;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.SessionParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.widget.controller.SessionReminderController;

import java.util.Collections;
import java.util.List;

/**
 * The sessions of one schedule track, by start time. A tap opens the session.
 */
public class ScheduleFilteredListFragment extends BaseAppFragment implements AppStageInjectable {
    /**
     * These keys are shared by newInstance and onViewCreated, so they must stay in step.
     */
    private static final String ARG_FEATURE_ID = "featureId";
    private static final String ARG_TRACK_ID = "trackId";

    KeenHelper keenHelper;
    SessionReminderController sessionReminderController;

    public static ScheduleFilteredListFragment newInstance(String featureId, String trackId) {
        ScheduleFilteredListFragment fragment = new ScheduleFilteredListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_FEATURE_ID, featureId);
        args.putString(ARG_TRACK_ID, trackId);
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
        Feature feature = getBaseActivity().getAppStageComponent().getAppConfigsProvider()
                .getAppStageConfig().data.getFeatureById(getArguments().getString(ARG_FEATURE_ID));
        // instanceof is false for null as well, so a missing feature falls through to the empty
        // list.
        List<Session> sessions = feature instanceof ScheduleFeature
                ? ScheduleFiltersHelper.filterByTrack(((ScheduleFeature) feature).sessions, getArguments().getString(ARG_TRACK_ID))
                : Collections.<Session>emptyList();
        // Sorts ascending by startTime, so sessions at 09:00 come before 10:00. compareTo is
        // called on each startTime, so every session needs a non-null one.
        Collections.sort(sessions, (a, b) -> a.startTime.compareTo(b.startTime));
        SimpleItemsAdapter<Session> adapter = new SimpleItemsAdapter<>(session -> session.title,
                session -> contentSwitcher().switchContent(ContentTypes.SESSION, SessionParams.create(session)));
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.swap(sessions);
        // The empty text is visible only when the track has no sessions.
        view.findViewById(R.id.empty_text).setVisibility(sessions.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
