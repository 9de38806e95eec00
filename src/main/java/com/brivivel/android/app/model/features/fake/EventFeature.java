package com.brivivel.android.app.model.features.fake;

import android.content.Context;
import com.brivivel.android.app.model.features.base.AbstractFeature;

/**
 * A menu entry the app adds itself (not from the config): the user's events list.
 */
public class EventFeature extends AbstractFeature {
    public static final String ID = "fake_events";

    public EventFeature(Context context) {
        super(ID, "events", "My events", null, null, null);
    }
}
