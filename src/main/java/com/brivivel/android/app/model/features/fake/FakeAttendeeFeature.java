package com.brivivel.android.app.model.features.fake;

import android.content.Context;
import android.text.TextUtils;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.model.features.base.AbstractFeature;

/**
 * A menu entry the app adds itself (not from the config): the attendee list; the hub settings may rename it (attendeesName).
 */
public class FakeAttendeeFeature extends AbstractFeature {
    public static final String ID = "fake_attendees";

    public FakeAttendeeFeature(HubSettings settings, Context context) {
        super(ID, "attendees", getFeatureName(settings, "Attendees"), null, null, null);
    }

    /**
     * The hub's name for the attendee list, or defaultName when the hub sets none.
     */
    public static String getFeatureName(HubSettings settings, String defaultName) {
        return TextUtils.isEmpty(settings.attendeesName) ? defaultName : settings.attendeesName;
    }
}
