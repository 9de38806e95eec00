/*
 * A card-style RecyclerView adapter that stores its rows as explicit type and value pairs, so a
 * subclass picks each row's view type when adding it, instead of the delegates inspecting the
 * value. Subclasses register card delegates under each delegate's own type and then fill the list
 * with addItem. Holder creation and binding look up the delegate by that type and pass it only the
 * row's value. Click delegates are attached later to whichever delegate is registered for their
 * type.
 */
package com.brivivel.android.app.adapters.base;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.brivivel.android.app.adapters.delegates.AbstractCardDelegate;
import com.hannesdorfmann.adapterdelegates3.AdapterDelegatesManager;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;

public class BaseCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final AdapterDelegatesManager<Object> delegatesManager = new AdapterDelegatesManager<>();
    private final List<TypeValue> items = new ArrayList<>();

    protected BaseCardAdapter() {
        super();
    }

    /**
     * The delegate's own type is its view-type key, so an addItem type with no registered delegate
     * has no delegate to create its holder.
     */
    protected void registerDelegate(AbstractCardDelegate delegate) {
        delegatesManager.addDelegate(delegate.getType(), delegate);
    }

    /**
     * Neither this method nor clearItems notifies the adapter, so the subclass must call a notify
     * method after changing rows.
     */
    protected void addItem(int type, Object value) {
        items.add(new TypeValue(type, value));
    }

    protected void clearItems() {
        items.clear();
    }

    /**
     * If no delegate is registered for the click delegate's type, nothing is attached, but all
     * rows are still rebound so that visible cards can pick up the change.
     */
    public void registerClickDelegate(AbstractCardDelegate.ClickDelegate clickDelegate) {
        AbstractCardDelegate delegate = (AbstractCardDelegate) delegatesManager.getDelegateForViewType(clickDelegate.type());

        if (delegate != null) {
            delegate.registerClickListener(clickDelegate);
        }
        notifyDataSetChanged();
    }

    public void removeClickDelegate(AbstractCardDelegate.ClickDelegate clickDelegate) {
        AbstractCardDelegate delegate = (AbstractCardDelegate) delegatesManager.getDelegateForViewType(clickDelegate.type());

        if (delegate != null) {
            delegate.removeClickListener(clickDelegate);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return delegatesManager.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final TypeValue typeValue = items.get(position);
        // The manager receives the single value as its item data, not the list, together with the
        // adapter position.
        delegatesManager.onBindViewHolder(typeValue.value, position, holder);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        final TypeValue typeValue = items.get(position);
        delegatesManager.onBindViewHolder(typeValue.value, position, holder, payloads);
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).type;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Lombok generates a constructor taking the type and then the value, in field order.
     */
    @AllArgsConstructor
    private static class TypeValue {
        private final int type;
        private final Object value;
    }
}
