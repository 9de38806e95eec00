package com.brivivel.android.app.model.features.fake;

import android.content.Context;
import com.brivivel.android.app.model.features.base.AbstractFeature;

/**
 * A menu entry the app adds itself (not from the config): the hub home screen.
 */
public class HomeFeature extends AbstractFeature {
    public static final String ID = "fake_home";

    public HomeFeature(Context context) {
        super(ID, "home", "Home", null, null, null);
    }
}
