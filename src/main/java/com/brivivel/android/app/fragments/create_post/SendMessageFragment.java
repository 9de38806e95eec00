/*
 * Composes a new timeline post, with an optional photo and cross-posting. onViewCreated subscribes
 * to hub settings and the profile together, and reshows the cross-post checkboxes whenever either
 * one changes. socialButtonChanged records each checkbox choice in crossPost, keyed by network
 * name. submit makes a text post or a photo post depending on whether photoUri is set, passes a
 * copy of crossPost, and closes the fragment on the first result. A network's position in NETWORKS
 * is tied to the same position in mSocialCheckboxes and in the allowed flags of showCheckboxes.
 */
package com.brivivel.android.app.fragments.create_post;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import butterknife.OnClick;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.FlowUtils;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

/**
 * Writes a new timeline post. Each cross-post checkbox shows when the hub allows that network and
 * the profile is connected to it.
 */
public class SendMessageFragment extends BasePostFragment implements AppStageInjectable {
    /**
     * Order matters here: index i names the network for mSocialCheckboxes[i] and for allowed[i] in
     * showCheckboxes.
     */
    private static final String[] NETWORKS = {"twitter", "facebook", "linkedin", "chatter"};
    private static final String ARG_TAKE_PHOTO = "takePhoto";

    RpcApi rpcApi;
    ObjectMapper objectMapper;
    FlowUtils flowUtils;
    HubSettingsReactiveDataset hubSettingsReactiveDataset;

    /**
     * Maps a network name to its chosen state. A network that was never toggled has no entry at
     * all.
     */
    private final Map<String, Boolean> crossPost = new HashMap<>();

    /** The form for a photo post: it opens the camera first. */
    public static SendMessageFragment withPhoto() {
        SendMessageFragment fragment = new SendMessageFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_TAKE_PHOTO, true);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.new_post);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // combineLatest emits only after both sources have emitted once, then again on each update
        // of either source.
        addSubscription(Observable.combineLatest(hubSettingsReactiveDataset.getUpdates(), profileReactiveDataset.getUpdates(),
                (settings, profile) -> new Object[]{settings, profile})
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pair -> showCheckboxes((HubSettings) pair[0], (Profile) pair[1]), Timber::e));
        // The picker opens only on first creation, so a fragment restored after rotation doesn't
        // launch it a second time.
        if (savedInstanceState == null && getArguments() != null && getArguments().getBoolean(ARG_TAKE_PHOTO)) {
            pickPhoto(false);
        }
    }

    private void showCheckboxes(HubSettings settings, Profile profile) {
        boolean[] allowed = {settings.twitterLogin, settings.facebookLogin, settings.linkedinLogin, settings.chatterSharing};
        for (int i = 0; i < NETWORKS.length; i++) {
            // A network counts as connected when the profile has a non-empty entry under its name;
            // with no profile, every box is hidden. Example: facebookLogin true plus a non-empty
            // "facebook" entry makes mSocialCheckboxes[1] visible.
            boolean connected = profile != null && !TextUtils.isEmpty(profile.social.get(NETWORKS[i]));
            mSocialCheckboxes[i].setVisibility(allowed[i] && connected ? View.VISIBLE : View.GONE);
        }
    }

    public void socialButtonChanged(CheckBox button, boolean checked) {
        for (int i = 0; i < mSocialCheckboxes.length; i++) {
            if (mSocialCheckboxes[i] == button) {
                crossPost.put(NETWORKS[i], checked);
            }
        }
    }

    @OnClick(R.id.delete_image)
    public void onDeleteImageClick() {
        photoUri = null;
        showPhoto();
    }

    @Override
    protected void submit(String text) {
        // Copies of crossPost are passed, so later checkbox changes can't alter a post that was
        // already submitted.
        addSubscription((photoUri == null
                ? localTimelineManager.createPost(text, Collections.emptyList(), new HashMap<>(crossPost))
                : localTimelineManager.createPhoto(photoUri, text, getBaseActivity().eventId, new HashMap<>(crossPost)))
                .first()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> closeFragment(), this::onPostFailed));
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
