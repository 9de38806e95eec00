/*
 * Shows a horizontal strip of event cards, optionally ending in one extra "see all" row. View type
 * 1 marks that last row and 0 marks every event card. onBindViewHolder binds the name, date and
 * click handling for cards, then hands the holder to the subclass's bindEventCard. Subclasses
 * create their own card holders and fill their extra views. The show-all and event callbacks are
 * held here and read when a view is clicked.
 */
package com.brivivel.android.app.adapters.events;

import android.content.Context;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.AbstractHorizontalAdapter;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.events.EventCard;
import com.brivivel.android.app.utils.Utils;

import java.util.Collections;
import java.util.List;

import rx.functions.Action0;
import rx.functions.Action1;

public abstract class BaseEventCardAdapter extends AbstractHorizontalAdapter<BaseEventCardAdapter.BaseEventCardViewHolder> {

    protected final Context context;
    protected final LayoutInflater inflater;

    /**
     * Starts empty so counts and binds work before setEvents. setEvents keeps the caller's list
     * rather than a copy.
     */
    private List<Event> events = Collections.emptyList();
    private Action0 showAllAction;
    /**
     * When true, getItemCount adds one row after the events.
     */
    private boolean showAll;
    private Action1<Event> eventCardAction;

    public BaseEventCardAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public BaseEventCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 comes from getItemViewType only when showAll is set and the position is the last
        // one.
        if (viewType == 1) {
            return createSeeAllViewHolder(parent);
        } else {
            return createEventCardViewHolder(parent);
        }
    }

    @Override
    public void onBindViewHolder(BaseEventCardViewHolder holder, int position) {
        if (holder instanceof SeeAllViewHolder) {
            final SeeAllViewHolder vh = (SeeAllViewHolder) holder;
            // With no action the button gets no listener, so an action set later only takes effect
            // at the next bind.
            if (showAllAction == null) {
                vh.fabShowAll.setOnClickListener(null);
            } else {
                vh.fabShowAll.setOnClickListener(v -> showAllAction.call());
            }
        } else if (holder instanceof EventCardViewHolder) {
            final EventCard card = getEvent(position).card();
            final EventCardViewHolder vh = (EventCardViewHolder) holder;

            vh.eventCardName.setText(card.name());
            Utils.setValueOrHide(
                    Utils.getShortDateSpan(this.context, card.startDate(), card.endDate(), false),
                    vh.eventCardDate);

            // eventCardAction and the position are read at click time, so the action may be set
            // after rows are bound.
            vh.itemView.setOnClickListener(v -> {
                // NO_POSITION means the holder has been removed or its position is pending, so the
                // click is dropped instead of reading an event from a stale index.
                int current = vh.getAdapterPosition();
                if (eventCardAction != null && current != RecyclerView.NO_POSITION) {
                    eventCardAction.call(getEvent(current));
                }
            });

            bindEventCard(vh, position);
        }
    }

    @Override
    public int getItemCount() {
        // Example: three events with showAll give four rows, with positions 0 to 2 for events and
        // 3 for see-all.
        return showAll ? events.size() + 1 : events.size();
    }

    @Override
    public int getItemViewType(int position) {
        // showAll is checked first, so without it no position is type 1.
        return showAll && position == getItemCount() - 1 ? 1 : 0;
    }

    Event getEvent(int position) {
        return events.get(position);
    }

    public void setEvents(List<Event> events) {
        this.events = events;
        notifyDataSetChanged();
    }

    @Override
    public void showAll(boolean showAll) {
        // Does not notify, so the changed count and last-row type appear after the next data
        // change notification, such as the one setEvents sends.
        this.showAll = showAll;
    }

    @Override
    public void setShowAllAction(Action0 action) {
        this.showAllAction = action;
    }

    public void setEventCardAction(Action1<Event> action) {
        this.eventCardAction = action;
    }

    SeeAllViewHolder createSeeAllViewHolder(ViewGroup parent) {
        return new SeeAllViewHolder(inflater.inflate(R.layout.adapter_item_event_all, parent, false));
    }

    abstract EventCardViewHolder createEventCardViewHolder(ViewGroup parent);

    abstract void bindEventCard(EventCardViewHolder holder, int position);

    abstract static class BaseEventCardViewHolder extends RecyclerView.ViewHolder {
        BaseEventCardViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class EventCardViewHolder extends BaseEventCardViewHolder {

        @BindView(R.id.event_card_name)
        TextView eventCardName;

        @BindView(R.id.event_card_date)
        TextView eventCardDate;

        EventCardViewHolder(View view) {
            super(view);
        }
    }

    static class SeeAllViewHolder extends BaseEventCardViewHolder {

        @BindView(R.id.fab_show_all)
        FloatingActionButton fabShowAll;

        SeeAllViewHolder(View view) {
            super(view);
        }
    }

}
