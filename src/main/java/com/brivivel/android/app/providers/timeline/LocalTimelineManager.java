package com.brivivel.android.app.providers.timeline;

import android.content.Context;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;
import com.brivivel.android.app.model.timeline.attachment.Attachment;
import com.brivivel.android.app.providers.datasets.TimelineReactiveDataset;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;

import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import rx.Observable;

/**
 * The user's own changes to the stage timeline: creating, editing and removing posts. Each change
 * is sent to the server and then the newest timeline page is loaded again, so every timeline
 * subscriber sees the result.
 */
@AppStageScope
public class LocalTimelineManager {

    private final UserAttendeeProvider userAttendeeProvider;
    private final RpcApi rpcApi;
    private final TimelineReactiveDataset timelineReactiveDataset;
    private final OkHttpClient okHttpClient;
    private final Context context;

    public LocalTimelineManager(UserAttendeeProvider userAttendeeProvider,
                                RpcApi rpcApi,
                                TimelineReactiveDataset timelineReactiveDataset,
                                OkHttpClient okHttpClient,
                                Context context) {
        this.userAttendeeProvider = userAttendeeProvider;
        this.rpcApi = rpcApi;
        this.timelineReactiveDataset = timelineReactiveDataset;
        this.okHttpClient = okHttpClient;
        this.context = context;
    }

    public Observable<List<AbstractTimeLineContentItem>> createPost(String text,
                                                                    List<? extends Attachment> attachments,
                                                                    Map<String, Boolean> hideSettings) {
        return rpcApi.timelineCreatePost(text, attachments, hideSettings)
                .toObservable()
                .flatMap(ids -> timelineReactiveDataset.update());
    }

    public Observable<List<AbstractTimeLineContentItem>> editPost(String contentId, String text, String eventId,
                                                                  List<? extends Attachment> attachments) {
        return rpcApi.timelineEditPost(contentId, text, eventId, attachments)
                .toObservable()
                .flatMap(ids -> timelineReactiveDataset.update());
    }

    public Observable<List<AbstractTimeLineContentItem>> removeContent(String contentId) {
        return rpcApi.contentRemove(contentId)
                .andThen(Observable.defer(timelineReactiveDataset::update));
    }
}
