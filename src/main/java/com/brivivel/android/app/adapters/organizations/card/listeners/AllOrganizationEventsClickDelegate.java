/*
 * See-all click binding fixed to type 3, the type of OrganizationEventsDelegate.
 */
package com.brivivel.android.app.adapters.organizations.card.listeners;

import rx.functions.Action0;

public class AllOrganizationEventsClickDelegate extends SeeAllEventsClickDelegate {
    public AllOrganizationEventsClickDelegate(Action0 seeAllActionHandler) {
        super(3, seeAllActionHandler);
    }
}
