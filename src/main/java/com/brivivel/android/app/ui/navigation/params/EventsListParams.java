/*
 * Describes which events list to open and how to present it. One general factory takes all three
 * fields, and named shortcuts fix the type and flags for the common lists.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.mvp.events.EventsListPresenter;
import com.brivivel.android.app.ui.navigation.ContentParams;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class EventsListParams implements ContentParams {

    public static EventsListParams create(EventsListPresenter.View.Type type, boolean showCheckout, boolean clearBackStack) {
        return new AutoValue_EventsListParams(type, showCheckout, clearBackStack);
    }
    /**
     * The only shortcut that turns checkout on. It is also the only one that lets the caller
     * decide whether to clear the back stack.
     */
    public static EventsListParams attendedEvents(boolean clearBackStack) {
        return create(EventsListPresenter.View.Type.ATTENDED, true, clearBackStack);
    }
    /**
     * Featured, upcoming and past lists all show no checkout and never clear the back stack.
     */
    public static EventsListParams featuredEvents() {
        return create(EventsListPresenter.View.Type.FEATURED, false, false);
    }
    public static EventsListParams upcomingEvents() {
        return create(EventsListPresenter.View.Type.UPCOMING, false, false);
    }
    public static EventsListParams pastEvents() {
        return create(EventsListPresenter.View.Type.PAST, false, false);
    }

    public abstract EventsListPresenter.View.Type type();
    public abstract boolean showCheckout();
    public abstract boolean clearBackStack();
}
