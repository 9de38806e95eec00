/*
 * See-all click binding for event-row cards of a given type. On each bind it gives one handler to
 * both the holder's card adapter and its HorizontalCardsGroup. Unbind does nothing, so both keep
 * the handler until the next bind replaces it.
 */
package com.brivivel.android.app.adapters.organizations.card.listeners;

import com.brivivel.android.app.adapters.delegates.AbstractCardDelegate;
import com.brivivel.android.app.adapters.organizations.card.delegates.AbstractEventsDelegate;
import com.brivivel.android.app.model.ListResponse;
import com.brivivel.android.app.model.events.Event;

import rx.functions.Action0;

public class SeeAllEventsClickDelegate
        implements AbstractCardDelegate.ClickDelegate<AbstractEventsDelegate.EventsViewHolder, ListResponse<Event>> {

    private final Action0 seeAllActionHandler;
    private final int type;

    protected SeeAllEventsClickDelegate(
            int type,
            Action0 seeAllActionHandler
    ) {
        this.seeAllActionHandler = seeAllActionHandler;
        this.type = type;
    }

    @Override
    public int type() {
        return type;
    }

    @Override
    public void bind(AbstractEventsDelegate.EventsViewHolder holder, ListResponse<Event> items) {
        // The adapter and the row view receive the same handler instance, so both invoke the same
        // see-all action.
        holder.getEventsAdapter().setShowAllAction(seeAllActionHandler);
        holder.getEventsView().setShowAllAction(seeAllActionHandler);
    }

    @Override
    public void unbind() {

    }


}
