/*
 * Contract for a paged event search: the view gets results, reloading and loading-more flags, an
 * event-code prompt, a no-results message with the phrase, and ways to open an event or its card
 * or show an access denial.
 */
package com.brivivel.android.app.mvp.events;

import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.mvp.Presenter;

import java.util.List;

/**
 * Searches events by a query, with paging.
 */
public interface EventsSearchPresenter extends Presenter<EventsSearchPresenter.View> {

    interface View {
        void renderEvents(List<Event> events);
        void setReloading(boolean reloading);
        void setLoadingMore(boolean loadingMore);
        void showEventCodePrompt(boolean show);
        void showEmptySearch(boolean empty, String phrase);
        void openEvent(String appId, String eventId);
        void showAccessDenied();
        void showEventCard(Event event);
    }

    void reload();
    void searchBy(String query);
    void loadMore();
    void onEventClick(Event event);
}
