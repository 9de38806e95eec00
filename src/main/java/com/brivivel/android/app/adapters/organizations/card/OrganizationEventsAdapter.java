/*
 * Lists events in a RecyclerView, with an optional progress row at the end. The items list mixes
 * Event objects with ProgressItem objects, and AdapterDelegatesManager chooses the delegate for
 * each position. EventCardDelegate reaches each Event's card and suggested flag through the
 * lambdas given to it. Stable ids come from an IdGenerator keyed by the event at each position.
 */
package com.brivivel.android.app.adapters.organizations.card;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.brivivel.android.app.adapters.delegates.EventCardDelegate;
import com.brivivel.android.app.adapters.delegates.ProgressDelegate;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.utils.IdGenerator;
import com.brivivel.android.app.utils.Utils;
import com.hannesdorfmann.adapterdelegates3.AdapterDelegatesManager;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class OrganizationEventsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The 48dp size, converted to pixels once, is handed to every ProgressItem.
     */
    private final int progressSize;

    private final EventCardDelegate eventCardDelegate;
    private final AdapterDelegatesManager<List<Object>> delegatesManager;

    private final IdGenerator<Event> itemIdGenerator;

    private List<Object> items = new ArrayList<>();

    public OrganizationEventsAdapter(Context context){
        // Stable ids let RecyclerView match rows across the full refreshes this adapter always
        // uses.
        setHasStableIds(true);

        progressSize = Utils.dipToPixels(context, 48);

        itemIdGenerator = new IdGenerator<>();

        // All three lambdas index the shared items list, so they see progress rows too. Only the
        // first lambda guards with instanceof before the casts.
        eventCardDelegate = new EventCardDelegate(context,
                false,
                (ts, position) -> ts.get(position) instanceof Event,
                (ts, position) -> ((Event) ts.get(position)).card(),
                (ts, position) -> ((Event) ts.get(position)).suggested());

        delegatesManager = new AdapterDelegatesManager<List<Object>>()
                .addDelegate(eventCardDelegate)
                .addDelegate(new ProgressDelegate());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return delegatesManager.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        delegatesManager.onBindViewHolder(items, position, holder);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        delegatesManager.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        delegatesManager.onViewDetachedFromWindow(holder);
    }

    /**
     * Scans from the end, removes at most one ProgressItem, then appends a new one if show is
     * true. For example, [E1, E2, P] with show true becomes [E1, E2, P] again, and with show false
     * becomes [E1, E2].
     */
    public void showProgress(boolean show) {
        int progressIndex = -1;
        for (int i = items.size() - 1; i >= 0; i--) {
            if (items.get(i) instanceof ProgressDelegate.ProgressItem) {
                progressIndex = i;
                break;
            }
        }
        if (progressIndex >= 0) {
            items.remove(progressIndex);
        }
        if (show) {
            items.add(new ProgressDelegate.ProgressItem(progressSize));
        }
        notifyDataSetChanged();
    }

    public void setItems(List<Event> events) {
        // The list is copied, so later changes to the caller's list have no effect here. Any
        // progress row is dropped.
        this.items = new ArrayList<>(events);
        notifyDataSetChanged();
    }

    public void setEventClickAction(Action1<Event> onEventCall) {
        if (onEventCall == null) {
            eventCardDelegate.setClickListener(null);
        } else {
            // Maps the clicked position back to its Event, which is null for a progress row.
            eventCardDelegate.setClickListener(pos -> onEventCall.call(getItem(pos)));
        }
        notifyDataSetChanged();
    }

    /**
     * Yields null for progress rows and for positions past the end.
     */
    private Event getItem(int pos) {
        return pos < items.size() && items.get(pos) instanceof Event
                ?  (Event) items.get(pos)
                : null;
    }

    @Override
    public long getItemId(int position) {
        // For the progress row the generator receives null.
        return itemIdGenerator.getId(getItem(position));
    }

    @Override
    public int getItemViewType(int position) {
        return delegatesManager.getItemViewType(items, position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
