/*
 * Presents the notification list. It merges the notifications dataset with the cleared-event and
 * read-mark records from the briefcase store, groups the visible notifications by event under
 * NotificationContainer headers with the newest group first, and pushes the result to the view on
 * the main thread. The same streams save the newest notification id as read and cancel system
 * notifications above the last read mark; while auto-sync runs, they also poll the dataset and
 * sync the briefcase store. subscribeView must run before refresh, startAutoSync or stopAutoSync,
 * because it creates the subscriptions those methods use.
 */
package com.brivivel.android.app.mvp.notifications;

import rx.internal.util.UtilityFunctions;
import com.jakewharton.rx.transformer.ReplayingShare;
import com.yheriatovych.reductor.rx.RxStore;
import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.PowerManager;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Pair;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.gcm.GcmIntentService;
import com.brivivel.android.app.model.briefcase.NotificationClearBriefcase;
import com.brivivel.android.app.model.briefcase.NotificationReadBriefcase;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.notifications.Notification;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.ReminderHelper;
import com.brivivel.android.app.providers.datasets.EventsProvider;
import com.brivivel.android.app.providers.datasets.NotificationsReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.yheriatovych.reductor.Cursor;

import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;
import timber.log.Timber;

public class NotificationsListPresenterImpl extends BasePresenter<NotificationsListPresenter.View> implements NotificationsListPresenter{

    /**
     * Holds the latest grouped notifications in display order and is replaced wholesale on each
     * update. The view receives this same object, so later removals here reach it too.
     */
    private final Map<NotificationContainer, List<Notification>> notificationMap;
    private final NotificationManager notificationManager;

    private final Context context;
    private final Cursor<AppearanceSettings.Colors> appColorsCursor;

    private final ReminderHelper reminderHelper;
    private final BriefcaseHelper briefcaseHelper;
    private final AppMetadataHelper appMetadataHelper;
    private final NotificationsReactiveDataset notificationsReactiveDataset;
    private final FlowUtils flowUtils;
    private final PowerManager powerManager;
    private final EventsProvider eventsProvider;

    /**
     * Holds the last read mark loaded from the briefcase store; it drives both list rendering and
     * which system notifications get cancelled, and an empty string means no mark.
     */
    private final BehaviorSubject<String> readMarkSubject;
    /**
     * Holds the newest notification id already saved as read, which keeps the same mark from being
     * saved twice and, through combineLatest, triggers a briefcase sync.
     */
    private final BehaviorSubject<String> readSubject;

    private final NotificationTimeComparator notificationTimeComparator;
    private SerialSubscription refreshSubscription;
    private CompositeSubscription syncSubscription;

    NotificationsListPresenterImpl(Context context,
                                   Cursor<AppearanceSettings.Colors> appColorsCursor,
                                   ReminderHelper reminderHelper,
                                   BriefcaseHelper briefcaseHelper,
                                   AppMetadataHelper appMetadataHelper,
                                   NotificationsReactiveDataset notificationsReactiveDataset,
                                   FlowUtils flowUtils,
                                   EventsProvider eventsProvider) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        this.appColorsCursor = appColorsCursor;
        this.reminderHelper = reminderHelper;
        this.briefcaseHelper = briefcaseHelper;
        this.appMetadataHelper = appMetadataHelper;
        this.notificationsReactiveDataset = notificationsReactiveDataset;
        this.flowUtils = flowUtils;
        this.powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        this.eventsProvider = eventsProvider;

        this.notificationMap = new LinkedHashMap<>();

        // Seeding both subjects with an empty string lets every combineLatest that uses them emit
        // as soon as the other source does, instead of waiting for a first mark.
        this.readMarkSubject = BehaviorSubject.create("");
        this.readSubject = BehaviorSubject.create("");

