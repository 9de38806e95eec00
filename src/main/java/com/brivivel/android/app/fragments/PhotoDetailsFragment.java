/*
 * Shows one timeline photo with its caption and like count, and lets the user like or unlike it by
 * tapping the count. onViewCreated reports the screen view, fetches the photo thread for the
 * content id in the arguments, and stores the thread's content entry. toggleLike and showLikes
 * then both work on that stored entry. A flag allows one like request at a time, and the entry
 * changes locally only after the server call succeeds.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.AppSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentEntry;
import com.brivivel.android.app.model.timeline.TimeLinePhotoContentEntry;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.squareup.picasso.Picasso;
import com.yheriatovych.reductor.Cursor;

import rx.android.schedulers.AndroidSchedulers;

/**
 * A timeline photo over the whole screen, with its caption and likes; tapping the likes toggles
 * the user's like.
 */
public class PhotoDetailsFragment extends BaseAppFragment implements AppStageInjectable {

    /**
     * Bundle key under which newInstance stores the content id and onViewCreated reads it back.
     */
    private static final String ARG_CONTENT_ID = "content_id";

    KeenHelper keenHelper;
    RpcApi rpcApi;
    UserAttendeeProvider userAttendeeProvider;
    Cursor<AppSettings.State> settingsCursor;
    LocalTimelineManager localTimelineManager;

    private ImageView photoView;
    private TextView captionView;
    private TextView likesView;
    /**
     * Null until the fetch succeeds; toggleLike ignores taps until then.
     */
    private AbstractTimeLineContentEntry entry;
    /**
     * True while a like or unlike request is pending; it blocks further taps until that request
     * succeeds or fails.
     */
    private boolean likeInFlight;

    public static PhotoDetailsFragment newInstance(String contentId) {
        PhotoDetailsFragment fragment = new PhotoDetailsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_CONTENT_ID, contentId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_photo_details;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.photo);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        photoView = (ImageView) view.findViewById(R.id.photo);
        captionView = (TextView) view.findViewById(R.id.caption);
        likesView = (TextView) view.findViewById(R.id.likes);
        likesView.setOnClickListener(v -> toggleLike());
        // Reset each time the view is created, so a new view does not inherit a pending flag.
        likeInFlight = false;

        String contentId = getArguments().getString(ARG_CONTENT_ID);
        // The view is reported before the fetch, so it is counted even if loading fails.
        keenHelper.reportViewContentScreenOf("photo", contentId);
        addSubscription(rpcApi.fetchTimelinePhotoThread(contentId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(details -> {
                    // The entry is kept for later toggles. Only photo entries load an image; any
                    // other entry type leaves the image empty but still shows its caption and
                    // likes.
                    entry = details.content.getContent();
                    if (entry instanceof TimeLinePhotoContentEntry) {
                        Picasso.with(getContext()).load(((TimeLinePhotoContentEntry) entry).photoUrl).into(photoView);
                    }
                    captionView.setText(entry.text);
                    showLikes();
                }, e -> Utils.userError(getActivity(), e, getString(R.string.loading_error), "photo loading error")));
    }

    private void showLikes() {
        // The count text always uses the plain count string, and the selected state marks whether
        // the user likes the photo.
        likesView.setText(getString(R.string.likes_count, entry.likes));
        likesView.setSelected(entry.liked);
    }

    private void toggleLike() {
        // Ignores taps before the entry loads, or while a request is pending.
        if (entry == null || likeInFlight) {
            return;
        }
        // The direction is fixed before the call, so the success handler applies the same choice
        // that was sent.
        final boolean like = !entry.liked;
        likeInFlight = true;
        addSubscription((like ? rpcApi.like(entry.id) : rpcApi.unlike(entry.id))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    likeInFlight = false;
                    entry.liked = like;
                    // For example, with likes 4 and liked false, a successful like makes it liked
                    // with 5, and unliking then gives 4 again. The count is adjusted locally
                    // rather than fetched again.
                    entry.likes += like ? 1 : -1;
                    showLikes();
                }, e -> {
                    // On failure, the flag is cleared and the entry is left as it was, so the
                    // shown state is unchanged.
                    likeInFlight = false;
                    Utils.userError(getActivity(), e, getString(R.string.unknown_error), "like error");
                }));
    }

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }
}
