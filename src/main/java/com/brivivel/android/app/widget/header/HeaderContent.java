package com.brivivel.android.app.widget.header;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.config.Appearance;

/**
 * What a HeaderView shows: its type, colours, texts with their icons, and image urls. The image
 * height follows width * heightRatio / widthRatio.
 */
public interface HeaderContent {

    AppearanceSettings.Colors getColors();

    Drawable getDateIcon();

    Drawable getLocationIcon();

    int getImageHeightRatio();

    int getImageWidthRatio();

    Appearance.HeaderType getHeaderType();

    String getHeadline();

    String getDate();

    String getLocation();

    @Nullable
    String getImageUrl();

    @Nullable
    String getIconUrl();
}
