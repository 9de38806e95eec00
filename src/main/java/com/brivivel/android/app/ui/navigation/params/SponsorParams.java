/*
 * Navigation parameters that carry the one sponsor to open; AutoValue builds the immutable value
 * class behind create.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.ui.navigation.ContentParams;
import com.google.auto.value.AutoValue;

/**
 * Opens the details of one sponsor.
 */
@AutoValue
public abstract class SponsorParams implements ContentParams {

    public static SponsorParams create(Sponsor sponsor) {
        // AutoValue throws NullPointerException on a null sponsor.
        return new AutoValue_SponsorParams(sponsor);
    }

    public abstract Sponsor sponsor();
}
