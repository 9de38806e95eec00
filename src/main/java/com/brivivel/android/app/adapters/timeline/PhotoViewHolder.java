/*
 * Shows a photo post inside the shared content row. bindContent sets the caption, wires a photo
 * tap to the photo details screen and a retry tap to a new load, then loads the photo. Each load
 * hides the retry area and shows progress first. The Picasso callback, or the missing-url check,
 * then ends the progress and decides whether retry shows.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.fragments.PhotoDetailsFragment;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentEntry;
import com.brivivel.android.app.model.timeline.TimeLinePhotoContentEntry;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.BaseFragmentParams;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.ExpandablePanel;
import com.brivivel.android.app.widget.progress.MaterialProgressView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

/**
 * A photo post: the photo (with progress while loading and a retry area on failure) and its
 * caption.
 */
public class PhotoViewHolder extends ContentViewHolder {

    TextView message;
    ExpandablePanel expandablePanel;
    ImageView mImageView;
    View mRetryHolder;
    MaterialProgressView mProgressWheel;

    /**
     * inflate with attachToRoot true returns the new card container, so the container, not the
     * photo layout, becomes the row's item view.
     */
    PhotoViewHolder(BaseSocialContentAdapter adapter, ViewGroup parent) {
        super(adapter, LayoutInflater.from(parent.getContext())
                .inflate(R.layout.timeline_photo_item, createItemContainer(parent), true));
    }

    @Override
    protected void bindContent(AbstractTimeLineContentEntry entry, Context context) {
        Utils.setValueOrHide(entry.text, message);
        // Only photo entries carry a url; any other entry gets null and ends in the retry state.
        final String url = entry instanceof TimeLinePhotoContentEntry ? ((TimeLinePhotoContentEntry) entry).photoUrl : null;
        // The retry listener reuses the url captured at this bind.
        mRetryHolder.setOnClickListener(v -> loadPhoto(context, url));
        mImageView.setOnClickListener(v -> getSocialAdapterContainer().getBaseActivity().contentSwitcher().switchContent(
                ContentTypes.FRAGMENT, BaseFragmentParams.create(PhotoDetailsFragment.newInstance(entry.id))));
        loadPhoto(context, url);
    }

    private void loadPhoto(Context context, String url) {
        mRetryHolder.setVisibility(View.GONE);
        mProgressWheel.show();
        Picasso.with(context)
                .load(url == null || url.isEmpty() ? null : url)
                .into(mImageView, new Callback() {
                    @Override
                    public void onSuccess() {
                        mProgressWheel.hide();
                    }

                    @Override
                    public void onError() {
                        mProgressWheel.hide();
                        mRetryHolder.setVisibility(View.VISIBLE);
                    }
                });
        // Picasso given a null path returns without calling either callback method. This branch
        // therefore ends the progress and shows retry for a missing url itself.
        if (url == null || url.isEmpty()) {
            mProgressWheel.hide();
            mRetryHolder.setVisibility(View.VISIBLE);
        }
    }

    void onShowMoreClick() {
        // Opens the caption panel so its full text shows.
        expandablePanel.expand();
    }
}
