/*
 * Shows a text post. The header, counts and actions come from ContentViewHolder, and bindContent
 * only passes the entry's text and message view to Utils.setValueOrHide.
 */
package com.brivivel.android.app.adapters.timeline;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentEntry;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.ExpandablePanel;

/**
 * A text post; long texts are cut until "show more".
 */
public class PostViewHolder extends ContentViewHolder {

    TextView message;
    ExpandablePanel expandablePanel;

    /**
     * The post layout is attached to a fresh card container, and that container becomes the row
     * view.
     */
    PostViewHolder(BaseSocialContentAdapter adapter, ViewGroup parent) {
        super(adapter, LayoutInflater.from(parent.getContext())
                .inflate(R.layout.timeline_post_item, createItemContainer(parent), true));
    }

    @Override
    protected void bindContent(AbstractTimeLineContentEntry entry, Context context) {
        Utils.setValueOrHide(entry.text, message);
    }

    void onShowMoreClick() {
        // Opens the panel holding the message.
        expandablePanel.expand();
    }
}
