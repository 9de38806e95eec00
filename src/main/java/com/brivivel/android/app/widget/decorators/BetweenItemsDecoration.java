/*
 * Adds the given space before every item but the first: on the left in horizontal linear lists,
 * and on top otherwise.
 */
package com.brivivel.android.app.widget.decorators;

import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Leaves a gap of the given pixels between neighbouring items, along the list's orientation.
 */
public class BetweenItemsDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public BetweenItemsDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Also returns for NO_POSITION (-1), a view that has no adapter position.
        if (parent.getChildAdapterPosition(view) <= 0) {
            return;
        }
        final RecyclerView.LayoutManager lm = parent.getLayoutManager();
        // Every other layout manager gets the top offset: with space 8, each row after the first
        // sits 8px below the row before it.
        if (lm instanceof LinearLayoutManager && ((LinearLayoutManager) lm).getOrientation() == LinearLayoutManager.HORIZONTAL) {
            outRect.left = space;
        } else {
            outRect.top = space;
        }
    }
}