        this.notificationTimeComparator = new NotificationTimeComparator();
    }

    @Override
    protected void subscribeView(NotificationsListPresenter.View view, CompositeSubscription viewSubscription) {
        // Creates fresh containers each time a view attaches; because both are added to
        // viewSubscription, unsubscribing the view also stops any refresh or auto-sync in
        // progress.
        refreshSubscription = new SerialSubscription();
        syncSubscription = new CompositeSubscription();

        viewSubscription.add(refreshSubscription);
        viewSubscription.add(syncSubscription);
        // ReplayingShare replays the last color value to later subscribers of this shared stream.
        viewSubscription.add(RxStore.asObservable(appColorsCursor).compose(ReplayingShare.instance())
                .subscribe(AppColorsAction.create(view)));
        updateNotifications(viewSubscription);
        updateNotificationsReminder(viewSubscription);
    }

    @SuppressLint("NewApi")
    private void updateNotifications(CompositeSubscription viewSubscription) {
        // Each new briefcase list replaces the previous one through switchMap and becomes a map
        // from event id to cleared version; a later clear record for the same event overwrites an
        // earlier one.
        Observable<Map<NotificationContainer, List<Notification>>> groupMapObservable = createNotificationsMap(
                briefcaseHelper
                        .getBriefcaseObservable()
                        .switchMap(briefcases ->
                                Observable.from(briefcases)
                                        .ofType(NotificationClearBriefcase.class)
                                        // the event id follows the "nc:clear" prefix and a separator
                                        .toMap(clearBriefcase ->
                                                clearBriefcase.id.substring(
                                                        "nc:clear".length() + 1
                                                ),
                                                clearBriefcase -> clearBriefcase
                                                        .attrs
                                                        .version
                                        )
                        )
        );

        // Each new group map or read mark re-renders the list: the field map is replaced,
        // onRefreshed fires before onNotificationsReceived, and system notifications are cancelled
        // last, once the map they read has been updated.
        viewSubscription.add(
                Observable.combineLatest(
                        readMarkSubject,
                        groupMapObservable,
                        Pair::create
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        groupMapPair -> {
                            notificationMap.clear();
                            notificationMap.putAll(groupMapPair.second);
                            withView(NotificationsListPresenter.View::onRefreshed);
                            withView(v -> v.onNotificationsReceived(notificationMap, groupMapPair.first));
                            removeSystemNotifications();
                        },
                        e -> withView(v -> v.onNotificationsUpdateError(e))
                )
        );
    }

    /**
     * Hides a notification when its event has a clear record whose version sorts, as a string, at
     * or after the notification id; a clear version "0005" hides ids "0003" and "0005" but not
     * "0007". A notification whose event has no clear record is always shown.
     */
    private boolean isVisibleForUser(Map<String, String> clearedNotifications, Notification notification) {
        String event = notification.getEvent();

        return !(clearedNotifications.containsKey(event)
                && clearedNotifications.get(event).compareTo(notification.getId()) >= 0);
    }

    /**
     * Orders groups by the timestamp of their first notification, newest first, so the first
     * element of each list stands for the whole group.
     */
    private int sort(List<Notification> notifications1, List<Notification> notifications2) {
        return notificationTimeComparator.compareByTimeStamp(notifications1.get(0), notifications2.get(0));
    }

    private Observable<Map<NotificationContainer, List<Notification>>> createNotificationsMap(
            Observable<Map<String, String>> clearedNotificationsObservable) {
        // For each pair of notification list and clear map, builds an inner Observable that
        // filters, groups by event, orders the groups and collects them into a LinkedHashMap that
        // keeps that order; flatMap with identity flattens the inner results into one stream of
        // maps. If two groups yield equal containers, as every group does when isSingle() is true,
        // the later list replaces the value while the key keeps its first position.
        return Observable.combineLatest(
                notificationsReactiveDataset.getUpdates(),
                clearedNotificationsObservable,
                (notifications, clearedNotifications) ->
                        Observable.from(notifications)
                                .filter(notification -> isVisibleForUser(clearedNotifications, notification))
                                .groupBy(Notification::getEvent)
                                .flatMap(Observable::toList)
                                .sorted(this::sort)
                                .toMap(this::containerSelector,
                                        list -> list, LinkedHashMap::new)
        ).flatMap(UtilityFunctions.identity());
    }

    /**
     * Uses the events held locally. If the notification's event is not among them, the container
     * is built from the notification's own event name and icon.
     */
    private NotificationContainer containerSelector(List<Notification> notificationList) {
        return createContainer(eventsProvider.getLocalEvents(), notificationList.get(0));
    }

    @NonNull
    private NotificationContainer createContainer(Notification notification) {
        return NotificationContainer.from(context,
                notification.getEvent(),
                notification.getEventName(),
                notification.getEventIcon());
    }

    @NonNull
    private NotificationContainer createContainer(List<Event> events, Notification notification) {
        // Notifications without an event, and every notification when the app is single, get the
        // app-level container.
        if (notification.getEvent() == null || appMetadataHelper.isSingle()) {
            return NotificationContainer.from(appMetadataHelper);
        }

        // Searches the local events linearly by event id.
        for (Event event : events) {
            if (event.id().equals(notification.getEvent())) {
                return NotificationContainer.from(context, event);
            }
        }

        return createContainer(notification);
    }

    private void updateNotificationsReminder(CompositeSubscription viewSubscription) {
        // Takes the read mark as the greatest NotificationReadBriefcase version by string
        // comparison, starting from an empty seed, so a list with no read records yields an empty
        // mark; setLastReadMark then ignores repeated values.
        viewSubscription.add(briefcaseHelper.getBriefcaseObservable()
                .switchMap(briefcases ->
                        Observable.from(briefcases)
                                .ofType(NotificationReadBriefcase.class)
                                .map(notificationReadBriefcase ->
                                        notificationReadBriefcase.attrs.version)
                                .reduce("", (oldString, newString) ->
                                        oldString.compareTo(newString) < 0 ? newString : oldString
                                )
                )
                .defaultIfEmpty("")
                .subscribe(this::setLastReadMark,
                        throwable -> Timber.e(throwable, "error while ncRead retrieving")
                )
        );

        viewSubscription.add(reminderHelper.updateReminderNotifications());

        // Saves the newest id as read whenever a non-empty notification list arrives; empty lists
        // are skipped because get(0) would fail on them.
        viewSubscription.add(
                notificationsReactiveDataset.getUpdates()
                        .filter(notifications -> !notifications.isEmpty())

                        .map(notifications -> {
                            // Sorts the emitted list in place, newest timestamp first, so index 0
                            // holds the newest notification.
                            Collections.sort(notifications, notificationTimeComparator);

                            return notifications.get(0).getId();
                        })
                        .subscribe(this::readNotifications,
                                throwable -> Timber.e(throwable, "error while ncRead saving"))
        );
    }

    private void setLastReadMark(String readMark) {
        // Pushes only a changed mark, which avoids a redundant re-render and cancellation pass.
        if (!TextUtils.equals(readMarkSubject.getValue(), readMark)) {
            readMarkSubject.onNext(readMark);
        }
    }

    private void readNotifications(String readMark) {
        // Saves a read record only for a new mark; readSubject then emits, which also feeds the
        // sync stream in startAutoSync.
        if (!readMark.equals(readSubject.getValue())) {
            briefcaseHelper.save(new NotificationReadBriefcase(readMark));
            readSubject.onNext(readMark);
        }
    }

    private void removeSystemNotifications() {
        // Cancels nothing while there is no read mark yet.
        if (TextUtils.isEmpty(readMarkSubject.getValue())) {
            return;
        }

        for (Map.Entry<NotificationContainer, List<Notification>> entry : notificationMap.entrySet()) {
            removeSystemNotifications(entry.getValue());
        }
    }

    private void removeSystemNotifications(List<Notification> notifications) {
        String notificationsReadMark = readMarkSubject.getValue();

        for (Notification notification : notifications) {
            // Stops at the first notification whose id is at or below the read mark, so only the
            // notifications listed before it are cancelled; with mark "0005" and ids "0009",
            // "0004", "0007", only "0009" is cancelled.
            if (notificationsReadMark.compareTo(notification.getId()) >= 0) {
                return;
            }
            // System notifications are matched by the notification id as the tag, together with
            // the fixed GcmIntentService id.
            notificationManager.cancel(notification.getId(), GcmIntentService.NOTIFICATION_ID);
        }
    }

    @Override
    public void refresh() {
        // SerialSubscription.set unsubscribes any earlier refresh that is still running, so
        // repeated calls keep only the latest one.
        refreshSubscription.set(
                notificationsReactiveDataset.update().observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                notifications -> withView(NotificationsListPresenter.View::onRefreshed),
                                e -> withView(v -> v.onNotificationsUpdateError(e))
                        )
        );
    }

    @Override
    public void clearNotifications(NotificationContainer container) {
        // Drops the group locally and records a clear using its first notification; an unknown
        // container only re-renders the current map.
        List<Notification> notifications = notificationMap.remove(container);
        if (notifications != null) {
            briefcaseHelper.clearNotification(notifications.get(0));
        }
        withView(v -> v.onNotificationsReceived(notificationMap, readMarkSubject.getValue()));
    }

    @Override
    public void startAutoSync() {
        // The first tick comes after one second, then one every sixty seconds.
        Observable<Long> tick = Observable.interval(1L, 60L, TimeUnit.SECONDS);

        // Each tick starts a dataset update, and flatMap lets a slow update overlap the next one.
        // Calling startAutoSync again adds a second set of these streams alongside the first.
        syncSubscription.add(
                tick
                        .flatMap(tickNumber -> notificationsReactiveDataset.update())
                        .subscribe(
                                notifications -> Timber.d("notification updated"),
                                e -> Timber.e(e, "notification update error")
                        )
        );

        // On each tick or new read mark, checks whether login is complete and syncs the briefcase
        // store only then; switchMap abandons a pending login check when a newer trigger arrives.
        syncSubscription.add(
                Observable.combineLatest(tick, readSubject, (tickNumber, readMark) -> RxUtils.nop())
                        .switchMap(o -> flowUtils.loginActionRequired().toObservable())
                        .filter(FlowUtils::loginComplete)
                        .subscribe(
                                o -> {
                                    briefcaseHelper.sync();
                                    Timber.d("Briefcase synced, numbers of breifcases = %d", briefcaseHelper.getBriefcases().size());
                                },
                                e -> Timber.e(e, "Silent briefcase sync error")
                        )
        );
    }

    @Override
    public void stopAutoSync() {
        // clear unsubscribes the sync streams but leaves the container usable, so a later
        // startAutoSync can add new ones.
        syncSubscription.clear();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void detachView() {
        super.detachView();
        // If the screen is on when the view detaches, the read mark is reset to empty, which
        // pauses system-notification cancellation until setLastReadMark pushes a mark again.
        // isInteractive is used above KitKat and the older isScreenOn otherwise.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT ? powerManager.isInteractive() : powerManager.isScreenOn()) {
            readMarkSubject.onNext("");
        }
    }

    private static class NotificationTimeComparator implements Comparator<Notification> {
        @Override
        public int compare(Notification itemOne, Notification itemTwo) {
            return compareByTimeStamp(itemOne, itemTwo);
        }

        public int compareByTimeStamp(Notification itemOne, Notification itemTwo) {
            Date one = itemOne.getTimeStamp();
            Date two = itemTwo.getTimeStamp();
            // Compares the arguments in reverse, so later timestamps sort first.
            return two.compareTo(one);
        }
    }
}
