package com.brivivel.android.app.adapters.events.card.listeners;

import android.view.View;

import com.brivivel.android.app.adapters.delegates.AbstractCardDelegate;
import com.brivivel.android.app.adapters.events.card.delegates.BaseDescriptionViewHolder;

/**
 * "Show more" on a description card expands its panel. Subclasses give the card's view type.
 */
public abstract class BaseDescriptionClickDelegate<VH extends BaseDescriptionViewHolder<T>, T>
        implements AbstractCardDelegate.ClickDelegate<VH, T> {

    @Override
    public void bind(VH vh, T item) {
        vh.vShowMore.setOnClickListener(v -> {
            vh.vExpandablePanel.expand();
            v.setVisibility(View.GONE);
        });
    }

    @Override
    public void unbind() {

    }
}
