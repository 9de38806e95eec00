/*
 * Builds the params for one place's details: create hands the place on, and a null place is
 * refused with a NullPointerException.
 */
package com.brivivel.android.app.ui.navigation.params;

import com.brivivel.android.app.model.features.items.Place;
import com.brivivel.android.app.ui.navigation.ContentParams;
import com.google.auto.value.AutoValue;

/**
 * Opens the details of one place.
 */
@AutoValue
public abstract class PlaceParams implements ContentParams {

    public static PlaceParams create(Place place) {
        return new AutoValue_PlaceParams(place);
    }

    public abstract Place place();
}
