package com.brivivel.android.app.activities.base;

import android.support.v7.app.AppCompatActivity;

import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.utils.AppMetadataHelper;

/**
 * Root of the app's activities: the event id, the app metadata and the analytics helper.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public String eventId;

    public AppMetadataHelper mAppMetadataHelper;

    KeenHelper mKeenHelper;

    public KeenHelper getKeenHelper() {
        return mKeenHelper;
    }
}
