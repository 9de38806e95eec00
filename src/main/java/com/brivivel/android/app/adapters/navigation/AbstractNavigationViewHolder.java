package com.brivivel.android.app.adapters.navigation;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

/**
 * Row of the navigation menu; views are bound in the constructor.
 */
public abstract class AbstractNavigationViewHolder<T> extends RecyclerView.ViewHolder {

    public AbstractNavigationViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public abstract void onBindData(T item);
}
