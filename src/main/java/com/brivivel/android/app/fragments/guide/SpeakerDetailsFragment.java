package com.brivivel.android.app.fragments.guide;

import android.text.TextUtils;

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
        return TextUtils.join(" ", new String[]{speaker().firstName, speaker().lastName}).trim();
    }

    @Override
    protected String getItemSubtitle() {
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
    public void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showSponsoredPosts(timeLineAgregator, speaker().id);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
