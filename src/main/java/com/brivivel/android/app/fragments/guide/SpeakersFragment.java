package com.brivivel.android.app.fragments.guide;

import android.text.TextUtils;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.SpeakerParams;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;

/**
 * The speakers of a feature, "First Last — position"; a tap opens the speaker.
 */
public class SpeakersFragment extends AbstractGuideListFragment<SpeakersFeature, Speaker> {

    FollowBookmarkController bookmarkController;

    @Override
    protected CharSequence label(Speaker speaker) {
        String name = fullName(speaker);
        return TextUtils.isEmpty(speaker.position) ? name : name + " \u2014 " + speaker.position;
    }

    static String fullName(Speaker speaker) {
        return ((speaker.firstName == null ? "" : speaker.firstName) + " " + (speaker.lastName == null ? "" : speaker.lastName)).trim();
    }

    @Override
    protected void open(Speaker speaker) {
        contentSwitcher().switchContent(ContentTypes.SPEAKER, SpeakerParams.create(speaker));
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
