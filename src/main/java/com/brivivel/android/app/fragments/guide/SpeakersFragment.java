/*
 * Lists speakers through the shared guide-list base. It gives the base a row delegate built with
 * the injected bookmark controller and the adapter, plus the navigation step that runs when a
 * speaker is chosen. Dagger fills bookmarkController when injectMembers hands this fragment to the
 * component.
 */
package com.brivivel.android.app.fragments.guide;

import android.support.v7.widget.RecyclerView;

import com.brivivel.android.app.adapters.delegates.BaseGuideDelegate;
import com.brivivel.android.app.adapters.delegates.SpeakerDelegate;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.SpeakerParams;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;

/**
 * The speakers of a feature, each with its favourite star; a tap opens the speaker.
 */
public class SpeakersFragment extends AbstractGuideListFragment<SpeakersFeature, Speaker> {

    FollowBookmarkController bookmarkController;

    /**
     * Joins the first and last name with one space, treats a null part as empty, and trims the
     * result. First "Ann" with last null gives "Ann " and then "Ann"; both null give an empty
     * string.
     */
    static String fullName(Speaker speaker) {
        return ((speaker.firstName == null ? "" : speaker.firstName) + " " + (speaker.lastName == null ? "" : speaker.lastName)).trim();
    }

    @Override
    protected void open(Speaker speaker) {
        // The chosen speaker is wrapped in SpeakerParams and passed along with the SPEAKER content
        // type.
        contentSwitcher().switchContent(ContentTypes.SPEAKER, SpeakerParams.create(speaker));
    }

    @Override
    protected BaseGuideDelegate delegate(RecyclerView.Adapter<?> adapter) {
        return SpeakerDelegate.create(getContext(), bookmarkController, adapter, true);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
