/*
 * Contract for a screen showing one full events list: the view reports which of four list types it
 * is and receives the events, a reloading flag and an empty-state flag, and refresh asks for a
 * reload.
 */
package com.brivivel.android.app.mvp.events;

import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.mvp.Presenter;

import java.util.List;

/**
 * A full list of one kind of events (see View.Type).
 */
public interface EventsListPresenter<V extends EventsListPresenter.View> extends Presenter<V> {

    interface View {
        enum Type {
            ATTENDED,
            FEATURED,
            UPCOMING,
            PAST
        }

        Type getViewType();
        void renderEvents(List<Event> events);
        void setReloading(boolean reloading);
        void showEmptyState(boolean shouldShow);
    }

    void refresh();
}
