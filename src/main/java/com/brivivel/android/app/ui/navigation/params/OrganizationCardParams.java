/*
 * Identifies an organization card to show by its id only. The id can be taken from either an
 * Organization or an EventOrganizer.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.events.EventOrganizer;
import com.brivivel.android.app.model.organizations.Organization;
import com.brivivel.android.app.ui.navigation.ContentParams;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class OrganizationCardParams implements ContentParams {

    /**
     * Private so that callers must start from an Organization or an EventOrganizer rather than a
     * raw id.
     */
    private static OrganizationCardParams create(String organizationId) {
        return new AutoValue_OrganizationCardParams(organizationId);
    }

    public static OrganizationCardParams create(Organization organization) {
        // Dereferences organization, so a null argument throws NullPointerException. The same
        // holds for the organizer overload below.
        return create(organization.id());
    }

    public static OrganizationCardParams create(EventOrganizer organizer) {
        return create(organizer.id());
    }

    public abstract String organizationId();
}
