/*
 * Adapts an event card to a header. A cover image wins: it forces a banner header with a 2:1 image
 * and blank headline, date and location. Without a cover the card's own header type is used. When
 * that type is banner, the texts are blank too and the banner image is shown at the base 8:3
 * ratio. Otherwise the texts come from the card's name, date span and venue.
 */
package com.brivivel.android.app.widget.header;

import android.content.Context;
import android.support.annotation.Nullable;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.model.config.Appearance;
import com.brivivel.android.app.model.config.Image;
import com.brivivel.android.app.model.events.EventCard;
import com.brivivel.android.app.utils.Utils;

public class EventCardHeaderContentImpl extends AbstractHeaderContent {

    private final EventCard card;
    private final Context context;

    public EventCardHeaderContentImpl(Context context,
                                      EventCard card,
                                      AppearanceSettings.Colors colors) {
        super(context, colors);
        // Kept separately because the base class's context field is private; it is needed here to
        // format the date span.
        this.context = context.getApplicationContext();
        this.card = card;
    }

    @Override
    public Appearance.HeaderType getHeaderType() {
        // A card whose header is text but which has a cover is still shown as a banner.
        return hasCover() ? Appearance.HeaderType.banner : card.header();
    }

    private boolean hasCover() {
        return card.cover() != null;
    }

    @Override
    public String getHeadline() {
        // Text is blanked for a cover or a banner header because the image carries the header in
        // those cases.
        return hasCover() || hasBanner() ? "" : card.name();
    }

    private boolean hasBanner() {
        return card.header() == Appearance.HeaderType.banner;
    }

    @Override
    public String getDate() {
        return hasCover() || hasBanner() ? ""
                : Utils.getDateSpan(context, card.startDate(), card.endDate());
    }

    @Override
    public String getLocation() {
        return hasCover() || hasBanner() ? "" : card.venue();
    }

    @Nullable
    @Override
    public String getImageUrl() {
        // Uses the cover's crop URL when there is a cover, otherwise the banner's; null is the
        // fallback passed to nullSafe.
        return Utils.nullSafe(() -> getBannerImage().origin.cropUrl, null);
    }

    @Nullable
    private Image getBannerImage() {
        return hasCover() ? card.cover() : card.banner();
    }

    @Override
    public int getImageWidthRatio() {
        // Cover images use 2:1, so an 800 px wide view becomes 400 px high.
        return hasCover() ? 2 : super.getImageWidthRatio();
    }

    @Override
    public int getImageHeightRatio() {
        return hasCover() ? 1 : super.getImageHeightRatio();
    }

    @Nullable
    @Override
    public String getIconUrl() {
        return Utils.nullSafe(() -> card.icon().origin.cropUrl, null);
    }
}
