package com.brivivel.android.app.model.features.fake;

import android.content.Context;
import android.text.TextUtils;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.model.features.base.AbstractFeature;

/**
 * A menu entry the app adds itself (not from the config): the event timeline; the hub settings may rename it (timelineName).
 */
public class TimeLineFeature extends AbstractFeature {
    public static final String ID = "fake_timeline";

    public TimeLineFeature(HubSettings settings, Context context) {
        super(ID, "timeline", TextUtils.isEmpty(settings.timelineName) ? "Timeline" : settings.timelineName, null, null, null);
    }
}
