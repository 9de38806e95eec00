/*
 * Makes the whole location row tappable: bind sets a listener on the row's itemView that runs the
 * given action.
 */
package com.brivivel.android.app.adapters.events.card.listeners;

import com.brivivel.android.app.adapters.delegates.AbstractCardDelegate;
import com.brivivel.android.app.adapters.events.card.delegates.EventInfoRowDelegate;
import com.brivivel.android.app.model.events.EventCard;

import rx.functions.Action0;

/**
 * Type 6 matches LocationDelegate: a tap on the row runs the action.
 */
public class LocationClickDelegate implements AbstractCardDelegate.ClickDelegate<EventInfoRowDelegate.RowViewHolder, EventCard> {

    /**
     * Takes no arguments, so a tap passes neither the card nor the row position to it.
     */
    private final Action0 action;

    public LocationClickDelegate(Action0 action) {
        this.action = action;
    }

    @Override
    public int type() {
        return 6;
    }

    @Override
    public void bind(EventInfoRowDelegate.RowViewHolder vh, EventCard item) {
        // Set again on every bind, which replaces any listener left on a recycled row.
        vh.itemView.setOnClickListener(v -> action.call());
    }

    @Override
    public void unbind() {

    }
}
