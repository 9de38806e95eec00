/*
 * Runs the like, comment, remove, complain and save-photo actions for one piece of social content
 * and reports each outcome to an attached view. init must store the content before subscribeView
 * runs, because every action reads it. Network actions first pass through ifConnected, which shows
 * a no-connection alert instead of running them. Server calls are observed on the Android main
 * thread and collected in a composite subscription nested in the view subscription. On success the
 * presenter updates the shared content object (liked, hidden) before calling the view.
 */
package com.brivivel.android.app.mvp.timeline;

import android.content.Context;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.briefcase.ContentHideBriefcase;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.Utils;

import javax.inject.Inject;

import rx.Completable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.subscriptions.CompositeSubscription;

public class PostActionPresenterImpl extends BasePresenter<PostActionPresenter.View> implements PostActionPresenter {
    private final Context context;
    private final RpcApi rpcApi;
    private final AppMetadataHelper metadataHelper;
    private final BriefcaseHelper briefcaseHelper;

    private SocialContentWrapper content;
    private CompositeSubscription innerSubscription;
    /**
     * Set while a like or unlike request is running, so only one such request runs at a time.
     */
    private boolean likeInFlight;

    @Inject
    PostActionPresenterImpl(Context context,
                            RpcApi rpcApi,
                            AppMetadataHelper metadataHelper,
                            BriefcaseHelper briefcaseHelper) {
        super();
        this.context = context;
        this.rpcApi = rpcApi;
        this.metadataHelper = metadataHelper;
        this.briefcaseHelper = briefcaseHelper;
    }

    @Override
    public void init(SocialContentWrapper socialContent) {
        this.content = socialContent;
    }

    @Override
    protected void subscribeView(View view, CompositeSubscription viewSubscription) {
        // Every action reads content, so attaching a view before init is rejected at once instead
        // of failing later inside a click.
        if(content == null) {
            throw new IllegalStateException("Call init() before attaching presenter.");
        }
        // Nesting this composite in the view subscription means unsubscribing the view
        // subscription also unsubscribes every pending action request.
        innerSubscription = new CompositeSubscription();
        viewSubscription.add(innerSubscription);
        // An unsubscribed request never terminates, so doOnTerminate would not clear the flag;
        // resetting here keeps a fresh view from being locked out of liking.
        likeInFlight = false;
    }

    //region Actions

    @Override
    public void toggleLike() {
        // Taps that arrive while a request is running are dropped, not queued.
        if (likeInFlight) {
            return;
        }
        ifConnected(() -> {
            // The call is chosen from the current state: content that is liked gets unlike,
            // otherwise like.
            Completable completable = content.isLiked() ?
                    rpcApi.unlike(content.getId()) :
                    rpcApi.like(content.getId());
            likeInFlight = true;
            // doOnTerminate clears the flag on both success and error, so a failed request never
            // blocks the next tap.
            innerSubscription.add(
                    completable.observeOn(AndroidSchedulers.mainThread())
                            .doOnTerminate(() -> likeInFlight = false)
                            .subscribe(
                                    () -> {
                                        // The local state is flipped only after the server accepts
                                        // the call, e.g. liked true, unlike succeeds, like(false);
                                        // the view then reads the new value.
                                        content.like(!content.isLiked());
                                        withView(View::onPostLike);
                                    },
                                    e -> withView(view -> view.onError(
                                            context.getString(R.string.network_error),
                                            e.getMessage()
                                    ))
                            )
            );
        });
    }

    /**
     * Runs the action only when a network is available; otherwise the view gets an alert with the
     * no-connection message and nothing is sent.
     */
    private void ifConnected(Action0 action) {
        if (Utils.isNetworkAvailable(context)) {
            action.call();
        } else {
            withView(view -> view.onError(
                    context.getString(R.string.alert),
                    context.getString(R.string.no_internet_connection)
            ));
        }
    }

    @Override
    public void comment() {
        ifConnected(() -> withView(View::onPostComment));
    }

    @Override
    public void remove() {
        // After the server removes the content, it is marked hidden locally before the view is
        // told, so listeners see the hidden state.
        ifConnected(() -> {
            innerSubscription.add(rpcApi.contentRemove(content.getId())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            () -> {
                                content.hide();
                                withView(View::onPostRemoved);
                            },
                            e -> withView(view -> view.onError(
                                    context.getString(R.string.error),
                                    context.getString(R.string.can_not_hide)))
                    ));
        });
    }

    @Override
    public void complain(boolean authorised) {
        // Signed-in users report to the server; anyone else gets a local hide record and no
        // network call.
        if(authorised) {
            complainAuthorized();
        } else {
            complainUnauthorized();
        }
    }

    private void complainAuthorized() {
        ifConnected(() -> {
            innerSubscription.add(
                    rpcApi.contentMarkInappropriate(content.getId())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(() -> withView(View::onComplain),
                                    e -> withView(view -> view.onError(
                                            context.getString(R.string.error),
                                            context.getString(R.string.unknown_error)))
                            )
            );
        });
    }

    private void complainUnauthorized() {
        // Needs no network check: the hide record is stored through the briefcase helper and the
        // view is notified at once.
        briefcaseHelper.save(new ContentHideBriefcase(content.getId()));
        withView(View::onComplain);
    }

    @Override
    public void savePhoto() {
        ifConnected(() -> {
            // The view is told right after the download call returns.
            Utils.downloadImgFileUrl(content.getDownloadUrl(), context, metadataHelper);
            withView(View::onSavePhoto);
        });
    }
    //endregion
}
