/*
 * Header content base class that builds its own color pair from the caller's colors. The
 * background is a darker shade of the given background and the foreground is white at alpha 180.
 * Date and location icons are tinted with that foreground. The default image aspect is 8 wide to 3
 * high, and subclasses supply the header type, texts and image URLs.
 */
package com.brivivel.android.app.widget.header;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.brivivel.android.app.R;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.utils.ColorUtils;
import com.brivivel.android.app.utils.Utils;

public abstract class AbstractHeaderContent implements HeaderContent {

    private final AppearanceSettings.Colors colors;
    private final Context context;

    protected AbstractHeaderContent(Context context, AppearanceSettings.Colors colors) {
        // Only the caller's background is used; its foreground is replaced by translucent white,
        // so every subclass shows the same text tint.
        this.colors = AppearanceSettings.Colors.create(
                ColorUtils.darkerColor(colors.background()),
                ColorUtils.alpha(Color.WHITE, 180));
        // The application context is kept rather than the passed one, so this content object does
        // not keep an activity context alive.
        this.context = context.getApplicationContext();
    }

    @Override
    public AppearanceSettings.Colors getColors() {
        return colors;
    }

    @Override
    public Drawable getDateIcon() {
        return Utils.tintedDrawable(context, R.drawable.ic_header_date, colors.foreground());
    }

    @Override
    public Drawable getLocationIcon() {
        return Utils.tintedDrawable(context, R.drawable.ic_header_location, colors.foreground());
    }

    @Override
    public int getImageHeightRatio() {
        // Together with the width ratio this gives height = width * 3 / 8 in HeaderView, e.g. 800
        // px wide becomes 300 px high.
        return 3;
    }

    @Override
    public int getImageWidthRatio() {
        return 8;
    }
}
