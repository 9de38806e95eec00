/*
 * Carries a profile's badge: its own id and rev, the owning profileId and the attributes it shows,
 * as parsed from JSON. writeToParcel and the creator move the three strings and then the nested
 * attributes in the same order.
 */
package com.brivivel.android.app.model.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The public face of a profile: its id (used as chat address) and the shown attributes.
 */
public class Badge implements Parcelable {
    @JsonProperty("id")
    public String id;
    @JsonProperty("rev")
    public String rev;
    @JsonProperty("profileId")
    public String profileId;
    @JsonProperty("attrs")
    public BadgeAttributes attrs;

    public Badge() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(rev);
        dest.writeString(profileId);
        // BadgeAttributes is written with its class and read back with its class loader; a null
        // attrs comes back null.
        dest.writeParcelable(attrs, flags);
    }

    public static final Parcelable.Creator<Badge> CREATOR = new Parcelable.Creator<Badge>() {
        @Override
        public Badge createFromParcel(Parcel in) {
            Badge badge = new Badge();
            badge.id = in.readString();
            badge.rev = in.readString();
            badge.profileId = in.readString();
            badge.attrs = in.readParcelable(BadgeAttributes.class.getClassLoader());
            return badge;
        }

        @Override
        public Badge[] newArray(int size) {
            return new Badge[size];
        }
    };
}
