/*
 * Click delegate for list feature cards: for a card of its configured view type, bind hands the
 * handler to the card's inner FeatureItemsAdapter, which calls it with the tapped item. The type
 * is passed in, so one class serves every list card type.
 */
package com.brivivel.android.app.adapters.features.listeners;

import com.brivivel.android.app.adapters.delegates.AbstractCardDelegate;
import com.brivivel.android.app.adapters.features.FeatureItemsAdapter;
import com.brivivel.android.app.adapters.features.delegates.AbstractFeatureListDelegate;
import com.brivivel.android.app.model.features.base.Feature;

import rx.functions.Action1;

/**
 * Sends taps on the items of a feature card of the given view type to the handler.
 */
public class FeatureItemClickDelegate<T>
        implements AbstractCardDelegate.ClickDelegate<AbstractFeatureListDelegate.FeatureListViewHolder, Feature> {

    private final int type;
    private final Action1<T> itemClickHandler;

    /**
     * Protected, so a typed subclass fixes T.
     */
    protected FeatureItemClickDelegate(int type, Action1<T> itemClickHandler) {
        this.type = type;
        this.itemClickHandler = itemClickHandler;
    }

    @Override
    public int type() {
        return type;
    }

    /**
     * Unchecked: T must match the inner adapter's item type for the given card type, or a tap
     * fails when the handler receives an item of another class.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void bind(AbstractFeatureListDelegate.FeatureListViewHolder holder, Feature item) {
        ((FeatureItemsAdapter<T>) holder.getItemsAdapter()).setClickAction(itemClickHandler);
    }

    @Override
    public void unbind() {

    }
}
