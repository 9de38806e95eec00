/*
 * Feeds attendees to BaseSectionedItemAdapter as a list that mixes String headers with Attendee
 * items. For the grouped sortings, setItems walks the list in the order given and adds a header
 * each time the section key changes. The caller must therefore pass attendees already sorted by
 * that key, because nothing here sorts them. Rows are bound through one AttendeeDelegate held by
 * an AdapterDelegatesManager, and a row click hands its attendee to the click listener.
 */
package com.brivivel.android.app.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.brivivel.android.app.adapters.attendee.AttendeeSorting;
import com.brivivel.android.app.adapters.base.BaseSectionedItemAdapter;
import com.brivivel.android.app.adapters.delegates.AttendeeDelegate;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.hannesdorfmann.adapterdelegates3.AdapterDelegatesManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Attendee list with bookmark stars. Unless sorted by rating (or not at all), rows are grouped
 * under headers: the first letter of the sorted name, or the company.
 */
public class AttendeeAdapter extends BaseSectionedItemAdapter<Attendee> {

    /**
     * Kept so company and position display can be switched after construction.
     */
    private final AttendeeDelegate delegate;
    private final AdapterDelegatesManager<List<Object>> delegatesManager = new AdapterDelegatesManager<>();
    /**
     * Defaults to NONE, so no headers appear until setSorting changes it.
     */
    private AttendeeSorting sorting = AttendeeSorting.NONE;

    public AttendeeAdapter(Context context, FollowBookmarkController bookmarkController) {
        super(context);
        // A bookmark change rebinds only that row's star (non-empty payload).
        delegate = AttendeeDelegate.create(context, bookmarkController, position -> notifyItemChanged(position, true), true);
        delegatesManager.addDelegate(delegate);
    }

    public void showCompany(boolean show) {
        delegate.setShowCompany(show);
    }

    public void showPosition(boolean show) {
        delegate.setShowPosition(show);
    }

    /**
     * Takes effect only on the next setItems; a list already shown keeps its grouping.
     */
    public void setSorting(AttendeeSorting sorting) {
        this.sorting = sorting;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void setItems(List<Attendee> attendees) {
        // RATING and NONE pass the list through without headers.
        if (sorting == AttendeeSorting.RATING || sorting == AttendeeSorting.NONE) {
            super.setItems(attendees);
            return;
        }
        // Headers are Strings mixed into the list, as BaseSectionedItemAdapter expects.
        final List<Object> res = new ArrayList<>();
        // Starts as null, and sectionOf never returns null, so the first attendee always opens a
        // header.
        String current = null;
        for (Attendee attendee : attendees) {
            final String section = sectionOf(attendee);
            // Only neighbouring equal keys share a header: Anna, Ben, Alex gives A, Anna, B, Ben,
            // A, Alex, with a second A.
            if (!section.equals(current)) {
                current = section;
                res.add(section);
            }
            res.add(attendee);
        }
        // The double cast through List<?> hands over the mixed list, so items holds Strings at
        // header positions.
        super.setItems((List<Attendee>) (List<?>) res);
    }

    private String sectionOf(Attendee attendee) {
        final BadgeAttributes attrs = attendee.badge.attrs;
        final String key;
        switch (sorting) {
            case COMPANY:
                // An empty or null company groups under an empty header, while the letter sortings
                // use "#".
                return TextUtils.isEmpty(attrs.company) ? "" : attrs.company;
            case LASTNAME:
                key = attrs.lastName;
                break;
            default:
                // All other sortings use the first name, or the full name when the first name is
                // empty.
                key = TextUtils.isEmpty(attrs.firstName) ? attrs.name : attrs.firstName;
                break;
        }
        // For example, "maria" gives "M", and a null or empty key gives "#"; toUpperCase uses the
        // default locale.
        return TextUtils.isEmpty(key) ? "#" : key.substring(0, 1).toUpperCase();
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent) {
        // View type 0 is passed because the manager holds a single delegate.
        return delegatesManager.onCreateViewHolder(parent, 0);
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // An empty payload list asks for a full bind.
        onBindItemViewHolder(holder, position, new ArrayList<>());
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        delegatesManager.onBindViewHolder(items, position, holder, payloads);
        final Attendee attendee = getItem(position);
        // Set on every bind, so the lambda captures this position's attendee rather than one from
        // the holder's earlier use.
        if (clickListener != null) {
            holder.itemView.setOnClickListener(v -> clickListener.call(attendee));
        }
    }
}
