package com.brivivel.android.app.mvp.notifications;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.utils.AppMetadataHelper;

public class NotificationContainer {
    private final Drawable stubIcon;
    private final String eventName;
    private final String eventIcon;
    private final String eventId;

    public static NotificationContainer from(Context context, String eventId, String eventName, String eventIcon) {
        return new NotificationContainer(eventId, eventName, eventIcon,
                ContextCompat.getDrawable(context, R.drawable.placeholder_event));
    }

    public static NotificationContainer from(Context context, Event event) {
        return new NotificationContainer(event.id(), event.card().name(), event.card().icon().getURL(),
                ContextCompat.getDrawable(context, R.drawable.placeholder_event));
    }

    /**
     * The app-level container has a null event id and a null icon URL, so any two built from
     * helpers that return the same app name are equal.
     */
    public static NotificationContainer from(AppMetadataHelper appMetadataHelper) {
        return new NotificationContainer(null, appMetadataHelper.getApplicationName(), null,
                appMetadataHelper.getApplicationIconDrawable());
    }

    private NotificationContainer(String eventId, String eventName, String eventIcon, Drawable stubIcon) {
        this.eventId = eventId;
        this.eventName = eventName;
        this.eventIcon = eventIcon;
        this.stubIcon = stubIcon;
    }

    public String getEventId() {
        return eventId;
    }

    public String getEventName() {
        return eventName;
    }

    public String getEventIcon() {
        return eventIcon;
    }

    public Drawable getStubIcon() {
        return stubIcon;
    }

    /**
     * Equality covers the id, the name and the icon URL but not the drawable, so containers that
     * differ only in their placeholder are interchangeable as map keys.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        NotificationContainer container = (NotificationContainer) o;

        if (eventId != null ? !eventId.equals(container.eventId) : container.eventId != null)
            return false;
        if (eventName != null ? !eventName.equals(container.eventName) : container.eventName != null)
            return false;
        return eventIcon != null ? eventIcon.equals(container.eventIcon) : container.eventIcon == null;

    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier hash with 0 for null fields, built from the same three
        // fields as equals so the two stay consistent.
        int result = eventId != null ? eventId.hashCode() : 0;
        result = 31 * result + (eventName != null ? eventName.hashCode() : 0);
        result = 31 * result + (eventIcon != null ? eventIcon.hashCode() : 0);
        return result;
    }
}
