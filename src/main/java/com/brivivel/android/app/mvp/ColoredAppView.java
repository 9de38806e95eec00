package com.brivivel.android.app.mvp;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;

/**
 * A view that paints itself with the app's appearance colors.
 */
public interface ColoredAppView {
    void setAppColors(AppearanceSettings.Colors colors);
}
