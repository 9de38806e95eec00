package com.brivivel.android.app.model.features.fake;

import android.content.Context;
import com.brivivel.android.app.model.features.base.AbstractFeature;

/**
 * A menu entry the app adds itself (not from the config): scanning another attendee's badge code.
 */
public class ContactScanFeature extends AbstractFeature {
    public static final String ID = "fake_contactScan";

    public ContactScanFeature(Context context) {
        super(ID, "contactScan", "Scan contact", null, null, null);
    }
}
