/*
 * Holds the display data of one event as an immutable AutoValue that Jackson builds through
 * create; the JsonProperty names on the accessors give the same keys on writing. The dates need a
 * LocalDate deserializer on the mapper, such as the one ThreeTenJackson supplies. Images and the
 * header style come from the config model. create adjusts only featuredFeatures; every other value
 * passes through as read.
 */
package com.brivivel.android.app.model.events;

import android.os.Parcelable;
import android.text.TextUtils;

import com.brivivel.android.app.model.config.Appearance;
import com.brivivel.android.app.model.config.Image;
import com.brivivel.android.app.model.features.base.Feature;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import org.threeten.bp.LocalDate;

import java.util.Collections;
import java.util.List;

/**
 * What an event shows of itself: name, dates, place, images, header style, the optional ticket
 * button and the features shown on its card.
 */
@AutoValue
public abstract class EventCard implements Parcelable {

    @JsonProperty("name")
    public abstract String name();

    @JsonProperty("startDate")
    public abstract LocalDate startDate();

    @JsonProperty("endDate")
    public abstract LocalDate endDate();

    @JsonProperty("venue")
    public abstract String venue();

    @JsonProperty("address")
    public abstract String address();

    @JsonProperty("about")
    public abstract String about();

    @JsonProperty("banner")
    public abstract Image banner();

    @JsonProperty("cover")
    public abstract Image cover();

    @JsonProperty("icon")
    public abstract Image icon();

    /**
     * lat and lng are primitive doubles, so a missing key reads as 0.0 and cannot be told apart
     * from a real zero coordinate.
     */
    @JsonProperty("lat")
    public abstract double lat();

    @JsonProperty("lng")
    public abstract double lng();

    /**
     * Read by enum constant name, so the JSON must carry exactly text, icon_color, icon_icon or
     * banner.
     */
    @JsonProperty("header")
    public abstract Appearance.HeaderType header();

    /**
     * Like the other booleans here, codeRequired reads as false when its key is missing.
     */
    @JsonProperty("codeRequired")
    public abstract boolean codeRequired();

    @JsonProperty("visibility")
    public abstract String visibility();

    @JsonProperty("buttonLink")
    public abstract String buttonLink();

    @JsonProperty("buttonTitle")
    public abstract String buttonTitle();

    @JsonProperty("isFeatured")
    public abstract boolean isFeatured();

    @JsonProperty("featuredFeatures")
    public abstract List<Feature> featuredFeatures();

    /**
     * A missing featuredFeatures list becomes an empty list.
     */
    @JsonCreator
    public static EventCard create(@JsonProperty("name") String name,
                                   @JsonProperty("startDate") LocalDate startDate,
                                   @JsonProperty("endDate") LocalDate endDate,
                                   @JsonProperty("venue") String venue,
                                   @JsonProperty("address") String address,
                                   @JsonProperty("about") String about,
                                   @JsonProperty("banner") Image banner,
                                   @JsonProperty("cover") Image cover,
                                   @JsonProperty("icon") Image icon,
                                   @JsonProperty("lat") double lat,
                                   @JsonProperty("lng") double lng,
                                   @JsonProperty("header") Appearance.HeaderType header,
                                   @JsonProperty("codeRequired") boolean codeRequired,
                                   @JsonProperty("visibility") String visibility,
                                   @JsonProperty("buttonLink") String buttonLink,
                                   @JsonProperty("buttonTitle") String buttonTitle,
                                   @JsonProperty("isFeatured") boolean isFeatured,
                                   @JsonProperty("featuredFeatures") List<Feature> featuredFeatures) {
        // A JSON null for featuredFeatures is replaced as well as a missing key, so callers can
        // loop over it without a null check. The replacement list is immutable, and calling add on
        // it throws UnsupportedOperationException.
        return new AutoValue_EventCard(name, startDate, endDate, venue, address, about, banner, cover, icon,
                lat, lng, header, codeRequired, visibility, buttonLink, buttonTitle, isFeatured,
                featuredFeatures != null ? featuredFeatures : Collections.<Feature>emptyList());
    }

    /**
     * The organizer sells tickets elsewhere when the card carries a button link.
     */
    public boolean hasCustomTicketing() {
        // TextUtils.isEmpty treats null and "" alike, so both give false. Any non-empty link, even
        // one made only of spaces, gives true.
        return !TextUtils.isEmpty(buttonLink());
    }
}
