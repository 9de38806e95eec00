package com.brivivel.android.app.mvp.organizations;

import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.organizations.Organization;
import com.brivivel.android.app.model.organizations.OrganizationWithEvents;
import com.brivivel.android.app.mvp.ColoredAppView;
import com.brivivel.android.app.mvp.Presenter;

/**
 * An organization's card: its profile and events, and following it.
 */
public interface OrganizationCardPresenter extends Presenter<OrganizationCardPresenter.View> {

    interface View extends ColoredAppView {
        void onOrganizationCardReceived(OrganizationWithEvents organizationWithEvents);
        void onOrganizationLoadingFailed();
        void onOpenEvent(String appId, String eventId);
        void onOpenEventCard(Event event);
        void onEventAccessDenied(Event event);
        void onOrganizationFollowed(boolean followed);
        void onConfirmUnfollow(Organization organization);
        void onRegistrationRequired();
        void onOrganizationFollowingFailed();
    }

    /**
     * Call before the view attaches.
     */
    void init(String organizationId);

    void onEventClicked(Event event);

    /**
     * Follows an organization not followed yet. A followed one is unfollowed only when confirmed;
     * otherwise the view is asked to confirm first.
     */
    void toggleOrganizationFollowState(boolean confirmed);

    void reloadOrganization();
}
