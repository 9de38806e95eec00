/*
 * Event click binding fixed to type 3, the type of OrganizationEventsDelegate.
 */
package com.brivivel.android.app.adapters.organizations.card.listeners;

import com.brivivel.android.app.model.events.Event;

import rx.functions.Action1;

public class OrganizationEventClickDelegate extends EventClickDelegate {
    public OrganizationEventClickDelegate(Action1<Event> eventClickHandler) {
        super(3, eventClickHandler);
    }
}
