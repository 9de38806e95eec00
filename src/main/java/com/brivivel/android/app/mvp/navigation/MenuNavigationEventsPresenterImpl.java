/*
 * Supplies the navigation menu with the events the user can jump to, and handles opening and
 * checking out of one. The constructor shares the app stage config stream with
 * replay(1).refCount(), so active subscribers reuse one upstream subscription and a late
 * subscriber gets the last config. On view attach, each config that is not an event or
 * single-event app switches to the local events stream. Each list is filtered on a computation
 * thread, sorted by recent use on the main thread and pushed to the view. Checkout calls live in
 * innerSubscription, which is tied to the view's lifetime.
 */
package com.brivivel.android.app.mvp.navigation;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import android.content.SharedPreferences;

import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.Utils;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

public class MenuNavigationEventsPresenterImpl extends BasePresenter<MenuNavigationEventsPresenter.View> implements MenuNavigationEventsPresenter {

    /**
     * appId, globalPreferences and eventsProvider are set by the members injector after the
     * constructor runs, so they are still null inside the constructor.
     */
    @AppId
    String appId;

    @ForApplication
    SharedPreferences globalPreferences;

    EventsProvider eventsProvider;

    private final KeenHelper keenHelper;

    private final Observable<AppStageConfig> appConfigObservable;
    private final RpcApi rpcApi;

    private CompositeSubscription innerSubscription;

    MenuNavigationEventsPresenterImpl(RpcApi rpcApi,
                                      KeenHelper keenHelper,
                                      AppConfigsProvider appConfigsProvider) {
        this.rpcApi = rpcApi;
        this.keenHelper = keenHelper;
        this.appConfigObservable = appConfigsProvider
                .appStageConfigUpdates()
                .replay(1)
                .refCount();
    }

    @Override
    protected void subscribeView(View view, CompositeSubscription subscription) {
        // Created on each attach and added to the view's subscription, so pending checkout calls
        // are unsubscribed together with the view streams.
        innerSubscription = new CompositeSubscription();
        subscription.add(innerSubscription);

        setupEvents(subscription);
    }

    private void setupEvents(CompositeSubscription subscription) {
        // only for multi-event apps: checked-in, accessible events that are happening now
        subscription.add(
                appConfigObservable
                        .filter(config -> !config.data.isEventOrSingleEvent())
                        .switchMap(config -> eventsProvider.getLocalEventsUpdates())
                        .observeOn(Schedulers.computation())
                        .flatMap(list -> Observable.from(list).filter(event -> {
                                    Attendee attendee = event.attendee();

                                    // The null check short-circuits before checkedIn is read, so
                                    // events without an attendee record are dropped rather than
                                    // failing.
                                    return attendee != null &&
                                            attendee.checkedIn &&
                                            event.access() &&
                                            Utils.isHappeningNow(event);
                                }
                        ).toList())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(events -> {

                            // Runs on the main thread, using the open history that onEventSelected
                            // records in globalPreferences; the return value is not used, so the
                            // ordering must land in the passed list itself.
                            Utils.sortEventsByLRU(events, globalPreferences);

                            withView(view -> view.onEventsReceived(events));
                        }));
    }

    @Override
    public void onEventSelected(Event event) {
        // Records the open before navigating, so later list emissions sort this event by its
        // latest use.
        Utils.eventOpened(event.id(), globalPreferences);

        withView(view -> view.onShowEvent(event, appId));
    }

    @Override
    public void checkout(Event event) {
        // The completion side effects run on whatever thread the RPC completes on, before the
        // switch to the main thread. reloadLocal asks for fresh local events, which can lead
        // setupEvents to emit an updated list.
        innerSubscription.add(
                rpcApi.checkoutEvent(event.id())
                        .doOnCompleted(() -> {
                                    keenHelper.reportCheckout(event.id());
                                    eventsProvider.reloadLocal();
                                }
                        )
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                () -> withView(MenuNavigationEventsPresenter.View::onEventCheckout),
                                error -> { }));
    }
}
