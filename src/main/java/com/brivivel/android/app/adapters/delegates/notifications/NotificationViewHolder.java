/*
 * Holds the views of one notification row, looked up once by id when the holder is created, so
 * binding code can set them without further lookups; it also keeps the large icon size in pixels.
 */
package com.brivivel.android.app.adapters.delegates.notifications;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivivel.android.app.R;

/**
 * One notification row: main icon (avatar), small type icon, text and relative time.
 */
public class NotificationViewHolder extends RecyclerView.ViewHolder {

    final ImageView mainIcon;
    final ImageView smallIcon;
    final TextView text;
    final TextView time;
    final int dAvatarSize;

    public NotificationViewHolder(View view) {
        super(view);
        mainIcon = (ImageView) view.findViewById(R.id.notification_main_icon);
        smallIcon = (ImageView) view.findViewById(R.id.notification_small_icon);
        text = (TextView) view.findViewById(R.id.notification_text);
        time = (TextView) view.findViewById(R.id.notification_time);
        // Resolved once per holder from the icon_large_size dimension, so binding code need not
        // read resources on each row.
        dAvatarSize = view.getResources().getDimensionPixelSize(R.dimen.icon_large_size);
    }
}
