package com.brivivel.android.app.utils;

import android.support.v7.app.AppCompatActivity;

import com.brivivel.android.app.dagger.annotations.AppId;

import javax.inject.Inject;

/**
 * Screen injected by the app stage component with the app id and whether the app is a
 * single-event one. Nothing in the app starts it and no layout is known for it, so it shows
 * nothing of its own.
 */
public class InsightsActivity extends AppCompatActivity {

    @Inject
    @AppId
    String appId;

    @Inject
    Boolean isSingle;
}
