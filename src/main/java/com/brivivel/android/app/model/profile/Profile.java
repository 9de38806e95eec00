/*
 * Holds the signed-in user's account as Jackson reads it from JSON, and lets it travel between
 * Android components inside a Parcel. Each field takes the JSON property named in its
 * @JsonProperty. isComplete carries @JsonIgnore, so Jackson does not treat it as a "complete"
 * property. Both parcel directions go through ProfileParcelablePlease, which handles the two
 * string maps with StringStringMapBagger.
 */
package com.brivivel.android.app.model.profile;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.brivivel.android.app.utils.parcelable.StringStringMapBagger;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.hannesdorfmann.parcelableplease.annotation.Bagger;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * The signed-in user's account (profile.me): badge, linked networks (social, keyed by
 * SocialNetwork name), settings and active sessions.
 */
@ParcelablePlease
public class Profile implements Parcelable {

    /**
     * Jackson reads the "verified" string into the constant with the same name.
     */
    public enum EmailVerified {
        VERIFIED,
        UNVERIFIED
    }

    @JsonProperty("id")
    public String id;
    @JsonProperty("rev")
    public String rev;
    @JsonProperty("inviteStatus")
    public String inviteStatus;
    @JsonProperty("verified")
    public EmailVerified verified;
    @JsonProperty("isBanned")
    public boolean isBanned;
    @JsonProperty("badge")
    public Badge badge;
    @Bagger(StringStringMapBagger.class)
    @JsonProperty("social")
    public Map<String, String> social;
    @JsonProperty("createdAt")
    public Date createdAt;
    @Bagger(StringStringMapBagger.class)
    @JsonProperty("settings")
    public Map<String, String> settings;
    @JsonProperty("activeSessions")
    public List<ProfileSession> activeSessions;

    /**
     * Kept empty and public because CREATOR, and Jackson reading JSON, both start from a bare
     * instance and then fill its fields.
     */
    public Profile() {
    }

    /**
     * Complete once the badge carries both a first and a last name.
     */
    @JsonIgnore
    public boolean isComplete() {
        // TextUtils.isEmpty treats both null and "" as missing, so a name made only of spaces
        // still counts as present.
        return badge != null && badge.attrs != null
                && !TextUtils.isEmpty(badge.attrs.firstName)
                && !TextUtils.isEmpty(badge.attrs.lastName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The fields written here must come back in the same order in createFromParcel; both sides
        // live in ProfileParcelablePlease.
        ProfileParcelablePlease.writeToParcel(this, dest, flags);
    }

    public static final Parcelable.Creator<Profile> CREATOR = new Parcelable.Creator<Profile>() {
        @Override
        public Profile createFromParcel(Parcel source) {
            Profile target = new Profile();
            ProfileParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public Profile[] newArray(int size) {
            return new Profile[size];
        }
    };
}
