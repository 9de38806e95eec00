/*
 * Shows the event timeline in a RecyclerView fed by the TimeLineAgregator. onCreate builds the
 * adapter once per fragment; onViewCreated attaches it and subscribes to timeline(), and every
 * emission from it replaces the adapter's items. reload only calls update() and relies on
 * timeline() to deliver the new list. The adapter calls back through the SocialAdapterContainer
 * methods to refresh one poll, animate it, or turn pull-to-refresh off and on. sendMessage and
 * sendPhoto open SendMessageFragment.
 */
package com.brivivel.android.app.fragments;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.adapters.timeline.PollItemViewHolder;
import com.brivivel.android.app.adapters.timeline.SocialAdapterContainer;
import com.brivivel.android.app.adapters.timeline.TimeLineAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.fragments.create_post.SendMessageFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.providers.datasets.TimelinePollsReactiveDataset;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator;
import com.brivivel.android.app.ui.navigation.ContentTypes;
import com.brivivel.android.app.ui.navigation.params.BaseFragmentParams;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.widget.ProgressLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.yheriatovych.reductor.Cursor;

import java.util.ArrayList;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The event's timeline: posts, photos, polls and ads from the aggregator, newest first, with
 * pull-to-refresh and a bar to write a post.
 */
public class TimeLineFragment extends BaseAppFragment implements SocialAdapterContainer, AppStageInjectable {

    /**
     * Set through injectMembers; the code here reads timeLineAgregator and keenHelper.
     */
    TimeLineAgregator timeLineAgregator;
    HoustonProvider houstonProvider;
    AppConfigsProvider appConfigsProvider;
    HubSettingsReactiveDataset hubSettingsDataset;
    UserAttendeeProvider userAttendeeProvider;
    ProfileReactiveDataset profileReactiveDataset;
    KeenHelper keenHelper;
    FlowUtils flowUtils;
    LocalTimelineManager localTimelineManager;
    Cursor<AppearanceSettings.State> appearanceCursor;
    TimelinePollsReactiveDataset pollsDataset;
    RpcApi rpcApi;

    /**
     * Views, sizes and drawables are assigned from outside before onViewCreated uses them.
     */
    LinearLayout mFailedPostsLayout;
    SwipeRefreshLayout mSwipeRefreshLayout;
    RecyclerView mRecyclerView;
    TextView mNewItemsButton;
    ProgressLayout mProgressLayout;
    RoundedImageView photo;
    View postMessageLayout;
    int avatarSize;
    int mItemsMargin;
    int smallMargin;
    int normalMargin;
    Drawable newItemsBg;
    Drawable newItemsIcon;

    /**
     * Built in onCreate rather than onViewCreated, so the same adapter and its items outlive a
     * rebuilt view.
     */
    private TimeLineAdapter adapter;

    public static TimeLineFragment newInstance(BaseAppActivity activity) {
        // The new fragment carries no arguments.
        return new TimeLineFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_timeline;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.timeline);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new TimeLineAdapter(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);
        // The progress state stays until timeline() first emits or fails.
        mProgressLayout.switchState(ProgressLayout.State.PROGRESS);
        mSwipeRefreshLayout.setOnRefreshListener(this::reload);

        // Items are copied into a new ArrayList so the adapter does not hold the list the
        // aggregator emitted. An empty list shows the EMPTY state. An error also shows EMPTY and,
        // under the Rx contract, ends this subscription.
        addSubscription(timeLineAgregator.timeline()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> {
                    mSwipeRefreshLayout.setRefreshing(false);
                    adapter.swap(new ArrayList<>(items));
                    mProgressLayout.switchState(items.isEmpty() ? ProgressLayout.State.EMPTY : ProgressLayout.State.CONTENT);
                }, e -> {
                    mSwipeRefreshLayout.setRefreshing(false);
                    mProgressLayout.switchState(ProgressLayout.State.EMPTY);
                }));
        // Each update request from the adapter runs the same reload as pull-to-refresh.
        addSubscription(adapter.getUpdatesRequests().subscribe(request -> reload()));
    }

    private void reload() {
        // New items are ignored here because they arrive through the timeline() subscription,
        // which also stops the refresh spinner; only an error stops it from this method.
        addSubscription(timeLineAgregator.update()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> {
                }, e -> mSwipeRefreshLayout.setRefreshing(false)));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so each return to the timeline is reported again.
        keenHelper.reportViewTimeline();
    }

    void sendMessage() {
        // Opens SendMessageFragment for a text post; sendPhoto opens its photo variant.
        contentSwitcher().switchContent(ContentTypes.FRAGMENT, BaseFragmentParams.create(new SendMessageFragment()));
    }

    void sendPhoto() {
        contentSwitcher().switchContent(ContentTypes.FRAGMENT, BaseFragmentParams.create(SendMessageFragment.withPhoto()));
    }

    @Override
    public Observable<QuickPollTimeLineItem> updatePoll(String id) {
        // Fetches fresh polls, flattens the list into single polls, keeps the one whose id equals
        // the given id and wraps it as a timeline item. If no poll matches, the Observable
        // completes without emitting.
        return timeLineAgregator.updatePolls()
                .flatMap(polls -> Observable.from(polls))
                .filter(poll -> poll.id.equals(id))
                .map(QuickPollTimeLineItem::new);
    }

    @Override
    public void notifyPollUpdated(PollItemViewHolder holder, QuickPollTimeLineItem newItem) {
        // The view holder animates from its current poll to the new item.
        holder.animateTo(newItem);
    }

    @Override
    public void disableSwipeToRefresh(boolean disable) {
        // disable = true turns the SwipeRefreshLayout off, and false turns it back on.
        mSwipeRefreshLayout.setEnabled(!disable);
    }

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }
}
