/*
 * Card delegate for features with item lists: onCreateViewHolder inflates the list layout and
 * builds a FeatureListViewHolder around a new items adapter from the subclass, setting up the
 * inner RecyclerView once. Each bind casts the feature to HasItems, shows its name, gives the
 * inner adapter the first items and sets the see-all label and its visibility.
 * FeatureItemClickDelegate later reaches the inner adapter through getItemsAdapter to attach item
 * taps.
 */
package com.brivivel.android.app.adapters.features.delegates;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.delegates.AbstractCardDelegate;
import com.brivivel.android.app.adapters.features.FeatureItemsAdapter;
import com.brivivel.android.app.model.features.HasItems;
import com.brivivel.android.app.model.features.base.Feature;

import java.util.List;

/**
 * Card of a list feature on the event and organization cards: the feature's name, its first
 * MAX_ITEMS items and a "see all" button when there are more.
 */
public abstract class AbstractFeatureListDelegate<T> extends AbstractCardDelegate<Feature> {

    /**
     * Cap on the rows shown inside the card: with 5 items, 3 rows show and see-all names the full
     * count of 5.
     */
    static final int MAX_ITEMS = 3;

    protected AbstractFeatureListDelegate(int type) {
        super(type);
    }

    protected abstract FeatureItemsAdapter<T> createItemsAdapter();

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new FeatureListViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_item_feature_list, parent, false), createItemsAdapter());
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onBindViewHolder(Feature feature, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        super.onBindViewHolder(feature, position, holder, payloads);
        final FeatureListViewHolder vh = (FeatureListViewHolder) holder;
        // Unchecked: a feature bound here must implement HasItems with items of type T, or the
        // cast fails; the subList passed next is copied by setItems, e.g. 2 items give subList(0,
        // 2), all of them.
        final List<T> items = ((HasItems<T>) feature).getItems();
        vh.title.setText(feature.name());
        ((FeatureItemsAdapter<T>) vh.itemsAdapter).setItems(items.subList(0, Math.min(MAX_ITEMS, items.size())));
        // The number in the label is the full item total, not the capped count.
        vh.seeAll.setText(vh.itemView.getResources().getString(R.string.see_all_d, items.size()));
        // Shown only past the cap: exactly 3 items hide it, 4 show it.
        vh.seeAll.setVisibility(items.size() > MAX_ITEMS ? View.VISIBLE : View.GONE);
    }

    public static class FeatureListViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView seeAll;
        final FeatureItemsAdapter<?> itemsAdapter;

        FeatureListViewHolder(View view, FeatureItemsAdapter<?> itemsAdapter) {
            super(view);
            this.itemsAdapter = itemsAdapter;
            title = (TextView) view.findViewById(R.id.title);
            seeAll = (TextView) view.findViewById(R.id.see_all);
            final RecyclerView list = (RecyclerView) view.findViewById(R.id.recycler_view);
            list.setLayoutManager(new LinearLayoutManager(view.getContext()));
            // Nested scrolling is off so the inner list does not scroll on its own inside the
            // outer card list.
            list.setNestedScrollingEnabled(false);
            list.setAdapter(itemsAdapter);
        }

        /**
         * Used by FeatureItemClickDelegate to give the inner adapter its click action.
         */
        public FeatureItemsAdapter<?> getItemsAdapter() {
            return itemsAdapter;
        }

        public TextView getSeeAllView() {
            return seeAll;
        }
    }
}
