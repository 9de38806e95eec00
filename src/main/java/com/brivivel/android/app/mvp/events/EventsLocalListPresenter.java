package com.brivivel.android.app.mvp.events;

import com.brivivel.android.app.model.events.Event;

/**
 * An events list that can be searched in place and lets the user leave (check out of) an event.
 */
public interface EventsLocalListPresenter extends EventsListPresenter<EventsLocalListPresenter.View> {

    interface View extends EventsListPresenter.View {
        void showEmptySearch(boolean showEmpty, String query);
    }

    void searchBy(String query);
    void loadMore();
    void checkoutEvent(Event event);
}
