/*
 * Routes app-rating events through one static, swappable RatingProvider. Each static method
 * forwards to the current delegate, which does nothing until provide installs a real provider.
 * Callers can therefore report events at any time, even before setup, and the provider may be
 * replaced later. Reads go through the volatile field without locking.
 */
package com.brivivel.android.app.analytic.rating;

/**
 * Provides interface for app rating events reports.
 */
public final class Rater {

    /**
     * Guards only the write in provide; the forwarding methods never take this lock.
     */
    private static final Object LOCK = new Object();

    /**
     * The default is an anonymous subclass that overrides nothing, so every event is dropped until
     * provide is called; volatile makes a newly provided delegate visible to other threads.
     */
    private static volatile RatingProvider delegate = new RatingProvider() {
    };

    public enum Place {
        HOME, TIMELINE
    }

    public enum Feature {
        SCHEDULE,
        SPEAKERS,
        SPONSORS,
        EXHIBITORS,
        MAPS,
        EXHIBIT_MAPS,
        TWITTER,
        NEWS,
        WEBVIEW
    }

    /**
     * Each report reads delegate once, so a call racing with provide goes wholly to either the old
     * or the new provider.
     */
    public static void appSession() {
        delegate.appSession();
    }

    public static void profileCreate() {
        delegate.profileCreate();
    }

    public static void profileEdit() {
        delegate.profileEdit();
    }

    public static void eventJoin() {
        delegate.eventJoin();
    }

    public static void eventCode() {
        delegate.eventCode();
    }

    public static void eventSwitch() {
        delegate.eventSwitch();
    }

    public static void postMessage() {
        delegate.postMessage();
    }

    public static void postPhoto() {
        delegate.postPhoto();
    }

    public static void pollVote() {
        delegate.pollVote();
    }

    public static void noteAdd() {
        delegate.noteAdd();
    }

    public static void favoriteItem() {
        delegate.favoriteItem();
    }

    /**
     * The feature is passed on as is; a null value is not checked here and reaches the provider.
     */
    public static void featureOpen(Feature feature) {
        delegate.featureOpen(feature);
    }

    public static void interactionCheck(Place place) {
        delegate.interactionCheck(place);
    }

    /**
     * A null provider is rejected before locking, so the current delegate, either the no-op
     * default or the last one set, stays in place.
     */
    public static void provide(RatingProvider ratingProvider) {
        if (ratingProvider == null) {
            throw new NullPointerException("ratingProvider == null");
        }
        synchronized (LOCK) {
            delegate = ratingProvider;
        }
    }

    /**
     * Every hook has an empty body, so a subclass overrides only the events it needs and silently
     * ignores the rest.
     */
    public abstract static class RatingProvider {

        public void appSession() {
        }

        public void profileCreate() {
        }

        public void profileEdit() {
        }

        public void eventJoin() {
        }

        public void eventCode() {
        }

        public void eventSwitch() {
        }

        public void postMessage() {
        }

        public void postPhoto() {
        }

        public void pollVote() {
        }

        public void noteAdd() {
        }

        public void favoriteItem() {
        }

        public void featureOpen(Feature feature) {
        }

        public void interactionCheck(Place place) {
        }

    }

}
