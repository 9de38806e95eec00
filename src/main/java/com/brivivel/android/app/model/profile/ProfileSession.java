/*
 * Describes one active session of the profile as read from JSON, and can be passed between Android
 * components as a Parcelable. writeToParcel and CREATOR both hand the work to
 * ProfileSessionParcelablePlease, which must read the fields back in the order it wrote them.
 */
package com.brivivel.android.app.model.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

import java.util.Date;

/**
 * One signed-in device of the profile; token is what device.logoutByToken takes.
 */
@ParcelablePlease
public class ProfileSession implements Parcelable {
    @JsonProperty("current")
    public boolean current;
    @JsonProperty("name")
    public String name;
    @JsonProperty("token")
    public String token;
    @JsonProperty("platform")
    public String platform;
    @JsonProperty("latestActivity")
    public Date latestActivity;

    /**
     * Needed by CREATOR, which builds an empty session first and then fills it from the parcel.
     */
    public ProfileSession() {
    }

    @Override
    public int describeContents() {
        // 0 because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ProfileSessionParcelablePlease.writeToParcel(this, dest, flags);
    }

    public static final Parcelable.Creator<ProfileSession> CREATOR = new Parcelable.Creator<ProfileSession>() {
        @Override
        public ProfileSession createFromParcel(Parcel source) {
            ProfileSession target = new ProfileSession();
            ProfileSessionParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public ProfileSession[] newArray(int size) {
            return new ProfileSession[size];
        }
    };
}
