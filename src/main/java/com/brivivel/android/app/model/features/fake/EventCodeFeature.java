package com.brivivel.android.app.model.features.fake;

import android.content.Context;
import com.brivivel.android.app.model.features.base.AbstractFeature;

/**
 * A menu entry the app adds itself (not from the config): finding an event by its code.
 */
public class EventCodeFeature extends AbstractFeature {
    public static final String ID = "fake_eventCode";

    public EventCodeFeature(Context context) {
        super(ID, "eventCode", "Enter event code", null, null, null);
    }
}
