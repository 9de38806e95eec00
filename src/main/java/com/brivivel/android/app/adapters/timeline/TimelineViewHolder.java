package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.timeline.TimeLineItem;

/**
 * A timeline row. Rows are built inside a common card container (createItemContainer); views are
 * bound in the constructor.
 */
public abstract class TimelineViewHolder extends RecyclerView.ViewHolder {

    private final BaseSocialContentAdapter adapter;

    public TimelineViewHolder(BaseSocialContentAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    /**
     * The card every row is inflated into; not attached to parent.
     */
    public static ViewGroup createItemContainer(ViewGroup parent) {
        return (ViewGroup) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.timeline_item_container, parent, false);
    }

    protected abstract void bindView(TimeLineItem item, Context context);

    public BaseSocialContentAdapter getBaseSocialContentAdapter() {
        return adapter;
    }

    public SocialAdapterContainer getSocialAdapterContainer() {
        return adapter.getSocialAdapterContainer();
    }
}
