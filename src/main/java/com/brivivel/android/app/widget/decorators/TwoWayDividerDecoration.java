/*
 * Chooses a divider for each row from its view holder's type, reserves that divider's height below
 * the row, and draws it in the gap across the list's padded width.
 */
package com.brivivel.android.app.widget.decorators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Dividers of two kinds in a vertical list: rows whose view type is sectionViewType (section
 * headers) get the section divider below them, every other row the item divider.
 */
public class TwoWayDividerDecoration extends RecyclerView.ItemDecoration {

    private final Drawable sectionDivider;
    private final int sectionViewType;
    private final Drawable itemDivider;

    public TwoWayDividerDecoration(Context context, int sectionDividerRes, int sectionViewType, int itemDividerRes) {
        // Both drawables are loaded once here; every row then reuses the same instance, which
        // setBounds only moves before each draw.
        this.sectionDivider = ContextCompat.getDrawable(context, sectionDividerRes);
        this.sectionViewType = sectionViewType;
        this.itemDivider = ContextCompat.getDrawable(context, itemDividerRes);
    }

    private Drawable dividerFor(RecyclerView parent, View view) {
        final RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        return holder.getItemViewType() == sectionViewType ? sectionDivider : itemDivider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Unlike DividerItemDecoration, every row gets a gap, the last one included.
        outRect.bottom = dividerFor(parent, view).getIntrinsicHeight();
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        // Each attached child asks for its divider again, so section and item rows each draw their
        // own kind: a header row with bottom 120 and a 4px section divider fills 120 to 124.
        for (int i = 0; i < parent.getChildCount(); i++) {
            final View child = parent.getChildAt(i);
            final Drawable divider = dividerFor(parent, child);
            // Bottom plus the rounded translationY puts the divider right under the row and keeps
            // it there during item animations.
            final int top = child.getBottom() + Math.round(child.getTranslationY());
            divider.setBounds(left, top, right, top + divider.getIntrinsicHeight());
            divider.draw(c);
        }
    }
}
