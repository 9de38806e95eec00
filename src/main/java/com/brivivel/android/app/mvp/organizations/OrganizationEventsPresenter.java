package com.brivivel.android.app.mvp.organizations;

import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.mvp.ColoredAppView;
import com.brivivel.android.app.mvp.Presenter;

import java.util.List;

/**
 * All (or the featured) events of one organization, with paging.
 */
public interface OrganizationEventsPresenter extends Presenter<OrganizationEventsPresenter.View> {

    interface View extends ColoredAppView {
        void renderEvents(List<Event> events);
        void onReloading(boolean reloading);
        void onLoadingMore(boolean loadingMore);
        void onLoadingError(Throwable t);
        void openEvent(String appId, String eventId);
        void showAccessDenied();
        void showEventCard(Event event);
    }

    /**
     * Call before the view attaches.
     */
    void init(String organizationId, boolean showFeatured);

    void loadMore();
    void onEventClick(Event event);
}
