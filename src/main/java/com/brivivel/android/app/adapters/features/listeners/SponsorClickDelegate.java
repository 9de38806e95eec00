package com.brivivel.android.app.adapters.features.listeners;

import com.brivivel.android.app.model.features.items.Sponsor;

import rx.functions.Action1;

/**
 * Taps on the Sponsor rows of the feature card of the given view type.
 */
public class SponsorClickDelegate extends FeatureItemClickDelegate<Sponsor> {

    public SponsorClickDelegate(int type, Action1<Sponsor> clickHandler) {
        super(type, clickHandler);
    }
}
