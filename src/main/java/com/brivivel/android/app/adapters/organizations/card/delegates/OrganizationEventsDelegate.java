/*
 * Organization-events card of type 3. Each holder gets a SimpleEventCardAdapter and, after the
 * shared binding of events and show-all state, the fixed title from R.string.events.
 */
package com.brivivel.android.app.adapters.organizations.card.delegates;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.events.SimpleEventCardAdapter;
import com.brivivel.android.app.model.ListResponse;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.widget.HorizontalCardsGroup;

public class OrganizationEventsDelegate  extends AbstractEventsDelegate {
    public OrganizationEventsDelegate() {
        // OrganizationEventClickDelegate and AllOrganizationEventsClickDelegate return this same
        // type 3.
        super(3);
    }

    @Override
    protected EventsViewHolder createEventsViewHolder(HorizontalCardsGroup itemView) {
        return new OrganizationEventsViewHolder(itemView);
    }

    private static class OrganizationEventsViewHolder extends AbstractEventsDelegate.EventsViewHolder {

        OrganizationEventsViewHolder(HorizontalCardsGroup v) {
            super(v, new SimpleEventCardAdapter(v.getContext()));
        }

        @Override
        public void onBindData(ListResponse<Event> items) {
            super.onBindData(items);
            // Set again on every bind, after super.onBindData; unlike the featured card, the title
            // does not depend on the event count.
            getEventsView().setTitle(itemView.getContext().getString(R.string.events));
        }
    }
}
