/*
 * Base delegate for cards that show a horizontal row of events from a ListResponse<Event>.
 * onCreateViewHolder inflates the organization events layout as a HorizontalCardsGroup and hands
 * it to the subclass's createEventsViewHolder, which chooses the card adapter. onBindViewHolder
 * then passes the response to the holder's onBindData, which loads the events into the adapter and
 * turns the show-all state on or off. The delegate also keeps the last holder it created so that
 * stopScroll can halt that row.
 */
package com.brivivel.android.app.adapters.organizations.card.delegates;

import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindDimen;
import butterknife.BindView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.delegates.AbstractCardDelegate;
import com.brivivel.android.app.adapters.events.BaseEventCardAdapter;
import com.brivivel.android.app.adapters.sections.AbstractItemViewHolder;
import com.brivivel.android.app.model.ListResponse;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.widget.HorizontalCardsGroup;

import java.util.List;

public abstract class AbstractEventsDelegate extends AbstractCardDelegate<ListResponse<Event>> {

    /**
     * Only the most recently created holder is kept, so if several holders exist, stopScroll
     * reaches just the last one.
     */
    private EventsViewHolder holder;

    protected AbstractEventsDelegate(int type) {
        super(type);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup root) {
        // The cast assumes the inflated layout's root is a HorizontalCardsGroup; any other root
        // throws a ClassCastException here.
        holder = createEventsViewHolder((HorizontalCardsGroup) LayoutInflater.from(root.getContext())
                .inflate(R.layout.adapter_item_organization_events, root, false));
        return holder;
    }

    protected abstract EventsViewHolder createEventsViewHolder(HorizontalCardsGroup itemView);

    @Override
    protected void onBindViewHolder(ListResponse<Event> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        super.onBindViewHolder(items, position, holder, payloads);
        ((EventsViewHolder) holder).onBindData(items);
    }

    public void stopScroll() {
        // The holder is null until the first onCreateViewHolder call, so calling stopScroll
        // earlier does nothing.
        if (holder != null) {
            holder.getEventsView().stopScroll();
        }
    }

    public static class EventsViewHolder extends AbstractItemViewHolder<ListResponse<Event>> {

        /**
         * Show-all threshold: a totalCount of 6 turns show-all on, while 5 or less turns it off.
         */
        private static final int MAX_EVENTS_COUNT = 5;

        @BindView(R.id.title)
        TextView titleView;

        @BindDimen(R.dimen.margin_extra_tiny)
        int titlePaddingStart;

        private final BaseEventCardAdapter eventsAdapter;

        protected EventsViewHolder(HorizontalCardsGroup v, BaseEventCardAdapter eventsAdapter) {
            super(v);
            this.eventsAdapter = eventsAdapter;
            v.setAdapter(this.eventsAdapter);
            // Relies on titleView and titlePaddingStart already being set by the time the
            // constructor reaches this line.
            ViewCompat.setPaddingRelative(titleView, titlePaddingStart, 0, 0, 0);
        }

        @Override
        public void onBindData(ListResponse<Event> items) {
            // The loaded list may be shorter than totalCount, and only totalCount decides
            // show-all; for example, 3 loaded items with totalCount 12 still turn it on.
            eventsAdapter.setEvents(items.items);
            if (items.totalCount > MAX_EVENTS_COUNT) {
                eventsAdapter.showAll(true);
                getEventsView().showAll(true, items.totalCount);
            } else {
                eventsAdapter.showAll(false);
                getEventsView().showAll(false, items.totalCount);
            }
        }

        public HorizontalCardsGroup getEventsView() {
            // The constructor only accepts a HorizontalCardsGroup as the item view, so this cast
            // holds.
            return (HorizontalCardsGroup) itemView;
        }

        public BaseEventCardAdapter getEventsAdapter() {
            return eventsAdapter;
        }
    }
}
