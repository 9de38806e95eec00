package com.brivivel.android.app.mvp.notifications;

import com.brivivel.android.app.model.briefcase.ChatReadBriefcase;
import com.brivivel.android.app.model.briefcase.NotificationReadBriefcase;
import com.brivivel.android.app.model.chat.Message;
import com.brivivel.android.app.model.notifications.Notification;
import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.mvp.BasePresenter;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.ChatReactiveDataset;
import com.brivivel.android.app.providers.datasets.NotificationsReactiveDataset;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.FlowUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Unread notifications are those whose id sorts after the newest NotificationReadBriefcase
 * version. A conversation is unread when a message to the user sorts after its ChatReadBriefcase
 * mark, the same rule the conversation list uses. Messages count only while the user is logged
 * in.
 */
public class NotificationsPresenterImpl extends BasePresenter<NotificationsPresenter.View>
        implements NotificationsPresenter {

    private final FlowUtils flowUtils;
    private final BriefcaseHelper briefcaseHelper;
    private final NotificationsReactiveDataset notificationsReactiveDataset;
    private final ProfileReactiveDataset profileReactiveDataset;
    private final ChatReactiveDataset chatReactiveDataset;

    NotificationsPresenterImpl(FlowUtils flowUtils,
                               BriefcaseHelper briefcaseHelper,
                               NotificationsReactiveDataset notificationsReactiveDataset,
                               ProfileReactiveDataset profileReactiveDataset,
                               ChatReactiveDataset chatReactiveDataset) {
        this.flowUtils = flowUtils;
        this.briefcaseHelper = briefcaseHelper;
        this.notificationsReactiveDataset = notificationsReactiveDataset;
        this.profileReactiveDataset = profileReactiveDataset;
        this.chatReactiveDataset = chatReactiveDataset;
    }

    @Override
    protected void subscribeView(View view, CompositeSubscription subscription) {
        subscription.add(Observable.combineLatest(
                unreadNotifications().startWith(0),
                unreadConversations().startWith(0),
                (notifications, conversations) -> notifications + conversations)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(amount -> withView(v -> v.hasNewNotificationsOrMessages(amount)),
                        e -> { }));
    }

    private Observable<Integer> unreadNotifications() {
        Observable<String> readMark = briefcaseHelper.getBriefcaseObservable()
                .map(briefcases -> {
                    String mark = "";
                    for (Object briefcase : briefcases) {
                        if (briefcase instanceof NotificationReadBriefcase) {
                            String version = ((NotificationReadBriefcase) briefcase).attrs.version;
                            if (version != null && mark.compareTo(version) < 0) {
                                mark = version;
                            }
                        }
                    }
                    return mark;
                });

        return Observable.combineLatest(notificationsReactiveDataset.getUpdates(), readMark,
                (notifications, mark) -> {
                    int count = 0;
                    for (Notification notification : notifications) {
                        if (notification.getId() != null && mark.compareTo(notification.getId()) < 0) {
                            count++;
                        }
                    }
                    return count;
                });
    }

    private Observable<Integer> unreadConversations() {
        Observable<Map<String, String>> readMarks = briefcaseHelper.getBriefcaseObservable()
                .map(briefcases -> {
                    // opponent badge id -> id of the last read message
                    Map<String, String> marks = new HashMap<>();
                    for (Object briefcase : briefcases) {
                        if (briefcase instanceof ChatReadBriefcase) {
                            ChatReadBriefcase read = (ChatReadBriefcase) briefcase;
                            marks.put(read.attrs.badge, read.attrs.last);
                        }
                    }
                    return marks;
                });

        Observable<Badge> myBadge = profileReactiveDataset.getUpdates()
                .filter(profile -> profile != null && profile.badge != null)
                .map(profile -> profile.badge);

        Observable<Integer> conversations = Observable.combineLatest(myBadge,
                chatReactiveDataset.getUpdates(), readMarks, this::countUnread);

        return flowUtils.loginedState()
                .distinctUntilChanged()
                .switchMap(logined -> logined ? conversations : Observable.just(0));
    }

    private int countUnread(Badge me, List<Message> messages, Map<String, String> readMarks) {
        Set<String> unreadOpponents = new HashSet<>();
        for (Message message : messages) {
            // Only messages sent to the user can be unread.
            if (message.entry.toBadge == null || !me.id.equals(message.entry.toBadge.id)) {
                continue;
            }
            String opponentId = message.entry.fromBadge.id;
            String read = readMarks.get(opponentId);
            if (message.id != null && (read == null || read.compareTo(message.id) < 0)) {
                unreadOpponents.add(opponentId);
            }
        }
        return unreadOpponents.size();
    }
}
