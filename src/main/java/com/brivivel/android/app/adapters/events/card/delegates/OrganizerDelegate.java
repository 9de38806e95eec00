/*
 * Fills the organizer row with an organization icon and two fixed string resources; the organizer
 * object itself is not read, so every organizer row shows the same texts.
 */
package com.brivivel.android.app.adapters.events.card.delegates;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.events.EventOrganizer;

/**
 * Link to the organizer's profile. View type 7, as OrganizerClickDelegate.
 */
public class OrganizerDelegate extends EventInfoRowDelegate<EventOrganizer> {

    public OrganizerDelegate() {
        // Equals EventContentAdapter.TYPE_ORGANIZER and OrganizerClickDelegate's type.
        super(7);
    }

    @Override
    protected void bindRow(RowViewHolder holder, EventOrganizer organizer) {
        holder.set(R.drawable.ic_organization, holder.itemView.getResources().getString(R.string.organizer),
                holder.itemView.getResources().getString(R.string.about_organization));
    }
}
