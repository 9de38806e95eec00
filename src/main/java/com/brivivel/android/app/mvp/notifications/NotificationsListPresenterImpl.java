package com.brivivel.android.app.mvp.notifications;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.PowerManager;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Pair;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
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
import rx.internal.util.q;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.SerialSubscription;
import timber.log.Timber;

/**
 * Holds the latest grouped notifications in notificationMap. The view is given this same map
 * instance, so later removals show up in it.
 */
public class NotificationsListPresenterImpl extends BasePresenter<NotificationsListPresenter.View> implements NotificationsListPresenter{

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

    private final BehaviorSubject<String> readMarkSubject;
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

        // LinkedHashMap keeps the groups in the order they were put, which is newest group first.
        this.notificationMap = new LinkedHashMap<>();

        // Both subjects start at "", which removeSystemNotifications treats as no read mark yet.
        this.readMarkSubject = BehaviorSubject.g("");
        this.readSubject = BehaviorSubject.g("");

        this.notificationTimeComparator = new NotificationTimeComparator();
    }

    @Override
    protected void subscribeView(NotificationsListPresenter.View view, CompositeSubscription viewSubscription) {
        // Recreated on every attach and tied to viewSubscription. refresh, startAutoSync and
        // stopAutoSync need these, so calling them before the first attach throws
        // NullPointerException.
        refreshSubscription = new SerialSubscription();
        syncSubscription = new CompositeSubscription();

        viewSubscription.a(refreshSubscription);
        viewSubscription.a(syncSubscription);
        viewSubscription.a(com.yheriatovych.reductor.c.a_2.a(appColorsCursor).a(com.a.b.a.a_2.a())
                .d(AppColorsAction.create(view)));
        updateNotifications(viewSubscription);
        updateNotificationsReminder(viewSubscription);
    }

    @SuppressLint("NewApi")
    private void updateNotifications(CompositeSubscription viewSubscription) {
        Observable<Map<NotificationContainer, List<Notification>>> groupMapObservable = createNotificationsMap(
                briefcaseHelper
                        .getBriefcaseObservable()
                        .o(briefcases ->
                                Observable.b(briefcases)
                                        .b(NotificationClearBriefcase.class)
                                        // the event id follows the "nc:clear" prefix and a separator
                                        .a(clearBriefcase ->
                                                clearBriefcase.id.substring(
                                                        "nc:clear".length() + 1
                                                ),
                                                clearBriefcase -> clearBriefcase
                                                        .attrs
                                                        .version
                                        )
                        )
        );

        viewSubscription.a(
                Observable.a(
                        readMarkSubject,
                        groupMapObservable,
                        Pair::create
                )
                .a(AndroidSchedulers.mainThread())
                .a(
                        groupMapPair -> {
                            // Clearing and then adding keeps only the latest emission's groups,
                            // with nothing left over from earlier ones.
                            notificationMap.clear();
                            notificationMap.putAll(groupMapPair.second);
                            withView(NotificationsListPresenter.View::onRefreshed);
                            withView(v -> v.onNotificationsReceived(notificationMap, groupMapPair.first));
                            // Runs after the view has the new map, since it iterates
                            // notificationMap.
                            removeSystemNotifications();
                        },
                        e -> withView(v -> v.onNotificationsUpdateError(e))
                )
        );
    }

    /**
     * Hidden when the cleared version for its event is at or above the notification id. This is a
     * String comparison: cleared "0005" hides "0004" and "0005" but not "0006".
     */
    private boolean isVisibleForUser(Map<String, String> clearedNotifications, Notification notification) {
        String event = notification.getEvent();

        return !(clearedNotifications.containsKey(event)
                && clearedNotifications.get(event).compareTo(notification.getId()) >= 0);
    }

    /**
     * Orders groups by their first notification, newest first. Groups are never empty, so get(0)
     * holds.
     */
    private int sort(List<Notification> notifications1, List<Notification> notifications2) {
        return notificationTimeComparator.compareByTimeStamp(notifications1.get(0), notifications2.get(0));
    }

    private Observable<Map<NotificationContainer, List<Notification>>> createNotificationsMap(
            Observable<Map<String, String>> clearedNotificationsObservable) {
        return Observable.a(
                notificationsReactiveDataset.getUpdates(),
                clearedNotificationsObservable,
                (notifications, clearedNotifications) ->
                        Observable.b(notifications)
                                .f(notification -> isVisibleForUser(clearedNotifications, notification))
                                .j(Notification::getEvent)
                                .h(Observable::x)
                                .c(this::sort)
                                .a(this::containerSelector,
                                        list -> list, LinkedHashMap::new)
        ).h(q.b());
    }

    /**
     * Uses the events held locally. If the notification's event is not among them, createContainer
     * throws IllegalArgumentException.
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
        // Notifications with no event, or any notification in a single-event app, all get the
        // app-level container.
        if (notification.getEvent() == null || appMetadataHelper.isSingle()) {
            return NotificationContainer.from(appMetadataHelper);
        }

        for (Event event : events) {
            if (event.id().equals(notification.getEvent())) {
                return NotificationContainer.from(context, event);
            }
        }

        throw new IllegalArgumentException("Unable to find event with id: " + notification.getEvent());
    }

    private void updateNotificationsReminder(CompositeSubscription viewSubscription) {
        viewSubscription.a(briefcaseHelper.getBriefcaseObservable()
                .o(briefcases ->
                        Observable.b(briefcases)
                                .b(NotificationReadBriefcase.class)
                                .k(notificationReadBriefcase ->
                                        notificationReadBriefcase.attrs.version)
                                .a("", (oldString, newString) ->
                                        oldString.compareTo(newString) < 0 ? newString : oldString
                                )
                )
                .c("")
                .a(this::setLastReadMark,
                        throwable -> Timber.b(throwable, "error while ncRead retrieving")
                )
        );

        viewSubscription.a(reminderHelper.updateReminderNotifications());

        viewSubscription.a(
                notificationsReactiveDataset.getUpdates()
                        .f(notifications -> !notifications.isEmpty())

                        .k(notifications -> {
                            // Sorts the emitted list in place, newest first, so its newest id
                            // becomes the read mark.
                            Collections.sort(notifications, notificationTimeComparator);

                            return notifications.get(0).getId();
                        })
                        .a(this::readNotifications,
                                throwable -> Timber.b(throwable, "error while ncRead saving"))
        );
    }

    private void setLastReadMark(String readMark) {
        // TextUtils.equals is null-safe, so an unchanged mark is not pushed again.
        if (!TextUtils.equals(readMarkSubject.A(), readMark)) {
            readMarkSubject.a(readMark);
        }
    }

    private void readNotifications(String readMark) {
        // Saves a briefcase only when the mark changes. Because readSubject starts at "", the
        // first non-empty mark is always saved.
        if (!readMark.equals(readSubject.A())) {
            briefcaseHelper.save(new NotificationReadBriefcase(readMark));
            readSubject.a(readMark);
        }
    }

    private void removeSystemNotifications() {
        // With an empty mark, nothing is cancelled.
        if (TextUtils.isEmpty(readMarkSubject.A())) {
            return;
        }

        for (Map.Entry<NotificationContainer, List<Notification>> entry : notificationMap.entrySet()) {
            removeSystemNotifications(entry.getValue());
        }
    }

    private void removeSystemNotifications(List<Notification> notifications) {
        String notificationsReadMark = readMarkSubject.A();

        // Stops the whole list at the first notification whose id is at or below the mark, so the
        // entries after it stay untouched. This expects ids to run from newer to older.
        for (Notification notification : notifications) {
            if (notificationsReadMark.compareTo(notification.getId()) >= 0) {
                return;
            }
            // The tag is the notification id and the id is 98. Both must match the values used
            // when the notification was posted.
            notificationManager.cancel(notification.getId(), 98);
        }
    }

    @Override
    public void refresh() {
        refreshSubscription.a(
                notificationsReactiveDataset.update().a(AndroidSchedulers.mainThread())
                        .a(
                                notifications -> withView(NotificationsListPresenter.View::onRefreshed),
                                e -> withView(v -> v.onNotificationsUpdateError(e))
                        )
        );
    }

    @Override
    public void clearNotifications(NotificationContainer container) {
        // remove returns null for an unknown container. Only the group's first notification is
        // passed on, and the view is updated either way.
        List<Notification> notifications = notificationMap.remove(container);
        if (notifications != null) {
            briefcaseHelper.clearNotification(notifications.get(0));
        }
        withView(v -> v.onNotificationsReceived(notificationMap, readMarkSubject.A()));
    }

    @Override
    public void startAutoSync() {
        Observable<Long> tick = Observable.a(1L, 60L, TimeUnit.SECONDS);

        syncSubscription.a(
                tick
                        .h(tickNumber -> notificationsReactiveDataset.update())
                        .a(
                                notifications -> Timber.a("notification updated"),
                                e -> Timber.b(e, "notification update error")
                        )
        );

        // Each sync is triggered by the tick together with readSubject, and only proceeds once
        // login is complete.
        syncSubscription.a(
                Observable.a(tick, readSubject, (tickNumber, readMark) -> RxUtils.nop())
                        .o(o -> flowUtils.loginActionRequired().b())
                        .f(FlowUtils::loginComplete)
                        .a(
                                o -> {
                                    briefcaseHelper.sync();
                                    Timber.a("Briefcase synced, numbers of breifcases = %d", briefcaseHelper.getBriefcases().size());
                                },
                                e -> Timber.b(e, "Silent briefcase sync error")
                        )
        );
    }

    @Override
    public void stopAutoSync() {
        // Only the sync pipelines are affected; the view and refresh subscriptions are left alone.
        syncSubscription.c();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void detachView() {
        super.detachView();
        // isInteractive is used above KITKAT and the deprecated isScreenOn below it. If the screen
        // is on, readMarkSubject is handed "", its starting value.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT ? powerManager.isInteractive() : powerManager.isScreenOn()) {
            readMarkSubject.a("");
        }
    }

    private static class NotificationTimeComparator implements Comparator<Notification> {
        @Override
        public int compare(Notification itemOne, Notification itemTwo) {
            // Newest first; a null timestamp throws NullPointerException.
            return compareByTimeStamp(itemOne, itemTwo);
        }

        public int compareByTimeStamp(Notification itemOne, Notification itemTwo) {
            Date one = itemOne.getTimeStamp();
            Date two = itemTwo.getTimeStamp();
            // Arguments are reversed for descending order: 10:00 against 09:00 gives a negative
            // result, so 10:00 sorts first.
            return two.compareTo(one);
        }
    }
}
