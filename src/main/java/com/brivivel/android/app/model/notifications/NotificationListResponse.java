/*
 * Adds a factory for a response that holds no notifications.
 */
package com.brivivel.android.app.model.notifications;

import com.brivivel.android.app.model.ListResponse;

import java.util.Collections;

/**
 * A page of notify.fetch: {"items": [Notification...]}, newest first.
 */
public class NotificationListResponse extends ListResponse<Notification> {

    public static NotificationListResponse empty() {
        final NotificationListResponse response = new NotificationListResponse();
        // The list is immutable, so callers can iterate it without a null check, but adding to it
        // throws UnsupportedOperationException.
        response.items = Collections.emptyList();
        return response;
    }
}
