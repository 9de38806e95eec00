/*
 * Click binding for event-row cards of a given type. On bind it gives the stored handler to the
 * holder's card adapter as its event-card action. Unbind does nothing, so the handler stays on the
 * adapter until a later bind replaces it.
 */
package com.brivivel.android.app.adapters.organizations.card.listeners;

import com.brivivel.android.app.adapters.delegates.AbstractCardDelegate;
import com.brivivel.android.app.adapters.organizations.card.delegates.AbstractEventsDelegate;
import com.brivivel.android.app.model.ListResponse;
import com.brivivel.android.app.model.events.Event;

import rx.functions.Action1;

public class EventClickDelegate
        implements AbstractCardDelegate.ClickDelegate<AbstractEventsDelegate.EventsViewHolder, ListResponse<Event>> {

    private final Action1<Event> eventClickHandler;
    private final int type;

    /**
     * Protected, so subclasses fix the type: 2 for featured events and 3 for organization events.
     */
    protected EventClickDelegate(
            int type,
            Action1<Event> eventClickHandler
    ) {
        this.eventClickHandler = eventClickHandler;
        this.type = type;
    }

    @Override
    public int type() {
        return type;
    }

    @Override
    public void bind(
            AbstractEventsDelegate.EventsViewHolder holder, ListResponse<Event> item
    ) {
        holder.getEventsAdapter().setEventCardAction(eventClickHandler);
    }

    @Override
    public void unbind() {

    }
}
