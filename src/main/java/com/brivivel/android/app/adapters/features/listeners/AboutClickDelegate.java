package com.brivivel.android.app.adapters.features.listeners;

import com.brivivel.android.app.model.features.items.AboutSection;

import rx.functions.Action1;

/**
 * Taps on the AboutSection rows of the feature card of the given view type.
 */
public class AboutClickDelegate extends FeatureItemClickDelegate<AboutSection> {

    public AboutClickDelegate(int type, Action1<AboutSection> clickHandler) {
        super(type, clickHandler);
    }
}
