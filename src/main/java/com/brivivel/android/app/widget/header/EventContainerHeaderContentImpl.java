package com.brivivel.android.app.widget.header;

import android.content.Context;
import android.support.annotation.Nullable;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.config.Appearance;

/**
 * Header of the events hub: the app's name in the configured header style; the hub has no date,
 * location or images of its own.
 */
public class EventContainerHeaderContentImpl extends AbstractHeaderContent {

    private final Appearance appearance;
    private final String appName;

    public EventContainerHeaderContentImpl(Context context, Appearance appearance, AppearanceSettings.Colors colors) {
        super(context, colors);
        this.appearance = appearance;
        this.appName = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    @Override
    public Appearance.HeaderType getHeaderType() {
        return appearance.header == null ? Appearance.HeaderType.text : appearance.header;
    }

    @Override
    public String getHeadline() {
        return appName;
    }

    @Override
    public String getDate() {
        return "";
    }

    @Override
    public String getLocation() {
        return "";
    }

    @Nullable
    @Override
    public String getImageUrl() {
        return null;
    }

    @Nullable
    @Override
    public String getIconUrl() {
        return null;
    }
}
