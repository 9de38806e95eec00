/*
 * Shows an organization as a banner header with its cover's crop URL, no headline, date, location
 * or icon URL, and a 15:8 image. The base is given empty colors, so the header's darker background
 * and translucent white foreground derive from those.
 */
package com.brivivel.android.app.widget.header;

import android.content.Context;
import android.support.annotation.Nullable;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.config.Appearance;
import com.brivivel.android.app.model.organizations.OrganizationDescriptor;
import com.brivivel.android.app.utils.Utils;

public class OrganizationCardHeaderContentImpl extends AbstractHeaderContent {

    private final OrganizationDescriptor descriptor;

    public OrganizationCardHeaderContentImpl(Context context, OrganizationDescriptor descriptor) {
        // Only the background of these empty colors reaches the base's darker-shade calculation.
        super(context, AppearanceSettings.Colors.empty());
        this.descriptor = descriptor;
    }

    @Override
    public Appearance.HeaderType getHeaderType() {
        return Appearance.HeaderType.banner;
    }

    @Nullable
    @Override
    public String getImageUrl() {
        // The cover's crop URL, or the null fallback given to nullSafe.
        return Utils.nullSafe(() -> descriptor.cover().origin.cropUrl, null);
    }

    @Override
    public String getDate() {
        return "";
    }

    @Override
    public String getHeadline() {
        return "";
    }

    @Nullable
    @Override
    public String getIconUrl() {
        return null;
    }

    @Override
    public int getImageHeightRatio() {
        // With width 15, a 1080 px wide view is 576 px high.
        return 8;
    }

    @Override
    public int getImageWidthRatio() {
        return 15;
    }

    @Override
    public String getLocation() {
        return "";
    }
}
