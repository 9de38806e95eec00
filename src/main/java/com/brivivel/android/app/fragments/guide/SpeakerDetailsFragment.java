/*
 * Fills the details layout from the speaker in its SpeakerParams. Title, subtitle and description
 * go to BaseDetailsFragment through the overridden getters. onViewCreated then adds the speaker's
 * linked sessions, sponsored posts from the timeline aggregator, and the favourite action on the
 * menu FAB.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator;
import com.brivivel.android.app.ui.navigation.ParametrizedFragment;
import com.brivivel.android.app.ui.navigation.params.SpeakerParams;
import com.brivivel.android.app.widget.controller.SessionReminderController;

/**
 * A speaker's page: name, position and company, biography.
 */
public class SpeakerDetailsFragment extends BaseDetailsFragment implements ParametrizedFragment<SpeakerParams> {

    TimeLineAgregator timeLineAgregator;
    SessionReminderController sessionReminderController;

    private Speaker speaker() {
        return getParams(this).speaker();
    }

    @Override
    protected String getItemTitle() {
        return SpeakersFragment.fullName(speaker());
    }

    @Override
    protected String getItemSubtitle() {
        // Joins only the non-empty parts. Position "Lead" and company "Studio" give "Lead,
        // Studio". An empty position returns the company as is, even when that is empty or null.
        // An empty company returns the position alone.
        Speaker speaker = speaker();
        if (TextUtils.isEmpty(speaker.position)) {
            return speaker.company;
        }
        return TextUtils.isEmpty(speaker.company) ? speaker.position : speaker.position + ", " + speaker.company;
    }

    @Override
    protected String getItemDescription() {
        return speaker().description;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs after super.onViewCreated so that the base class has set up its view before these
        // calls.
        super.onViewCreated(view, savedInstanceState);
        showLinked(speaker().scheduleSessions, null);
        showSponsoredPosts(timeLineAgregator, speaker().id);
        guideActionFabController.bindFavorite(mMenuFab, speaker());
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
