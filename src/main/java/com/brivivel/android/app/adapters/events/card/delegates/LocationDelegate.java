/*
 * Fills the location row with a location icon, the venue as title and the address as subtitle, for
 * cards with either value non-empty.
 */
package com.brivivel.android.app.adapters.events.card.delegates;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.events.EventCard;

/**
 * The event's venue and address. View type 6, as LocationClickDelegate.
 */
public class LocationDelegate extends EventInfoRowDelegate<EventCard> {

    public LocationDelegate() {
        // Equals EventContentAdapter.TYPE_LOCATION and LocationClickDelegate's type.
        super(6);
    }

    @Override
    protected void bindRow(RowViewHolder holder, EventCard card) {
        holder.set(R.drawable.ic_location, card.venue(), card.address());
    }
}
