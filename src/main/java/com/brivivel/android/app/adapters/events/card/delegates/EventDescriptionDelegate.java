/*
 * Renders the event about card: it inflates the description layout into a DescriptionViewHolder
 * and, on each bind, passes the card's about text to bindDescription, which shows it as HTML or
 * hides the panel and button when empty. EventContentAdapter adds this row only when the about
 * text is non-empty.
 */
package com.brivivel.android.app.adapters.events.card.delegates;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.delegates.AbstractCardDelegate;
import com.brivivel.android.app.model.events.EventCard;

import java.util.List;

/**
 * The event's "about" text. View type 1, as EventAboutClickDelegate.
 */
public class EventDescriptionDelegate extends AbstractCardDelegate<EventCard> {

    public EventDescriptionDelegate() {
        // Must equal EventContentAdapter.TYPE_DESCRIPTION and the type EventAboutClickDelegate
        // returns, both also 1.
        super(1);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new DescriptionViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_item_event_description, parent, false));
    }

    @Override
    protected void onBindViewHolder(EventCard card, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        super.onBindViewHolder(card, position, holder, payloads);
        ((DescriptionViewHolder) holder).onBindData(card);
    }

    public static class DescriptionViewHolder extends BaseDescriptionViewHolder<EventCard> {

        DescriptionViewHolder(View v) {
            super(v);
        }

        @Override
        public void onBindData(EventCard card) {
            // Only the about text is read from the card.
            bindDescription(card.about());
        }
    }
}
