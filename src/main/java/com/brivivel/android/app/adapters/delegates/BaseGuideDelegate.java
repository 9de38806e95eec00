/*
 * Base class for guide rows in a List<Object>. A row is claimed when its element is an instance of
 * the given class. onBindViewHolder casts that element and passes it through bindItemWithPayloads,
 * which subclasses may override for partial updates, down to bindItem.
 */
package com.brivivel.android.app.adapters.delegates;

import android.support.v7.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;

import java.util.List;

import rx.functions.Action1;

public abstract class BaseGuideDelegate<Item, ItemViewHolder extends RecyclerView.ViewHolder> extends AdapterDelegate<List<Object>> {

    protected Action1<Item> clickListener;
    private final Class<Item> itemClass;

    /**
     * Returns this for chaining. It must be set before rows bind, because onBindViewHolder reads
     * it on each bind.
     */
    public BaseGuideDelegate<Item, ItemViewHolder> setClickListener(Action1<Item> clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    protected BaseGuideDelegate(Class<Item> itemClass) {
        this.itemClass = itemClass;
    }

    @Override
    protected boolean isForViewType(List<Object> items, int position) {
        return itemClass.isInstance(items.get(position));
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onBindViewHolder(List<Object> items, final int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        Item item = (Item) items.get(position);
        bindItemWithPayloads((ItemViewHolder) holder, item, position, payloads);
        if (clickListener != null) {
            // The lambda captures the item, so a click reports the object that was bound at that
            // time.
            holder.itemView.setOnClickListener(v -> clickListener.call(item));
        }
    }

    protected void bindItemWithPayloads(ItemViewHolder vh, Item item, int position, List<Object> payloads) {
        bindItem(vh, item, position);
    }

    protected abstract void bindItem(ItemViewHolder vh, Item item, int position);

}
