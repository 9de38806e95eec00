package com.brivivel.android.app.model.features.fake;

import android.content.Context;
import com.brivivel.android.app.model.features.base.AbstractFeature;

/**
 * A menu entry the app adds itself (not from the config): the user's favorites and notes.
 */
public class FavoritesNotesFeature extends AbstractFeature {
    public static final String ID = "fake_favoritesNotes";

    public FavoritesNotesFeature(Context context) {
        super(ID, "favoritesNotes", "Favorites & notes", null, null, null);
    }
}
