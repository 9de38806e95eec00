/*
 * Shows the sponsored timeline items whose targetId matches this fragment's argument, in a
 * RecyclerView with pull-to-refresh. onCreate reads the arguments and creates the adapter;
 * onViewCreated wires the refresh gesture, the adapter's own update requests and an empty/content
 * switch. Every emission on the updates subject re-queries timeLineAgregator.sponsoredAds(),
 * filters the result and swaps it into the adapter on the main thread. timeLineAgregator and
 * sponsorAdsReactiveDataset are filled through injectMembers with the AppStageComponent.
 */
package com.brivivel.android.app.fragments.guide;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.timeline.PollItemViewHolder;
import com.brivivel.android.app.adapters.timeline.SocialAdapterContainer;
import com.brivivel.android.app.adapters.timeline.TimeLineAdapter;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.timeline.quickpoll.QuickPollTimeLineItem;
import com.brivivel.android.app.providers.datasets.SponsorAdsReactiveDataset;
import com.brivivel.android.app.providers.timeline.TimeLineAgregator;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.ProgressLayout;

import java.util.ArrayList;

import rx.Observable;
import rx.Observer;
import rx.subjects.BehaviorSubject;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.Subscriptions;

public class SponsoredPostsFragment extends BaseAppFragment implements SocialAdapterContainer, AppStageInjectable {

    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.progress_layout)
    ProgressLayout progressLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Filled by injectArguments in onCreate. Only posts whose targetId equals this value are
     * shown.
     */
    String targetId;

    private TimeLineAdapter postsAdapter;
    /**
     * Seeded with a null value, so the subscription made in onViewCreated emits at once and loads
     * the list without waiting for a refresh. Swipe-to-refresh and adapter requests push further
     * values.
     */
    private BehaviorSubject<Void> updates = BehaviorSubject.create((Void) null);

    TimeLineAgregator timeLineAgregator;
    SponsorAdsReactiveDataset sponsorAdsReactiveDataset;

    public static SponsoredPostsFragment newInstance(String targetId) {
        return new SponsoredPostsFragmentBuilder(targetId).build();
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.sponsored_posts_title);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sponsored_posts;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onViewCreated, because the filter there reads targetId.
        SponsoredPostsFragmentBuilder.injectArguments(this);
        postsAdapter = new TimeLineAdapter(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        swipeRefreshLayout.setColorSchemeResources(
                R.color.appearance_light_blue,
                R.color.appearance_light_blue,
                R.color.appearance_light_blue,
                R.color.appearance_light_blue);
        // A refresh does two things. It restarts the query through updates and asks the dataset to
        // update, ignoring that result through a no-op subscriber. The spinner is stopped only
        // when the next filtered list arrives in the subscriber below.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            updates.onNext((Void) null);
            sponsorAdsReactiveDataset.update().subscribe(RxUtils.nop());
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(postsAdapter);

        RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // For example, an adapter holding 0 items switches to EMPTY and one holding 3
                // items switches to CONTENT. The switch runs only on the general onChanged
                // callback.
                progressLayout.switchState(postsAdapter.getItemCount() > 0 ? ProgressLayout.State.CONTENT : ProgressLayout.State.EMPTY);
            }
        };

        postsAdapter.registerAdapterDataObserver(observer);

        // Wrapping unregistration in a Subscription ties the observer's lifetime to the other
        // subscriptions this fragment adds.
        addSubscription(Subscriptions.create(() -> postsAdapter.unregisterAdapterDataObserver(observer)));

        // Adapter-initiated update requests are mapped to Void and fed into updates, so they
        // trigger the same reload path as a swipe.
        addSubscription(postsAdapter.getUpdatesRequests()
                .map(voidChained -> (Void) null)
                .subscribe((Observer) updates));

        // switchMap drops any query still running when a new update arrives, so only the latest
        // result reaches the adapter. For each list, the inner step keeps matching posts; five
        // posts with two matching targetIds become one list of two. observeOn moves delivery to
        // the main thread because the subscriber touches views.
        addSubscription(updates.switchMap(u -> timeLineAgregator.sponsoredAds()
                        .flatMap(list -> Observable.from(list).filter(p -> p.targetId.equals(targetId)).toList()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                            swipeRefreshLayout.setRefreshing(false);
                            // A new ArrayList is passed to swap rather than the list emitted by
                            // toList.
                            postsAdapter.swap(new ArrayList<>(list));
                        }
                ));
    }

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }

    @Override
    public Observable<QuickPollTimeLineItem> updatePoll(String id) {
        // Polls are not supported here: the observable completes without emitting, so no poll item
        // is ever updated.
        return Observable.empty();
    }

    @Override
    public void notifyPollUpdated(PollItemViewHolder holder, QuickPollTimeLineItem newItem) {
        // noop
    }

    /**
     * The request is ignored; swipe-to-refresh stays enabled.
     */
    @Override
    public void disableSwipeToRefresh(boolean disable) {
    }
}
