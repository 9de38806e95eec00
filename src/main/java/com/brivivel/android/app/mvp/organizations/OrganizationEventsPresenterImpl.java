package com.brivivel.android.app.mvp.organizations;

import android.content.SharedPreferences;

import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.Utils;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.rx.RxStore;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;

/**
 * Pages through an organization's events: the first page on attach, the next ones on loadMore.
 */
public class OrganizationEventsPresenterImpl extends BasePresenter<OrganizationEventsPresenter.View>
        implements OrganizationEventsPresenter {

    private static final String FILTER_FEATURED = "featured";
    private static final String FILTER_ALL = "all";

    private final RpcApi rpcApi;
    private final String appId;
    private final SharedPreferences sharedPreferences;
    private final Cursor<AppearanceSettings.Colors> appColorsCursor;

    private String organizationId;
    private boolean showFeatured;

    private final List<Event> events = new ArrayList<>();
    private String cursor;
    private boolean hasNext;
    private boolean loading;
    private SerialSubscription loadSubscription;

    OrganizationEventsPresenterImpl(RpcApi rpcApi,
                                    @AppId String appId,
                                    @ForApplication SharedPreferences sharedPreferences,
                                    Cursor<AppearanceSettings.Colors> appColorsCursor) {
        this.rpcApi = rpcApi;
        this.appId = appId;
        this.sharedPreferences = sharedPreferences;
        this.appColorsCursor = appColorsCursor;
    }

    @Override
    public void init(String organizationId, boolean showFeatured) {
        this.organizationId = organizationId;
        this.showFeatured = showFeatured;
    }

    @Override
    protected void subscribeView(View view, CompositeSubscription subscription) {
        loadSubscription = new SerialSubscription();
        subscription.add(loadSubscription);

        subscription.add(RxStore.asObservable(appColorsCursor)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(colors -> withView(v -> v.setAppColors(colors))));

        reload();
    }

    private void reload() {
        loading = true;
        withView(view -> view.onReloading(true));
        loadSubscription.set(rpcApi.organizationEventsInitialFetch(organizationId,
                showFeatured ? FILTER_FEATURED : FILTER_ALL)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    loading = false;
                    events.clear();
                    events.addAll(response.items());
                    cursor = response.cursor();
                    hasNext = response.hasNext();
                    withView(view -> {
                        view.onReloading(false);
                        view.renderEvents(new ArrayList<>(events));
                    });
                }, e -> {
                    loading = false;
                    withView(view -> {
                        view.onReloading(false);
                        view.onLoadingError(e);
                    });
                }));
    }

    @Override
    public void loadMore() {
        // One page at a time, and only while the server reports more.
        if (loading || !hasNext || cursor == null) {
            return;
        }
        loading = true;
        withView(view -> view.onLoadingMore(true));
        loadSubscription.set(rpcApi.organizationEventsFetchPage(cursor)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    loading = false;
                    events.addAll(response.items());
                    cursor = response.cursor();
                    hasNext = response.hasNext();
                    withView(view -> {
                        view.onLoadingMore(false);
                        view.renderEvents(new ArrayList<>(events));
                    });
                }, e -> {
                    loading = false;
                    withView(view -> {
                        view.onLoadingMore(false);
                        view.onLoadingError(e);
                    });
                }));
    }

    @Override
    public void onEventClick(Event event) {
        if (Utils.nullSafe(() -> event.attendee().checkedIn, false) && event.access()) {
            Utils.eventOpened(event.id(), sharedPreferences);
            withView(view -> view.openEvent(appId, event.id()));
        } else if (!event.access()) {
            withView(View::showAccessDenied);
        } else {
            withView(view -> view.showEventCard(event));
        }
    }
}
