/*
 * Describes one badge tag as read from JSON, can be passed between Android components as a
 * Parcelable, and exposes its server id through Identifiable. The parcel layout, in both
 * directions, belongs to BadgeTagParcelablePlease, so writeToParcel and createFromParcel stay in
 * step only while both use it.
 */
package com.brivivel.android.app.model.profile.tags;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.data.Identifiable;
import com.brivivel.android.app.model.Hidden;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

import java.util.Date;

/**
 * A tag attendees can carry on their badge (badge.listTags); also an attendee filter chip.
 */
@ParcelablePlease
public class BadgeTag implements Parcelable, Identifiable {
    @JsonProperty("id")
    public String id;
    @JsonProperty("rev")
    public String rev;
    @JsonProperty("createdAt")
    public Date createdAt;
    @JsonProperty("addedAt")
    public Date addedAt;
    @JsonProperty("hidden")
    public Hidden hidden;
    @JsonProperty("name")
    public String name;

    public BadgeTag() {
    }

    /**
     * Returns the raw id field, so a tag whose JSON had no id reports null.
     */
    @Override
    public String getId() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        BadgeTagParcelablePlease.writeToParcel(this, dest, flags);
    }

    public static final Parcelable.Creator<BadgeTag> CREATOR = new Parcelable.Creator<BadgeTag>() {
        @Override
        public BadgeTag createFromParcel(Parcel source) {
            // CREATOR fills a fresh, empty tag in place, which is why the public no-arg
            // constructor exists.
            BadgeTag target = new BadgeTag();
            BadgeTagParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public BadgeTag[] newArray(int size) {
            return new BadgeTag[size];
        }
    };
}
