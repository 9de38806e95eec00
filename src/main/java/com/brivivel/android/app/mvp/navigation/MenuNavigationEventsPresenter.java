package com.brivivel.android.app.mvp.navigation;

import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.mvp.Presenter;

import java.util.List;

/**
 * The side menu's switcher between the checked-in events happening now (multi-event apps).
 */
public interface MenuNavigationEventsPresenter extends Presenter<MenuNavigationEventsPresenter.View> {

    interface View {
        void onEventsReceived(List<Event> events);
        void onShowEvent(Event event, String appId);
        void onEventCheckout();
    }

    void onEventSelected(Event event);
    void checkout(Event event);
}
