/*
 * Attaches the show-more expansion of BaseDescriptionClickDelegate to the event about card.
 */
package com.brivivel.android.app.adapters.events.card.listeners;

import com.brivivel.android.app.adapters.events.card.delegates.EventDescriptionDelegate;
import com.brivivel.android.app.model.events.EventCard;

/**
 * Type 1 matches EventDescriptionDelegate.
 */
public class EventAboutClickDelegate
        extends BaseDescriptionClickDelegate<EventDescriptionDelegate.DescriptionViewHolder, EventCard> {
    @Override
    public int type() {
        // Must stay equal to the type EventDescriptionDelegate passes.
        return 1;
    }
}
