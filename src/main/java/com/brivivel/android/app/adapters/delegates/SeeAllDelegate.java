/*
 * Adapter delegate that draws a "see all" floating button for each SeeAllItem marker in the item
 * list. The click action is set from outside; binding decides only whether the button gets a
 * listener.
 */
package com.brivivel.android.app.adapters.delegates;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;

import java.util.List;

import rx.functions.Action0;

public class SeeAllDelegate extends AdapterDelegate<List<Object>> {

    public static class SeeAllItem {
    }

    /**
     * Null until setSeeAllAction is called; while null, bound buttons get no click listener.
     */
    private Action0 seeAllAction;

    public void setSeeAllAction(Action0 seeAllAction) {
        this.seeAllAction = seeAllAction;
    }

    @Override
    protected boolean isForViewType(List<Object> items, int position) {
        // Matches on the item's class alone, so any SeeAllItem instance at the position selects
        // this delegate.
        return items.get(position) instanceof SeeAllItem;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new SeeAllHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_item_event_all, parent, false));
    }

    @Override
    protected void onBindViewHolder(List<Object> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        SeeAllHolder seeAllHolder = (SeeAllHolder) holder;
        // Clearing the listener stops a recycled holder from keeping one set on an earlier bind.
        if (seeAllAction == null) {
            seeAllHolder.fabShowAll.setOnClickListener(null);
        } else {
            // The lambda reads the field when clicked, so a later non-null setSeeAllAction takes
            // effect without rebinding.
            seeAllHolder.fabShowAll.setOnClickListener(v -> seeAllAction.call());
        }
    }

    static class SeeAllHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.fab_show_all)
        FloatingActionButton fabShowAll;

        public SeeAllHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
