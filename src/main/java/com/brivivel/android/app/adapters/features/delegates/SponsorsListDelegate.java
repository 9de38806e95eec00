/*
 * List card for sponsor features; the base delegate does all the binding, and this only supplies
 * the SponsorListAdapter each new card holder gets.
 */
package com.brivivel.android.app.adapters.features.delegates;

import com.brivivel.android.app.adapters.features.SponsorListAdapter;
import com.brivivel.android.app.adapters.features.FeatureItemsAdapter;
import com.brivivel.android.app.model.features.items.Sponsor;

/**
 * Card of a feature listing sponsors (partners).
 */
public class SponsorsListDelegate extends AbstractFeatureListDelegate<Sponsor> {

    public SponsorsListDelegate(int type) {
        super(type);
    }

    @Override
    protected FeatureItemsAdapter<Sponsor> createItemsAdapter() {
        // A new adapter per call, so each holder owns its own list.
        return new SponsorListAdapter();
    }
}
