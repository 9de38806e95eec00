/*
 * Fills a session detail page from the session held in the fragment's parameters. The base class
 * receives the title, subtitle and description through the getItem methods. onViewCreated adds the
 * location, one clickable label per track, the linked speakers and the favourite binding on the
 * menu button. A tap on a track opens a schedule list filtered by that track, and a tap on the
 * polls area opens the session's polls.
 */
package com.brivivel.android.app.fragments.schedule;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.guide.BaseDetailsFragment;
import com.brivivel.android.app.fragments.guide.filter.ScheduleFilteredListFragment;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Track;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.SessionParams;
import com.brivivel.android.app.widget.InformLayout;

import org.apmem.tools.layouts.FlowLayout;
import org.threeten.bp.format.DateTimeFormatter;

/**
 * A session's page: title, day and time, place, tracks, description, and its polls.
 */
public class SessionFragment extends BaseDetailsFragment implements ParametrizedFragment<SessionParams> {

    @BindView(R.id.tracks_flow_layout) FlowLayout mTracksFlowLayout;
    @BindView(R.id.place_text_view) TextView mPlaceTextView;
    @BindView(R.id.polls_layout) InformLayout mPollsLayout;

    private Session session() {
        return getParams(this).session();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_session;
    }

    @Override
    protected String getItemTitle() {
        return session().title;
    }

    @Override
    protected String getItemSubtitle() {
        // Without a start time there is no subtitle. Without an end time only the start is shown;
        // otherwise the end time follows after an en dash, so a start ending in 10:00 with an end
        // at 11:30 reads "... 10:00 – 11:30".
        Session session = session();
        if (session.startTime == null) {
            return null;
        }
        String time = session.startTime.format(DateTimeFormatter.ofPattern("EEE, MMM d, HH:mm"));
        return session.endTime == null ? time : time + " \u2013 " + session.endTime.format(DateTimeFormatter.ofPattern("HH:mm"));
    }

    @Override
    protected String getItemDescription() {
        return session().description;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Session session = session();
        mPlaceTextView.setText(session.location);
        mPlaceTextView.setVisibility(TextUtils.isEmpty(session.location) ? View.GONE : View.VISIBLE);
        // Clearing first means only the labels for this session's tracks remain in the flow
        // layout.
        mTracksFlowLayout.removeAllViews();
        if (session.hasTracks()) {
            for (Track track : session.getTrackList(getContext())) {
                TextView trackView = (TextView) getLayoutInflater().inflate(R.layout.item_track, mTracksFlowLayout, false);
                trackView.setText(track.name);
                trackView.setTextColor(track.parseColor());
                trackView.setOnClickListener(v -> switchToFragment(ScheduleFilteredListFragment.newInstance(session.featureId, track.id)));
                mTracksFlowLayout.addView(trackView);
            }
        }
        // Visibility follows the child count, so the row is hidden both when the session has no
        // tracks and when its track list comes back empty.
        mTracksFlowLayout.setVisibility(mTracksFlowLayout.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        showLinked(null, session.speakers);
        guideActionFabController.bindFavorite(mMenuFab, session);
    }

    @OnClick(R.id.polls_layout)
    public void onPollsClick() {
        switchToFragment(SessionPollsFragment.newInstance(session().id));
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
