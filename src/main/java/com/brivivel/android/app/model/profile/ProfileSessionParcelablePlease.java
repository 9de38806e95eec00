/*
 * Writes a ProfileSession to a Parcel and reads it back in the same order: the current flag as a
 * byte, then name, token and platform, then a presence byte followed by latestActivity as epoch
 * milliseconds only when it is non-null.
 */
package com.brivivel.android.app.model.profile;

import android.os.Parcel;

import java.util.Date;

public class ProfileSessionParcelablePlease {

    public static void writeToParcel(ProfileSession target, Parcel dest, int flags) {
        dest.writeByte((byte) (target.current ? 1 : 0));
        dest.writeString(target.name);
        dest.writeString(target.token);
        dest.writeString(target.platform);
        dest.writeByte((byte) (target.latestActivity != null ? 1 : 0));
        if (target.latestActivity != null) {
            dest.writeLong(target.latestActivity.getTime());
        }
    }

    public static void readFromParcel(ProfileSession target, Parcel in) {
        target.current = in.readByte() == 1;
        target.name = in.readString();
        target.token = in.readString();
        target.platform = in.readString();
        // A 0 flag means no long follows, so the date becomes null and nothing more is read for
        // it.
        boolean latestActivity_Is_Not_Null = in.readByte() == 1;
        if (latestActivity_Is_Not_Null) {
            long latestActivity = in.readLong();
            target.latestActivity = new Date(latestActivity);
        } else {
            target.latestActivity = null;
        }
    }
}
