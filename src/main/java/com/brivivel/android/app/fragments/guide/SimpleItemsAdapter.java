/*
 * Keeps its own list of items, filled only through swap, and renders each one as a single text
 * row. A tap on a row hands that row's item to the click action.
 */
package com.brivivel.android.app.fragments.guide;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivivel.android.app.R;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;
import rx.functions.Func1;

/**
 * A plain one-line-per-item list used by the guide and profile screens that have no dedicated
 * adapter: each row shows the label function's text and reports taps.
 */
public class SimpleItemsAdapter<T> extends RecyclerView.Adapter<SimpleItemsAdapter.Holder> {
    /**
     * Owned by the adapter. swap copies into it, so later changes to the caller's list do not
     * reach the rows.
     */
    private final List<T> items = new ArrayList<>();
    private final Func1<T, CharSequence> label;
    private final Action1<T> onClick;

    public SimpleItemsAdapter(Func1<T, CharSequence> label, Action1<T> onClick) {
        this.label = label;
        this.onClick = onClick;
    }

    public void swap(List<? extends T> newItems) {
        items.clear();
        items.addAll(newItems);
        // Redraws every row, since the adapter tracks no per-item changes.
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        // Returns the live list, not a copy; changing it directly skips the adapter notification
        // and leaves the rows stale.
        return items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_simple_row, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The row's root view is cast to TextView, so item_simple_row must have a TextView as its
        // root.
        T item = items.get(position);
        ((TextView) holder.itemView).setText(label.call(item));
        // The listener is set again on every bind, so a recycled row reports the item it now
        // shows, not the one it showed before.
        holder.itemView.setOnClickListener(v -> onClick.call(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
