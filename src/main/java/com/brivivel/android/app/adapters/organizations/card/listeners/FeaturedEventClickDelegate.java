/*
 * Event click binding fixed to type 2, the type of FeaturedEventsDelegate.
 */
package com.brivivel.android.app.adapters.organizations.card.listeners;

import com.brivivel.android.app.model.events.Event;

import rx.functions.Action1;

public class FeaturedEventClickDelegate extends EventClickDelegate {
    public FeaturedEventClickDelegate(Action1<Event> eventClickHandler) {
        super(2, eventClickHandler);
    }
}
