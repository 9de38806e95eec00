package com.brivivel.android.app.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.brivivel.android.app.R;
import com.brivivel.android.app.utils.StickyHeaderSectionIndexer;

/**
 * Frame laid over a list, holding its sticky_content: the header of the section at the top of the
 * list. The next section's header pushes it up as it arrives.
 */
public class StickyHeaderLayout extends FrameLayout {

    public StickyHeaderLayout(Context context) {
        super(context);
    }

    public StickyHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Call on every scroll and after the list changes. Needs a LinearLayoutManager.
     */
    public void doTheStickyThing(RecyclerView recyclerView, StickyHeaderSectionIndexer indexer) {
        final View content = findViewById(R.id.sticky_content);
        final LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
        final int first = lm == null ? RecyclerView.NO_POSITION : lm.findFirstVisibleItemPosition();
        final int section = first == RecyclerView.NO_POSITION ? -1 : indexer.getSectionForPosition(first);
        if (section < 0) {
            content.setVisibility(INVISIBLE);
            return;
        }
        content.setVisibility(VISIBLE);
        indexer.updateHeaderView(this, section);

        float translation = 0;
        final int nextSectionPosition = indexer.getPositionForSection(section + 1);
        if (nextSectionPosition != -1) {
            final View next = lm.findViewByPosition(nextSectionPosition);
            if (next != null && next.getTop() < content.getHeight()) {
                translation = next.getTop() - content.getHeight();
            }
        }
        content.setTranslationY(translation);
    }
}
