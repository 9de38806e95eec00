package com.brivivel.android.app.model.briefcase;

/**
 * The newest notification the user has seen (its id as read mark).
 */
public class NotificationReadBriefcase extends Briefcase {
    public static final String NOTIFICATION_READ = "ncRead";

    public final String type = NOTIFICATION_READ;

    public Attrs attrs;

    public static class Attrs {
        public String version;
    }

    public NotificationReadBriefcase() {
    }

    public NotificationReadBriefcase(String readMark) {
        super("nc:read");
        attrs = new Attrs();
        attrs.version = readMark;
    }
}
