/*
 * Shows an event card wrapped in a search decorator container as a RecyclerView row. Both
 * holder-creation paths go through createEventViewHolder, which inflates the decorator, inflates
 * the card layout into it and gives the container to the base EventViewHolder.
 */
package com.brivivel.android.app.adapters.delegates;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.events.EventCard;

import java.util.List;

import rx.functions.Func2;

public class SearchEventCardDelegate extends BaseEventCardDelegate {

    public SearchEventCardDelegate(Context context,
                                   Func2<List<Object>, Integer, Boolean> isForViewType,
                                   Func2<List<Object>, Integer, EventCard> cardSelector) {
        // The base receives cardSelector before isForViewType, the reverse of this constructor's
        // parameter order. The final predicate returns false for every list and position.
        super(context, false, cardSelector, isForViewType, (l, i) -> false);
    }

    @Override
    protected BaseEventCardDelegate.EventViewHolder createEventViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        ViewGroup decoratorContainer = (ViewGroup)
                inflater.inflate(R.layout.adapter_item_search_item_decorator, parent, false);
        // attachToRoot is false, so the card takes layout params from the container but is added
        // explicitly on the next lines, after its background is cleared.
        View userView = inflater.inflate(R.layout.adapter_item_event_card, decoratorContainer, false);
        userView.setBackground(null);
        decoratorContainer.addView(userView);
        return new EventViewHolder(decoratorContainer);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return createEventViewHolder(parent);
    }

}
