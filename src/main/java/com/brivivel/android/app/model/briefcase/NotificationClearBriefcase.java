package com.brivivel.android.app.model.briefcase;

/**
 * The notifications of one event were cleared up to a notification id. The id is
 * "nc:clear:" followed by the event id.
 */
public class NotificationClearBriefcase extends Briefcase {
    public static final String NOTIFICATION_CLEAR = "ncClear";

    public final String type = NOTIFICATION_CLEAR;

    public Attrs attrs;

    public static class Attrs {
        public String version;
    }

    public NotificationClearBriefcase() {
    }

    public NotificationClearBriefcase(String eventId, String version) {
        super("nc:clear:" + eventId);
        attrs = new Attrs();
        attrs.version = version;
    }
}
