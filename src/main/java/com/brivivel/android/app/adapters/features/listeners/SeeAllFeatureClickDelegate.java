/*
 * Wires the "see all" view of a feature-list card to a handler. type reports the view type the
 * delegate serves. bind sets a click listener that passes the bound feature to the handler given
 * at construction.
 */
package com.brivivel.android.app.adapters.features.listeners;

import com.brivivel.android.app.adapters.delegates.AbstractCardDelegate;
import com.brivivel.android.app.adapters.features.delegates.AbstractFeatureListDelegate;
import com.brivivel.android.app.model.features.base.Feature;

import rx.functions.Action1;

/**
 * The "see all" button of the feature card of the given view type; the handler gets the feature.
 */
public class SeeAllFeatureClickDelegate
        implements AbstractCardDelegate.ClickDelegate<AbstractFeatureListDelegate.FeatureListViewHolder, Feature> {

    private final int type;
    private final Action1<Feature> seeAllHandler;

    public SeeAllFeatureClickDelegate(int type, Action1<Feature> seeAllHandler) {
        this.type = type;
        this.seeAllHandler = seeAllHandler;
    }

    @Override
    public int type() {
        return type;
    }

    @Override
    public void bind(AbstractFeatureListDelegate.FeatureListViewHolder holder, Feature item) {
        // The listener captures this bind's item, so each bind replaces the earlier listener. A
        // later tap reports the feature last bound to this holder.
        holder.getSeeAllView().setOnClickListener(v -> seeAllHandler.call(item));
    }

    @Override
    public void unbind() {

    }
}
