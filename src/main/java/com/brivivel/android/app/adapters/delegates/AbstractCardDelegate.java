/*
 * Adapter delegate whose whole binding is done by registered ClickDelegate callbacks.
 * onBindViewHolder hands the holder and the items to each callback in registration order. Removing
 * a callback calls its unbind before dropping it from the list.
 */
package com.brivivel.android.app.adapters.delegates;

import android.support.v7.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractCardDelegate<T> extends AdapterDelegate<T> {

    public interface ClickDelegate<V extends RecyclerView.ViewHolder, T> {
        void unbind();
        void bind(V vh, T item);
        int type();
    }

    private final int type;
    /**
     * The list is raw-typed and accepts duplicates, so a callback registered twice is bound twice
     * on each bind.
     */
    private final List<ClickDelegate> listeners;

    protected AbstractCardDelegate(int viewType) {
        this.type = viewType;
        this.listeners = new ArrayList<>();
    }

    public int getType() {
        return type;
    }

    @Override
    protected boolean isForViewType(T items, int position) {
        return position == type;
    }

    public void registerClickListener(ClickDelegate l) {
        listeners.add(l);
    }

    public void removeClickListener(ClickDelegate l) {
        // unbind runs before removal, so a callback passed here is unbound even if it was never
        // registered.
        l.unbind();
        listeners.remove(l);
    }

    @Override
    protected void onBindViewHolder(T items,
                                    final int position,
                                    RecyclerView.ViewHolder viewHolder,
                                    List<Object> payloads) {
        for (ClickDelegate l : listeners) {
            l.bind(viewHolder, items);
        }
    }

}
