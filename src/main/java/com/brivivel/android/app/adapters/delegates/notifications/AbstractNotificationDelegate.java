/*
 * Base for notification delegates. It inflates the shared notification row and offers
 * bindNotification, which subclasses call to fill the common parts. Unread state is decided by
 * comparing the notification id with lastRead as plain strings. NotificationsListAdapter sets
 * lastRead through setLastRead in setItems, before it rebinds.
 */
package com.brivivel.android.app.adapters.delegates.notifications;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.delegates.BaseGuideDelegate;
import com.brivivel.android.app.model.notifications.Notification;
import com.brivivel.android.app.utils.Utils;

/**
 * Binds notification rows of one class. Rows newer than the last read mark (ids sort in creation
 * order) are highlighted.
 */
public abstract class AbstractNotificationDelegate extends BaseGuideDelegate {

    /**
     * Never null, so the compareTo in bindNotification always gets a string argument.
     */
    private String lastRead = "";

    protected AbstractNotificationDelegate(Class<? extends Notification> type) {
        super(type);
    }

    public void setLastRead(String lastRead) {
        // Null is replaced so that lastRead keeps its never-null rule.
        this.lastRead = lastRead == null ? "" : lastRead;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new NotificationViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_item_notification, parent, false));
    }

    /**
     * Common part: the text, no small icon, the time and the unread highlight.
     */
    protected void bindNotification(NotificationViewHolder holder, Notification notification, int pos) {
        holder.text.setText(notification.text);
        holder.smallIcon.setVisibility(View.GONE);
        holder.mainIcon.setImageResource(R.drawable.ic_notification);
        // A missing timestamp clears the time text, so a recycled row does not keep an old time.
        holder.time.setText(notification.getTimeStamp() == null ? null
                : Utils.getRelativeTimeSpanString(notification.getTimeStamp().getTime(), holder.itemView.getContext()));
        // Lexicographic comparison: with lastRead "0041", id "0042" is unread and "0041" itself is
        // read. A notification with a null id is always shown as read.
        final boolean unread = notification.getId() != null && notification.getId().compareTo(lastRead) > 0;
        // A background color of 0 is fully transparent, which removes any highlight left on a
        // recycled row.
        holder.itemView.setBackgroundColor(unread
                ? ContextCompat.getColor(holder.itemView.getContext(), R.color.notification_unread)
                : 0);
    }
}
