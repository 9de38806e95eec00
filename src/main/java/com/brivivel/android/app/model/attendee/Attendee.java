/*
 * Holds one person's attendance record. Jackson reads and writes it through the JsonProperty
 * names, and it travels between Android components as a Parcelable whose field layout
 * AttendeeParcelablePlease writes and reads. Equality and hashing use only id and rev, so two
 * copies of the same revision match even if their other fields differ. The title and icon of the
 * Bookmarkable side come from the badge's attrs.
 */
package com.brivivel.android.app.model.attendee;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.data.Followable;
import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.model.profile.Profile;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.hannesdorfmann.parcelableplease.annotation.Bagger;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;
import com.brivivel.android.app.utils.parcelable.StringListBagger;

import java.util.Date;
import java.util.List;

/**
 * A person's attendance of one event: their badge for it, their profile and the check-in state.
 */
@ParcelablePlease
public class Attendee implements Parcelable, Bookmarkable, Followable {
    /** inviteStatus of an attendee the organizer created before the person signed up. */
    public static final String PRECREATED = "precreated";

    @JsonProperty("rev")
    public String rev;
    @JsonProperty("id")
    public String id;
    @JsonProperty("isBanned")
    public boolean isBanned;
    @JsonProperty("isVerified")
    public boolean isVerified;
    @JsonProperty("createdAt")
    public Date createdAt;
    @JsonProperty("updatedAt")
    public Date updatedAt;
    @JsonProperty("checkedAt")
    public Date checkedAt;
    @JsonProperty("checkedIn")
    public boolean checkedIn;
    /**
     * StringListBagger tells the parcel code how to write and read this list of strings.
     */
    @Bagger(StringListBagger.class)
    @JsonProperty("labels")
    public List<String> labels;
    @JsonProperty("badge")
    public Badge badge;
    @JsonProperty("profile")
    public Profile profile;
    @JsonProperty("inviteStatus")
    public String inviteStatus;
    @JsonProperty("barcodeUrl")
    public String barcodeUrl;

    public Attendee() {
    }

    @Override
    public String getId() {
        return id;
    }

    /**
     * A precreated attendee is listed only once the person has checked in; everyone else always.
     */
    @JsonIgnore
    public boolean isPrecreatedShowable() {
        // Worked cases: inviteStatus "precreated" with checkedIn false gives false, and with
        // checkedIn true gives true. A null or any other status gives true, because equals is
        // called on the constant and accepts null.
        return !PRECREATED.equals(inviteStatus) || checkedIn;
    }

    @JsonIgnore
    @Override
    public String getTitle() {
        // A missing badge or attrs yields an empty title, whereas getIconUrl yields null in the
        // same case.
        return badge != null && badge.attrs != null ? badge.attrs.name : "";
    }

    @JsonIgnore
    @Override
    public String getIconUrl() {
        return badge != null && badge.attrs != null ? badge.attrs.icon : null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Attendee attendee = (Attendee) o;
        if (id != null ? !id.equals(attendee.id) : attendee.id != null) return false;
        // Two attendees with the same id but different rev are unequal, so a newer revision of one
        // person counts as a different object in sets and maps.
        return rev != null ? rev.equals(attendee.rev) : attendee.rev == null;
    }

    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        // Combines the same two fields that equals compares, using the factor 31 and counting null
        // as 0, so equal objects always get equal hashes.
        result = 31 * result + (rev != null ? rev.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // AttendeeParcelablePlease writes the fields in a fixed order, and its readFromParcel,
        // used by CREATOR below, reads them back in that same order.
        AttendeeParcelablePlease.writeToParcel(this, dest, flags);
    }

    public static final Parcelable.Creator<Attendee> CREATOR = new Parcelable.Creator<Attendee>() {
        @Override
        public Attendee createFromParcel(Parcel source) {
            // CREATOR fills a fresh instance from the parcel, so it depends on the public no-arg
            // constructor.
            Attendee target = new Attendee();
            AttendeeParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public Attendee[] newArray(int size) {
            return new Attendee[size];
        }
    };
}
