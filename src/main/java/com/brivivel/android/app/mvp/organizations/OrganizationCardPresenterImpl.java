package com.brivivel.android.app.mvp.organizations;

import android.content.SharedPreferences;

import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.organizations.Organization;
import com.brivivel.android.app.model.organizations.OrganizationWithEvents;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.OrganizationsProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.Utils;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.rx.RxStore;

import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;

/**
 * Loads the organization with its events and follows or unfollows it. Following needs a logged-in
 * user; the organizations list is reloaded after every change so it shows the new state.
 */
public class OrganizationCardPresenterImpl extends BasePresenter<OrganizationCardPresenter.View>
        implements OrganizationCardPresenter {

    private final String appId;
    private final RpcApi rpcApi;
    private final OrganizationsProvider organizationsProvider;
    private final SharedPreferences sharedPreferences;
    private final Cursor<AppearanceSettings.Colors> appColorsCursor;
    private final FlowUtils flowUtils;

    private String organizationId;
    private Organization organization;
    private boolean followed;

    private SerialSubscription loadSubscription;
    private SerialSubscription followSubscription;

    OrganizationCardPresenterImpl(@AppId String appId,
                                  RpcApi rpcApi,
                                  OrganizationsProvider organizationsProvider,
                                  @ForApplication SharedPreferences sharedPreferences,
                                  Cursor<AppearanceSettings.Colors> appColorsCursor,
                                  FlowUtils flowUtils) {
        this.appId = appId;
        this.rpcApi = rpcApi;
        this.organizationsProvider = organizationsProvider;
        this.sharedPreferences = sharedPreferences;
        this.appColorsCursor = appColorsCursor;
        this.flowUtils = flowUtils;
    }

    @Override
    public void init(String organizationId) {
        this.organizationId = organizationId;
    }

    @Override
    protected void subscribeView(View view, CompositeSubscription subscription) {
        loadSubscription = new SerialSubscription();
        followSubscription = new SerialSubscription();
        subscription.add(loadSubscription);
        subscription.add(followSubscription);

        subscription.add(RxStore.asObservable(appColorsCursor)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(colors -> withView(v -> v.setAppColors(colors))));

        reloadOrganization();
    }

    @Override
    public void reloadOrganization() {
        loadSubscription.set(Single.zip(
                rpcApi.fetchOrganizationById(organizationId),
                rpcApi.fetchOrganizationProfileEvents(organizationId),
                (organization, events) -> {
                    this.organization = organization;
                    return new OrganizationWithEvents(organization, events);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(organizationWithEvents -> {
                    followed = organizationWithEvents.followed();
                    withView(v -> v.onOrganizationCardReceived(organizationWithEvents));
                }, e -> withView(View::onOrganizationLoadingFailed)));
    }

    @Override
    public void onEventClicked(Event event) {
        // Same rule as the event search: checked-in events with access open directly.
        if (Utils.nullSafe(() -> event.attendee().checkedIn, false) && event.access()) {
            Utils.eventOpened(event.id(), sharedPreferences);
            withView(view -> view.onOpenEvent(appId, event.id()));
        } else if (!event.access()) {
            withView(view -> view.onEventAccessDenied(event));
        } else {
            withView(view -> view.onOpenEventCard(event));
        }
    }

    @Override
    public void toggleOrganizationFollowState(boolean confirmed) {
        if (followed) {
            if (!confirmed) {
                withView(view -> view.onConfirmUnfollow(organization));
                return;
            }
            changeFollowState(false);
        } else {
            followSubscription.set(flowUtils.loginedState()
                    .first()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(logined -> {
                        if (logined) {
                            changeFollowState(true);
                        } else {
                            withView(View::onRegistrationRequired);
                        }
                    }, e -> withView(View::onOrganizationFollowingFailed)));
        }
    }

    private void changeFollowState(boolean follow) {
        followSubscription.set((follow
                ? rpcApi.followOrganization(organizationId)
                : rpcApi.unfollowOrganization(organizationId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    followed = follow;
                    organizationsProvider.reload();
                    withView(view -> view.onOrganizationFollowed(follow));
                }, e -> withView(View::onOrganizationFollowingFailed)));
    }
}
