/*
 * Builds the params for one exhibitor's details: create passes the exhibitor through, and a null
 * exhibitor is refused with a NullPointerException.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.ui.navigation.ContentParams;
import com.google.auto.value.AutoValue;

/**
 * Opens the details of one exhibitor.
 */
@AutoValue
public abstract class ExhibitorParams implements ContentParams {

    public static ExhibitorParams create(Exhibitor exhibitor) {
        return new AutoValue_ExhibitorParams(exhibitor);
    }

    public abstract Exhibitor exhibitor();
}
