/*
 * Lays out the timeline list. swap stores the rows and collects their advertisements, and reads
 * the login state that decides whether a create-profile prompt takes the first position. While the
 * prompt shows, every data position is shifted by one. getItemViewType picks the holder kind from
 * the row's class. onBindViewHolder binds ads with the full ad list and other rows through
 * bindView.
 */
package com.brivivel.android.app.adapters.timeline;

import android.view.ViewGroup;

import com.brivivel.android.app.adapters.timeline.ads.AdsViewHolder;
import com.brivivel.android.app.model.ads.Advertisement;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.model.timeline.TimeLinePhotoContentEntry;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.FlowUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The timeline: a create-profile prompt for users without a profile, then posts, photos, quick
 * polls and sponsored posts in the given order. Injected from the host's app stage on creation.
 */
public class TimeLineAdapter extends BaseSocialContentAdapter {

    /**
     * View type ids; onCreateViewHolder maps each one to a holder class, and any other value falls
     * to a text post.
     */
    private static final int TYPE_LOGIN = 0;
    private static final int TYPE_POST = 1;
    private static final int TYPE_PHOTO = 2;
    private static final int TYPE_POLL = 3;
    private static final int TYPE_ADS = 4;

    @Inject
    AppSettingsProvider appSettingsProvider;
    @Inject
    AppMetadataHelper mAppMetadataHelper;
    @Inject
    LocalTimelineManager mLocalTimelineManager;

    private final List<Object> items = new ArrayList<>();
    /**
     * The advertisements of the current rows, in row order. Each ad holder gets this list so a tap
     * can page through the ads.
     */
    private final List<Advertisement> ads = new ArrayList<>();
    /**
     * Set only in swap, so a login finished later changes nothing until the next swap.
     */
    private boolean showLogin;

    public TimeLineAdapter(SocialAdapterContainer container) {
        super(container);
        // Fills the @Inject fields of this class and of the base adapter, including the mFlowUtils
        // that swap reads.
        container.getBaseActivity().getAppStageComponent().inject(this);
    }

    /**
     * Replaces the rows with the given timeline items and/or advertisements.
     */
    public void swap(List<?> newItems) {
        items.clear();
        // newItems may mix timeline items and Advertisement objects. All of them go into items,
        // while ads receives only the advertisements.
        items.addAll(newItems);
        ads.clear();
        for (Object item : newItems) {
            if (item instanceof Advertisement) {
                ads.add((Advertisement) item);
            }
        }
        showLogin = !FlowUtils.loginComplete(mFlowUtils.userProfileLoginAction());
        notifyDataSetChanged();
    }

    private Object getItem(int position) {
        // With the prompt shown, position 0 is the prompt and position 3 maps to index 2. Without
        // it, positions map one to one.
        return items.get(showLogin ? position - 1 : position);
    }

    @Override
    public int getItemCount() {
        // For example, 5 items with the prompt give 6 rows, and without it 5.
        return items.size() + (showLogin ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (showLogin && position == 0) {
            return TYPE_LOGIN;
        }
        final Object item = getItem(position);
        if (item instanceof QuickPollTimeLineItem) {
            return TYPE_POLL;
        } else if (item instanceof Advertisement) {
            return TYPE_ADS;
        } else if (((AbstractTimeLineContentItem) item).getContent() instanceof TimeLinePhotoContentEntry) {
            return TYPE_PHOTO;
        }
        return TYPE_POST;
    }

    @Override
    public TimelineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_LOGIN:
                return new TimelineLoginViewHolder(this, parent);
            case TYPE_PHOTO:
                return new PhotoViewHolder(this, parent);
            case TYPE_POLL:
                return new PollItemViewHolder(this, parent);
            case TYPE_ADS:
                return new AdsViewHolder(this, parent);
            default:
                return new PostViewHolder(this, parent);
        }
    }

    @Override
    public void onBindViewHolder(TimelineViewHolder holder, int position) {
        if (holder instanceof TimelineLoginViewHolder) {
            // Returning early keeps position 0 from being looked up, since with the prompt shown
            // it would map to index -1.
            return;
        }
        final Object item = getItem(position);
        if (holder instanceof AdsViewHolder) {
            ((AdsViewHolder) holder).bindAd((Advertisement) item, ads, getContext());
        } else {
            holder.bindView((TimeLineItem) item, getContext());
        }
    }
}
