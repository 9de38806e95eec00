/*
 * Sends the user's timeline changes through the RPC API and, once the server call succeeds, chains
 * a reload of the timeline dataset, so the returned Observable yields the reloaded list. The
 * reload goes through the dataset's update(), which publishes and persists the new page, so other
 * timeline subscribers refresh as well. An error in any step ends the returned Observable with
 * that error, and no reload is made.
 */
package com.brivivel.android.app.providers.timeline;

import android.content.Context;
import android.net.Uri;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;
import com.brivivel.android.app.model.timeline.attachment.Attachment;
import com.brivivel.android.app.providers.datasets.TimelineReactiveDataset;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.rx.RxUtils;

import app.photo.PhotoUploader;

import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okio.Okio;
import rx.Observable;

/**
 * The user's own changes to the stage timeline: creating (with or without a photo), editing and
 * removing posts. Each change is sent to the server and then the newest timeline page is loaded
 * again, so every timeline subscriber sees the result.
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
        // The returned ids are not used; flatMap only waits for the post to be accepted and then
        // switches to the reload's result.
        return rpcApi.timelineCreatePost(text, attachments, hideSettings)
                .toObservable()
                .flatMap(ids -> timelineReactiveDataset.update());
    }

    /** Uploads the photo, posts it, then gives it its caption. */
    public Observable<List<AbstractTimeLineContentItem>> createPhoto(Uri photo, String text, String eventId,
                                                                     Map<String, Boolean> hideSettings) {
        // Steps run in order: read the whole picked image into memory, upload the bytes, create a
        // photo post from the returned URL with no attachments, then set the caption on the first
        // id the creation returned. If the caption edit fails, the photo post already exists, and
        // the Observable ends with the error without reloading.
        return RxUtils.singleAsync(() -> {
                    // try-with-resources closes the content stream whether or not the read
                    // succeeds.
                    try (InputStream in = context.getContentResolver().openInputStream(photo)) {
                        return Okio.buffer(Okio.source(in)).readByteArray();
                    }
                })
                .flatMap(bytes -> PhotoUploader.uploadPhoto(bytes, okHttpClient))
                .flatMap(url -> rpcApi.timelineCreatePhoto(url.toString(), eventId, Collections.emptyList(), hideSettings))
                .flatMap(ids -> rpcApi.timelineEditPhoto(ids[0], text, eventId, Collections.emptyList()))
                .toObservable()
                .flatMap(ids -> timelineReactiveDataset.update());
    }

    public Observable<List<AbstractTimeLineContentItem>> editPost(String contentId, String text, String eventId,
                                                                  List<? extends Attachment> attachments) {
        // The edit has to succeed before the timeline is reloaded, as in createPost.
        return rpcApi.timelineEditPost(contentId, text, eventId, attachments)
                .toObservable()
                .flatMap(ids -> timelineReactiveDataset.update());
    }

    public Observable<List<AbstractTimeLineContentItem>> removeContent(String contentId) {
        // defer delays update() until the removal completes. Calling it directly would start the
        // reload at once, because a dataset load begins at call time, and the reload could fetch
        // the page while the post is still there.
        return rpcApi.contentRemove(contentId)
                .andThen(Observable.defer(timelineReactiveDataset::update));
    }
}
