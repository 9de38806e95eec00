package com.brivivel.android.app.adapters.events.card.delegates;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brivivel.android.app.adapters.sections.AbstractItemViewHolder;
import com.brivivel.android.app.widget.ExpandablePanel;

/**
 * Card with an HTML description in an expandable panel and a "show more" button below it.
 */
public abstract class BaseDescriptionViewHolder<T> extends AbstractItemViewHolder<T> {

    public ExpandablePanel vExpandablePanel;
    TextView vDescription;
    public View vShowMore;

    public BaseDescriptionViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * An empty description hides the panel.
     */
    protected void bindDescription(String description) {
        if (TextUtils.isEmpty(description)) {
            vExpandablePanel.setVisibility(View.GONE);
            vShowMore.setVisibility(View.GONE);
            return;
        }
        vExpandablePanel.setVisibility(View.VISIBLE);
        vDescription.setText(Html.fromHtml(description));
        vShowMore.setVisibility(vExpandablePanel.isExpanded() ? View.GONE : View.VISIBLE);
    }
}
