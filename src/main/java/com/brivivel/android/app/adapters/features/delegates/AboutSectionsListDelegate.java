/*
 * List card for about-section features; the base delegate does all the binding, and this only
 * supplies the AboutSectionsAdapter each new card holder gets.
 */
package com.brivivel.android.app.adapters.features.delegates;

import com.brivivel.android.app.adapters.features.AboutSectionsAdapter;
import com.brivivel.android.app.adapters.features.FeatureItemsAdapter;
import com.brivivel.android.app.model.features.items.AboutSection;

/**
 * Card of a feature listing about sections.
 */
public class AboutSectionsListDelegate extends AbstractFeatureListDelegate<AboutSection> {

    public AboutSectionsListDelegate(int type) {
        super(type);
    }

    @Override
    protected FeatureItemsAdapter<AboutSection> createItemsAdapter() {
        // A new adapter per call, so each holder owns its own list.
        return new AboutSectionsAdapter();
    }
}
