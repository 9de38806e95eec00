/*
 * Base for single-row cards of an event: onCreateViewHolder inflates the info row layout into a
 * RowViewHolder, and each bind runs the superclass bind and then hands the typed item to the
 * subclass's bindRow, which fills the row through RowViewHolder.set. LocationDelegate and
 * OrganizerDelegate extend it, and their click delegates attach listeners to the holder's
 * itemView.
 */
package com.brivivel.android.app.adapters.events.card.delegates;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.adapters.delegates.AbstractCardDelegate;
import com.brivivel.android.app.utils.Utils;

import java.util.List;

/**
 * A one-line card of the event: icon, title and subtitle; the whole row is the click target.
 */
public abstract class EventInfoRowDelegate<T> extends AbstractCardDelegate<T> {

    protected EventInfoRowDelegate(int type) {
        super(type);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new RowViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_item_event_info_row, parent, false));
    }

    @Override
    protected void onBindViewHolder(T item, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        super.onBindViewHolder(item, position, holder, payloads);
        // The cast holds because onCreateViewHolder of this delegate always returns a
        // RowViewHolder.
        bindRow((RowViewHolder) holder, item);
    }

    /**
     * Called on every bind, including a recycled holder's rebind, so an implementation must set
     * every view the row shows.
     */
    protected abstract void bindRow(RowViewHolder holder, T item);

    public static class RowViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView title;
        public final TextView subtitle;

        RowViewHolder(View view) {
            super(view);
            // Looked up once here, so binds only set values.
            icon = (ImageView) view.findViewById(R.id.icon);
            title = (TextView) view.findViewById(R.id.title);
            subtitle = (TextView) view.findViewById(R.id.subtitle);
        }

        /**
         * Sets icon, title and subtitle together on every call, so nothing from a row's previous
         * item is left behind; texts go through Utils.setValueOrHide.
         */
        public void set(int iconRes, String titleText, String subtitleText) {
            icon.setImageResource(iconRes);
            Utils.setValueOrHide(titleText, title);
            Utils.setValueOrHide(subtitleText, subtitle);
        }
    }
}
