/*
 * List card for speaker features; the base delegate does all the binding, and this only supplies
 * the SpeakerListAdapter each new card holder gets.
 */
package com.brivivel.android.app.adapters.features.delegates;

import com.brivivel.android.app.adapters.features.SpeakerListAdapter;
import com.brivivel.android.app.adapters.features.FeatureItemsAdapter;
import com.brivivel.android.app.model.features.items.Speaker;

/**
 * Card of a feature listing speakers.
 */
public class SpeakersListDelegate extends AbstractFeatureListDelegate<Speaker> {

    public SpeakersListDelegate(int type) {
        super(type);
    }

    @Override
    protected FeatureItemsAdapter<Speaker> createItemsAdapter() {
        // A new adapter per call, so each holder owns its own list.
        return new SpeakerListAdapter();
    }
}
