/*
 * See-all click binding fixed to type 2, the type of FeaturedEventsDelegate.
 */
package com.brivivel.android.app.adapters.organizations.card.listeners;

import rx.functions.Action0;

public class AllFeaturedEventsClickDelegate extends SeeAllEventsClickDelegate {
    public AllFeaturedEventsClickDelegate(Action0 seeAllActionHandler) {
        super(2, seeAllActionHandler);
    }
}
