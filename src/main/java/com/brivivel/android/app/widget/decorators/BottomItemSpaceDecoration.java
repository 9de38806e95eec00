/*
 * Gives only the item at the last adapter position a bottom offset of the given space.
 */
package com.brivivel.android.app.widget.decorators;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Leaves the given pixels of space below the last item.
 */
public class BottomItemSpaceDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public BottomItemSpaceDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The last index comes from state.getItemCount(); with 10 items, only position 9 gets the
        // space.
        if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
            outRect.bottom = space;
        }
    }
}
