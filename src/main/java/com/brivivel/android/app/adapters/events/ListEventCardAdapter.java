/*
 * Fills a sectioned list with event cards through one delegate: an EventCardDelegate, or a
 * SearchEventCardDelegate for search. That delegate is both the registered and the fallback
 * delegate of the AdapterDelegatesManager, so it creates and binds every item row. The click and
 * checkout listeners map the delegate's int position back to an event with getItem.
 */
package com.brivivel.android.app.adapters.events;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.brivivel.android.app.adapters.base.BaseSectionedItemAdapter;
import com.brivivel.android.app.adapters.delegates.BaseEventCardDelegate;
import com.brivivel.android.app.adapters.delegates.EventCardDelegate;
import com.brivivel.android.app.adapters.delegates.SearchEventCardDelegate;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.model.events.EventCard;
import com.hannesdorfmann.adapterdelegates3.AdapterDelegatesManager;

import java.util.List;

import rx.functions.Action1;

public class ListEventCardAdapter extends BaseSectionedItemAdapter<Event> {

    private AdapterDelegatesManager<List<Object>> delegatesManager;

    private BaseEventCardDelegate delegateEventCard;

    /**
     * Static helpers passed as method references. cardExtractor casts without a check and relies
     * on typeCheck having matched.
     */
    private static boolean typeCheck(List<Object> list, int position) {
        return list.get(position) instanceof Event;
    }

    private static EventCard cardExtractor(List<Object> list, int position) {
        return ((Event) list.get(position)).card();
    }

    public ListEventCardAdapter(Context context,
                                boolean isClosable,
                                boolean isSearch) {
        super(context);

        // isClosable is passed only to the non-search delegate.
        if (!isSearch) {
            delegateEventCard = new EventCardDelegate(context,
                    isClosable,
                    ListEventCardAdapter::typeCheck,
                    ListEventCardAdapter::cardExtractor);
        } else {
            delegateEventCard = new SearchEventCardDelegate(context,
                    ListEventCardAdapter::typeCheck,
                    ListEventCardAdapter::cardExtractor);
        }

        // Also set as the fallback, so the same delegate handles any item the type check rejects.
        delegatesManager = new AdapterDelegatesManager<List<Object>>()
                .addDelegate(delegateEventCard)
                .setFallbackDelegate(delegateEventCard);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        // View type 0 is the one the manager assigns to the first delegate added, which is
        // delegateEventCard.
        return delegatesManager.onCreateViewHolder(parent, 0);
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binds against the base class's items list.
        delegatesManager.onBindViewHolder(items, position, holder);
    }

    public void setCheckoutAction(Action1<Event> action) {
        delegateEventCard.setCheckoutClickListener(intAction ->
                action.call(getItem(intAction))
        );
    }

    @Override
    public void setOnItemClickListener(Action1<Event> action) {
        delegateEventCard.setClickListener(intAction ->
                action.call(getItem(intAction))
        );
    }

}
