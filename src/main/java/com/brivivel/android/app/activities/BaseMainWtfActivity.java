package com.brivivel.android.app.activities;

import com.brivivel.android.app.activities.base.BaseAppActivity;

/**
 * A base for activities of an app stage with only the BaseAppActivity fields; no activity uses it.
 */
public abstract class BaseMainWtfActivity extends BaseAppActivity {
}
