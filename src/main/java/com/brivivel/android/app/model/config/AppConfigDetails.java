package com.brivivel.android.app.model.config;

/**
 * The config of a hub or a single-event app, which also sets the app's appearance.
 */
public class AppConfigDetails extends ConfigDetails {
    public Appearance appearance;
}
