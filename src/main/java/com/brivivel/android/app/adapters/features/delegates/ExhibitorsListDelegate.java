/*
 * List card for exhibitor features; the base delegate does all the binding, and this only supplies
 * the ExhibitorListAdapter each new card holder gets.
 */
package com.brivivel.android.app.adapters.features.delegates;

import com.brivivel.android.app.adapters.features.ExhibitorListAdapter;
import com.brivivel.android.app.adapters.features.FeatureItemsAdapter;
import com.brivivel.android.app.model.features.items.Exhibitor;

/**
 * Card of a feature listing exhibitors.
 */
public class ExhibitorsListDelegate extends AbstractFeatureListDelegate<Exhibitor> {

    public ExhibitorsListDelegate(int type) {
        super(type);
    }

    @Override
    protected FeatureItemsAdapter<Exhibitor> createItemsAdapter() {
        // A new adapter per call, so each holder owns its own list.
        return new ExhibitorListAdapter();
    }
}
