package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brivivel.android.app.model.timeline.AbstractTimeLineContentEntry;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;
import com.brivivel.android.app.model.timeline.TimeLineItem;

/**
 * A post or photo row: author header, content (subclass) and the like and reply counters.
 */
public abstract class ContentViewHolder extends TimelineViewHolder {

    TextView likesTextView;
    TextView repliesTextView;
    private final TimeLineHeaderViewHolder header;

    public ContentViewHolder(BaseSocialContentAdapter adapter, View itemView) {
        super(adapter, itemView);
        header = new TimeLineHeaderViewHolder(itemView);
    }

    @Override
    protected void bindView(TimeLineItem item, Context context) {
        final AbstractTimeLineContentEntry entry = ((AbstractTimeLineContentItem) item).getContent();
        header.bind(context, entry.author, entry.createdAt);
        likesTextView.setText(String.valueOf(entry.likes));
        repliesTextView.setText(String.valueOf(entry.replies));
        bindContent(entry, context);
    }

    protected abstract void bindContent(AbstractTimeLineContentEntry entry, Context context);
}
