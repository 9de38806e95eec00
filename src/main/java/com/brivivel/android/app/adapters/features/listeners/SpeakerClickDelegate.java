package com.brivivel.android.app.adapters.features.listeners;

import com.brivivel.android.app.model.features.items.Speaker;

import rx.functions.Action1;

/**
 * Taps on the Speaker rows of the feature card of the given view type.
 */
public class SpeakerClickDelegate extends FeatureItemClickDelegate<Speaker> {

    public SpeakerClickDelegate(int type, Action1<Speaker> clickHandler) {
        super(type, clickHandler);
    }
}
