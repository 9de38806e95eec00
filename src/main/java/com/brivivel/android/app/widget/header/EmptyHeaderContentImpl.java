package com.brivivel.android.app.widget.header;

import android.graphics.drawable.Drawable;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.config.Appearance;

/**
 * Header with nothing to show: default colours, a text header with empty texts, no images.
 */
public class EmptyHeaderContentImpl implements HeaderContent {

    @Override
    public AppearanceSettings.Colors getColors() {
        return AppearanceSettings.Colors.empty();
    }

    @Override
    public Drawable getDateIcon() {
        return null;
    }

    @Override
    public Drawable getLocationIcon() {
        return null;
    }

    @Override
    public int getImageHeightRatio() {
        return 3;
    }

    @Override
    public int getImageWidthRatio() {
        return 8;
    }

    @Override
    public Appearance.HeaderType getHeaderType() {
        return Appearance.HeaderType.text;
    }

    @Override
    public String getHeadline() {
        return "";
    }

    @Override
    public String getDate() {
        return "";
    }

    @Override
    public String getLocation() {
        return "";
    }

    @Override
    public String getImageUrl() {
        return null;
    }

    @Override
    public String getIconUrl() {
        return null;
    }
}
