package com.brivivel.android.app.widget.listeners;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Calls loadMore when a scroll down brings the last visible row within threshold rows of the end.
 */
public abstract class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

    private final int threshold;
    private final LinearLayoutManager layoutManager;

    public LoadMoreScrollListener(int threshold, LinearLayoutManager layoutManager) {
        this.threshold = threshold;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy <= 0) {
            return;
        }
        final int lastVisible = layoutManager.findLastVisibleItemPosition();
        if (lastVisible + threshold >= layoutManager.getItemCount()) {
            loadMore();
        }
    }

    public abstract void loadMore();
}
