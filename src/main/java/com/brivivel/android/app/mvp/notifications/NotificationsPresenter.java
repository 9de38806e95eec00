package com.brivivel.android.app.mvp.notifications;

import com.brivivel.android.app.mvp.Presenter;

/**
 * Counts what the user has not seen yet: new notifications and conversations with unread
 * messages. Screens show the count as a badge on their navigation icon.
 */
public interface NotificationsPresenter extends Presenter<NotificationsPresenter.View> {

    interface View {
        void hasNewNotificationsOrMessages(int amount);
    }

    /**
     * A View for screens that only show the count.
     */
    abstract class SimpleView implements View {
    }
}
