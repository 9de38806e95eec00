package com.brivivel.android.app.adapters;

import android.support.v7.widget.RecyclerView;

import rx.functions.Action0;

/**
 * Adapter of a horizontal card strip that may end with a "see all" item.
 */
public abstract class AbstractHorizontalAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public abstract void showAll(boolean showAll);

    public abstract void setShowAllAction(Action0 action);
}
