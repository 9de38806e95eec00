/*
 * Copies a Profile's fields into an Android Parcel and back, with one static method for each
 * direction. readFromParcel must consume values in exactly the order writeToParcel emits them: id,
 * rev, inviteStatus, verified, isBanned, badge, social, createdAt, settings, activeSessions. The
 * nullable createdAt and activeSessions are each preceded by a flag byte (1 present, 0 absent),
 * and a Date travels as its epoch-millisecond long.
 */
package com.brivivel.android.app.model.profile;

import android.os.Parcel;

import com.brivivel.android.app.utils.parcelable.StringStringMapBagger;

import java.util.ArrayList;
import java.util.Date;

public class ProfileParcelablePlease {

    /**
     * Adding, removing or reordering a write here needs the matching change in readFromParcel, or
     * every later field is read from the wrong offset.
     */
    public static void writeToParcel(Profile target, Parcel dest, int flags) {
        dest.writeString(target.id);
        dest.writeString(target.rev);
        dest.writeString(target.inviteStatus);
        dest.writeSerializable(target.verified);
        dest.writeByte((byte) (target.isBanned ? 1 : 0));
        dest.writeParcelable(target.badge, flags);
        new StringStringMapBagger().write(target.social, dest, flags);
        dest.writeByte((byte) (target.createdAt != null ? 1 : 0));
        if (target.createdAt != null) {
            dest.writeLong(target.createdAt.getTime());
        }
        new StringStringMapBagger().write(target.settings, dest, flags);
        dest.writeByte((byte) (target.activeSessions != null ? 1 : 0));
        if (target.activeSessions != null) {
            dest.writeList(target.activeSessions);
        }
    }

    public static void readFromParcel(Profile target, Parcel in) {
        target.id = in.readString();
        target.rev = in.readString();
        target.inviteStatus = in.readString();
        target.verified = (Profile.EmailVerified) in.readSerializable();
        // Any byte other than 1 reads as false; writeToParcel only ever writes 0 or 1.
        target.isBanned = in.readByte() == 1;
        target.badge = in.readParcelable(Badge.class.getClassLoader());
        target.social = new StringStringMapBagger().read(in);
        boolean createdAt_Is_Not_Null = in.readByte() == 1;
        if (createdAt_Is_Not_Null) {
            long createdAt = in.readLong();
            target.createdAt = new Date(createdAt);
        } else {
            target.createdAt = null;
        }
        target.settings = new StringStringMapBagger().read(in);
        boolean activeSessions_Is_Not_Null = in.readByte() == 1;
        if (activeSessions_Is_Not_Null) {
            ArrayList<ProfileSession> read = new ArrayList<ProfileSession>();
            // The session class loader is passed so the list's items can be rebuilt when
            // unmarshalling.
            in.readList(read, ProfileSession.class.getClassLoader());
            target.activeSessions = read;
        } else {
            target.activeSessions = null;
        }
    }
}
