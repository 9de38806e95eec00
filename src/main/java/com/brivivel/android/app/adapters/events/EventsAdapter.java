/*
 * Lists events through a single EventCardDelegate run by an AdapterDelegatesManager. setEvents
 * copies the list into a List<Object> that the delegates read, and every bind passes showClose as
 * a one-element payload list. Item ids come from an IdGenerator keyed by Event. The click and
 * close listeners given to the delegate turn its int positions back into events.
 */
package com.brivivel.android.app.adapters.events;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.brivivel.android.app.adapters.delegates.EventCardDelegate;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.utils.IdGenerator;
import com.hannesdorfmann.adapterdelegates3.AdapterDelegatesManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.functions.Action1;

public class EventsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final IdGenerator<Event> itemIdGenerator;
    private final EventCardDelegate eventCardDelegate;
    private final AdapterDelegatesManager<List<Object>> delegatesManager;

    private List<Object> events = Collections.emptyList();
    private boolean showClose;

    public EventsAdapter(Context context) {
        // Stable ids must be enabled before the adapter is attached to a RecyclerView, which
        // throws if observers are already registered. The constructor runs before any attachment.
        setHasStableIds(true);
        itemIdGenerator = new IdGenerator<>();

        // The three lambdas tell the delegate which items are events and how to read the card and
        // the suggested flag at a position.
        eventCardDelegate = new EventCardDelegate(context,
                true,
                (list, position) -> list.get(position) instanceof Event,
                (list, position) -> ((Event) list.get(position)).card(),
                (list, position) -> ((Event) list.get(position)).suggested());

        delegatesManager = new AdapterDelegatesManager<List<Object>>()
                .addDelegate(eventCardDelegate);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return delegatesManager.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The payload carries showClose to the delegate on each bind, so setShowClose followed by
        // notifyDataSetChanged rebinds every row with the new value.
        delegatesManager.onBindViewHolder(events, position, holder, Collections.singletonList(showClose));
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        delegatesManager.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        delegatesManager.onViewDetachedFromWindow(holder);
    }

    public void setShowClose(boolean value) {
        showClose = value;
        notifyDataSetChanged();
    }

    public void setEvents(List<Event> events) {
        // The copy means later changes to the caller's list do not alter what the adapter shows
        // without a notification.
        this.events = new ArrayList<>(events);
        notifyDataSetChanged();
    }

    public void setEventClickAction(Action1<Event> clickAction) {
        if (clickAction == null) {
            eventCardDelegate.setClickListener(null);
        } else {
            // getItem reads the list at click time, so the event matches the current contents.
            eventCardDelegate.setClickListener((i) -> clickAction.call(getItem(i)));
        }
        notifyDataSetChanged();
    }

    public void setEventCloseAction(Action1<Event> closeAction) {
        // The close listener also reads events at click time; no rebind is requested here.
        eventCardDelegate.setCheckoutClickListener((position) ->
                closeAction.call((Event) events.get(position))
        );
    }

    public Event getItem(int position) {
        // Positions past the end return null instead of throwing.
        if (position < events.size()) {
            return (Event) events.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return itemIdGenerator.getId(getItem(position));
    }

    @Override
    public int getItemViewType(int position) {
        return delegatesManager.getItemViewType(events, position);
    }

    @Override
    public int getItemCount() {
        return events.size();
    }
}
