/*
 * Contract for the events home screen: the view gets the appearance, a reloading and an empty
 * flag, the four event groups, and calls to open an event or its card, or to show an access alert
 * or an error.
 */
package com.brivivel.android.app.mvp.events;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.config.Appearance;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.mvp.Presenter;

import java.util.List;

/**
 * The events home: featured, the user's own, upcoming and past events.
 */
public interface EventsPresenter extends Presenter<EventsPresenter.View> {

    interface View {
        void setAppearance(Appearance appearance, AppearanceSettings.Colors colors);
        void setReloading(boolean reloading);
        /**
         * setIsEmpty(true) asks for the screen's empty state once every group is empty.
         */
        void setIsEmpty(boolean isEmpty);
        void setFeaturedEvents(List<Event> events);
        void setYourEvents(List<Event> events);
        void setUpcomingEvents(List<Event> events);
        void setPastEvents(List<Event> events);
        void openEvent(Event event);
        void showAccessAlert();
        void openEventCardScreen(Event event);
        void showError();
    }

    void onRefreshed();
    void onEventClicked(Event event);
}
