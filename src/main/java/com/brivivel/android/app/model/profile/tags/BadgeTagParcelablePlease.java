/*
 * Serializes a BadgeTag to a Parcel and restores it, with the read order mirroring the write
 * order: id, rev, createdAt, addedAt, hidden, name. Each of the two dates is encoded as a presence
 * byte followed, only when present, by its epoch-millisecond long, so null dates survive the round
 * trip.
 */
package com.brivivel.android.app.model.profile.tags;

import android.os.Parcel;

import com.brivivel.android.app.model.Hidden;

import java.util.Date;

public class BadgeTagParcelablePlease {

    public static void writeToParcel(BadgeTag target, Parcel dest, int flags) {
        dest.writeString(target.id);
        dest.writeString(target.rev);
        dest.writeByte((byte) (target.createdAt != null ? 1 : 0));
        if (target.createdAt != null) {
            dest.writeLong(target.createdAt.getTime());
        }
        // addedAt has its own flag, independent of createdAt; for example, createdAt present and
        // addedAt null writes 1, the long, then 0.
        dest.writeByte((byte) (target.addedAt != null ? 1 : 0));
        if (target.addedAt != null) {
            dest.writeLong(target.addedAt.getTime());
        }
        dest.writeParcelable(target.hidden, flags);
        dest.writeString(target.name);
    }

    public static void readFromParcel(BadgeTag target, Parcel in) {
        target.id = in.readString();
        target.rev = in.readString();
        boolean createdAt_Is_Not_Null = in.readByte() == 1;
        if (createdAt_Is_Not_Null) {
            long createdAt = in.readLong();
            target.createdAt = new Date(createdAt);
        } else {
            target.createdAt = null;
        }
        boolean addedAt_Is_Not_Null = in.readByte() == 1;
        if (addedAt_Is_Not_Null) {
            long addedAt = in.readLong();
            target.addedAt = new Date(addedAt);
        } else {
            target.addedAt = null;
        }
        // Hidden's class loader is passed so the nested Parcelable's class can be found when
        // unmarshalling.
        target.hidden = in.readParcelable(Hidden.class.getClassLoader());
        target.name = in.readString();
    }
}
