package com.brivivel.android.app.model.features.fake;

import android.content.Context;
import com.brivivel.android.app.model.features.base.AbstractFeature;

/**
 * A menu entry the app adds itself (not from the config): searching the event guide.
 */
public class EventSearchFeature extends AbstractFeature {
    public static final String ID = "fake_eventSearch";

    public EventSearchFeature(Context context) {
        super(ID, "eventSearch", "Search", null, null, null);
    }
}
