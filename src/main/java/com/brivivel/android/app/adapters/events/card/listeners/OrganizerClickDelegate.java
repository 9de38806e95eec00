/*
 * Makes the whole organizer row tappable: bind sets a listener on the row's itemView that runs the
 * given action.
 */
package com.brivivel.android.app.adapters.events.card.listeners;

import com.brivivel.android.app.adapters.delegates.AbstractCardDelegate;
import com.brivivel.android.app.adapters.events.card.delegates.EventInfoRowDelegate;
import com.brivivel.android.app.model.events.EventOrganizer;

import rx.functions.Action0;

/**
 * Type 7 matches OrganizerDelegate: a tap on the row runs the action.
 */
public class OrganizerClickDelegate implements AbstractCardDelegate.ClickDelegate<EventInfoRowDelegate.RowViewHolder, EventOrganizer> {

    /**
     * Takes no arguments, so a tap passes neither the organizer nor the row position to it.
     */
    private final Action0 action;

    public OrganizerClickDelegate(Action0 action) {
        this.action = action;
    }

    @Override
    public int type() {
        return 7;
    }

    @Override
    public void bind(EventInfoRowDelegate.RowViewHolder vh, EventOrganizer item) {
        // Set again on every bind, which replaces any listener left on a recycled row.
        vh.itemView.setOnClickListener(v -> action.call());
    }

    @Override
    public void unbind() {

    }
}
