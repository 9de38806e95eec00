/*
 * Base RecyclerView adapter for the short item lists inside feature cards: setItems copies the
 * given items into its own list and refreshes, and onBindViewHolder lets the subclass's bindItem
 * fill a row, then attaches a listener that reports that row's item to the current click action.
 * AbstractFeatureListDelegate creates one per card holder and feeds it at most three items;
 * FeatureItemClickDelegate sets the action.
 */
package com.brivivel.android.app.adapters.features;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.utils.Utils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * Plain list of a feature's items (icon, title, subtitle); a tap reports the item.
 */
public abstract class FeatureItemsAdapter<T> extends RecyclerView.Adapter<FeatureItemsAdapter.ItemViewHolder> {

    /**
     * Owned list whose contents setItems replaces; this matters because
     * AbstractFeatureListDelegate passes a subList view of the feature's list.
     */
    private final List<T> items = new ArrayList<>();
    private Action1<T> clickAction;

    public void setItems(List<T> items) {
        this.items.clear();
        // Null is treated as empty: the list stays cleared and getItemCount returns 0.
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    /**
     * Read at tap time, so it may be set after the rows are bound.
     */
    public void setClickAction(Action1<T> clickAction) {
        this.clickAction = clickAction;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_item_feature_entry, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // Captured at bind time, so a tap reports the item this row was last bound to.
        final T item = items.get(position);
        bindItem(holder, item);
        holder.itemView.setOnClickListener(v -> {
            // Taps made before any action is set are ignored.
            if (clickAction != null) {
                clickAction.call(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    protected abstract void bindItem(ItemViewHolder holder, T item);

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView title;
        public final TextView subtitle;

        ItemViewHolder(View view) {
            super(view);
            icon = (ImageView) view.findViewById(R.id.icon);
            title = (TextView) view.findViewById(R.id.title);
            subtitle = (TextView) view.findViewById(R.id.subtitle);
        }

        public void setTexts(String titleText, String subtitleText) {
            Utils.setValueOrHide(titleText, title);
            Utils.setValueOrHide(subtitleText, subtitle);
        }

        /**
         * Shows the icon with an organization logo, or the organization placeholder without one.
         */
        public void showLogo(String url) {
            // Set visible on every call, whatever visibility the row had before.
            icon.setVisibility(View.VISIBLE);
            // Picasso loads the URL into the icon, fitted and centered inside it, with the
            // organization placeholder while loading and on error.
            Picasso.with(itemView.getContext())
                    .load(url)
                    .placeholder(R.drawable.placeholder_organization)
                    .error(R.drawable.placeholder_organization)
                    .fit()
                    .centerInside()
                    .into(icon);
        }
    }
}
