/*
 * Merges the timeline feed with the quick polls into one date-sorted list and offers reload entry
 * points and the sponsored ads, all backed by persisted reactive datasets. Subscribing through
 * timeline() or sponsoredAds() goes through getUpdates(), which starts a first load for a dataset
 * that holds nothing and has never loaded. Reloads through update() or updatePolls() publish into
 * those same datasets, so an open timeline() subscription gets the merged result without
 * resubscribing.
 */
package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.model.ads.Advertisement;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;
import com.brivivel.android.app.model.timeline.TimeLineItem;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollEntry;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.datasets.SponsorAdsReactiveDataset;
import com.brivivel.android.app.providers.datasets.TimelinePollsReactiveDataset;
import com.brivivel.android.app.providers.datasets.TimelineReactiveDataset;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import rx.Observable;

/**
 * Brings together what the stage timeline shows: the timeline feed, the app's own items, local
 * posts, quick polls, sponsored posts and recent attendees. One instance per app stage.
 */
@AppStageScope
public class TimeLineAgregator {

    private final HoustonProvider houstonProvider;
    private final TimelineReactiveDataset timelineReactiveDataset;
    private final TimeLineCustomItemsProvider timeLineCustomItemsProvider;
    private final ObjectMapper mapper;
    private final BriefcaseHelper briefcaseHelper;
    private final LocalTimelineManager localTimelineManager;
    private final TimelinePollsReactiveDataset timelinePollsReactiveDataset;
    private final SponsorAdsReactiveDataset sponsorAdsReactiveDataset;
    private final RecentAtteneeAgregator recentAtteneeAgregator;

    public TimeLineAgregator(HoustonProvider houstonProvider,
                             TimelineReactiveDataset timelineReactiveDataset,
                             TimeLineCustomItemsProvider timeLineCustomItemsProvider,
                             ObjectMapper mapper,
                             BriefcaseHelper briefcaseHelper,
                             LocalTimelineManager localTimelineManager,
                             TimelinePollsReactiveDataset timelinePollsReactiveDataset,
                             SponsorAdsReactiveDataset sponsorAdsReactiveDataset,
                             RecentAtteneeAgregator recentAtteneeAgregator) {
        this.houstonProvider = houstonProvider;
        this.timelineReactiveDataset = timelineReactiveDataset;
        this.timeLineCustomItemsProvider = timeLineCustomItemsProvider;
        this.mapper = mapper;
        this.briefcaseHelper = briefcaseHelper;
        this.localTimelineManager = localTimelineManager;
        this.timelinePollsReactiveDataset = timelinePollsReactiveDataset;
        this.sponsorAdsReactiveDataset = sponsorAdsReactiveDataset;
        this.recentAtteneeAgregator = recentAtteneeAgregator;
    }

    /**
     * The timeline feed with the quick polls, newest first: the stored page first, then every reload.
     */
    public Observable<List<TimeLineItem>> timeline() {
        // combineLatest emits nothing until both datasets have a value, then rebuilds the list
        // when either one changes, so a poll reload alone re-sorts the current feed with the new
        // polls. If no polls were ever stored and their first load fails, the merged timeline
        // never emits, because load errors are only logged.
        return Observable.combineLatest(timelineReactiveDataset.getUpdates(), timelinePollsReactiveDataset.getUpdates(),
                (items, polls) -> {
                    // The list is built fresh each time, so the feed list held by the dataset is
                    // never extended or sorted in place.
                    final List<TimeLineItem> all = new ArrayList<>(items);
                    for (QuickPollEntry poll : polls) {
                        all.add(new QuickPollTimeLineItem(poll));
                    }
                    // b is compared to a, which gives descending order: a poll stamped 10:05 is
                    // placed above a post created at 09:30.
                    Collections.sort(all, (a, b) -> createdAt(b).compareTo(createdAt(a)));
                    return all;
                });
    }

    /**
     * Quick polls are dated by their entry's timestamp. Any other item is taken to be a timeline
     * content item and dated by its content's creation time.
     */
    private static Date createdAt(TimeLineItem item) {
        return item instanceof QuickPollTimeLineItem ? ((QuickPollTimeLineItem) item).entry.getTimeStamp()
                : ((AbstractTimeLineContentItem) item).getContent().createdAt;
    }

    /**
     * Reloads the timeline feed and the quick polls; their results also reach {@link #timeline()}.
     */
    public Observable<List<AbstractTimeLineContentItem>> update() {
        // The poll reload starts at this call even though its Observable is dropped, because the
        // dataset subscribes to each load itself. Only the feed result goes back to the caller,
        // and poll errors are only logged.
        timelinePollsReactiveDataset.update();
        return timelineReactiveDataset.update();
    }

    /**
     * Reloads the quick polls; their new states also reach {@link #timeline()}.
     */
    public Observable<List<QuickPollEntry>> updatePolls() {
        return timelinePollsReactiveDataset.update();
    }

    /**
     * The sponsored posts of the stage: the stored ads first, then every reload.
     */
    public Observable<List<Advertisement>> sponsoredAds() {
        return sponsorAdsReactiveDataset.getUpdates();
    }
}
