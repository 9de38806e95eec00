/*
 * Concrete event card delegate that inflates adapter_item_event_card; everything else comes from
 * BaseEventCardDelegate and the functions passed in.
 */
package com.brivivel.android.app.adapters.delegates;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.events.EventCard;

import java.util.List;

import rx.functions.Func2;

public class EventCardDelegate extends BaseEventCardDelegate {

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return createEventViewHolder(parent);
    }

    /**
     * The parameter order differs from the base constructor: typeChecker comes before
     * eventCardExtractor here, and the two are swapped when passed up.
     */
    public EventCardDelegate(Context context,
                             boolean showCheckout,
                             Func2<List<Object>, Integer, Boolean> typeChecker,
                             Func2<List<Object>, Integer, EventCard> eventCardExtractor
                             ) {
        // With this checker the marker never shows, even when a payload of false arrives, because
        // false && anything is false.
        this(context, showCheckout, typeChecker, eventCardExtractor, (items, i) -> false);
    }

    public EventCardDelegate(Context context,
                             boolean showCheckout,
                             Func2<List<Object>, Integer, Boolean> typeChecker,
                             Func2<List<Object>, Integer, EventCard> eventCardExtractor,
                             Func2<List<Object>, Integer, Boolean> suggestedChecker) {
        super(context, showCheckout, eventCardExtractor, typeChecker, suggestedChecker);
    }


    @Override
    protected EventViewHolder createEventViewHolder(ViewGroup parent) {
        // attachToRoot is false so that RecyclerView can add the view itself; the layout must hold
        // the ids EventViewHolder binds.
        return new EventViewHolder(
                LayoutInflater.from(context)
                        .inflate(R.layout.adapter_item_event_card, parent, false));
    }

}
