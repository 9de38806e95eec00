package com.brivivel.android.app.mvp.notifications;

import com.brivivel.android.app.model.notifications.Notification;
import com.brivivel.android.app.mvp.ColoredAppView;
import com.brivivel.android.app.mvp.Presenter;

import java.util.List;
import java.util.Map;

/**
 * The notifications inbox, grouped by event, newest first.
 */
public interface NotificationsListPresenter extends Presenter<NotificationsListPresenter.View> {

    interface View extends ColoredAppView {
        void onRefreshed();
        /**
         * lastReadId is the id of the newest notification the user has seen, "" when none.
         */
        void onNotificationsReceived(Map<NotificationContainer, List<Notification>> notifications, String lastReadId);
        void onNotificationsUpdateError(Throwable error);
    }

    void refresh();
    void clearNotifications(NotificationContainer container);
    void startAutoSync();
    void stopAutoSync();
}
