package com.brivivel.android.app.adapters.features.listeners;

import com.brivivel.android.app.model.features.items.Exhibitor;

import rx.functions.Action1;

/**
 * Taps on the Exhibitor rows of the feature card of the given view type.
 */
public class ExhibitorClickDelegate extends FeatureItemClickDelegate<Exhibitor> {

    public ExhibitorClickDelegate(int type, Action1<Exhibitor> clickHandler) {
        super(type, clickHandler);
    }
}
