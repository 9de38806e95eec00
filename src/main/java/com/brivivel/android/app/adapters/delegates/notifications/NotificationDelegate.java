package com.brivivel.android.app.adapters.delegates.notifications;

import android.support.v7.widget.RecyclerView;

import com.brivivel.android.app.model.notifications.Notification;

/**
 * Plain notifications: their text. Register after the story delegates, since it matches them too.
 */
public class NotificationDelegate extends AbstractNotificationDelegate {

    public NotificationDelegate() {
        super(Notification.class);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, Object item, int position) {
        bindNotification((NotificationViewHolder) holder, (Notification) item, position);
    }
}
