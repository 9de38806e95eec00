package com.brivivel.android.app.model.organizations;

/**
 * Pairs an organization with its events and answers profile, followed and emptiness queries by
 * delegating to the two.
 */
public class OrganizationWithEvents {

    private final Organization organization;
    private final OrganizationEvents events;

    public OrganizationWithEvents(Organization organization, OrganizationEvents events) {
        this.organization = organization;
        this.events = events;
    }

    public OrganizationProfile getProfile() {
        return organization.organizationProfile();
    }

    public OrganizationEvents getEvents() {
        return events;
    }

    public boolean followed() {
        return organization.followed();
    }

    /**
     * True when either list has items; with all empty and featured holding two events it returns
     * true. Both items fields must be non-null.
     */
    public boolean hasEvents() {
        return !(this.events.all().items.isEmpty() &&
                this.events.featured().items.isEmpty());
    }
}
