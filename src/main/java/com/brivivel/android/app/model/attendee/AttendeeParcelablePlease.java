/*
 * Writes an Attendee's fields to a Parcel and reads them back into an existing Attendee. The read
 * side must consume values in exactly the order the write side emitted them. Nullable dates use a
 * presence byte, and labels, badge and profile are delegated to their own parcel handling.
 */
package com.brivivel.android.app.model.attendee;

import android.os.Parcel;

import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.utils.parcelable.StringListBagger;

import java.util.Date;

public class AttendeeParcelablePlease {

    /**
     * Each nullable date is a flag byte followed by its epoch millis only when set. A null
     * createdAt writes just 0, so no long follows.
     */
    public static void writeToParcel(Attendee attendee, Parcel dest, int flags) {
        dest.writeString(attendee.rev);
        dest.writeString(attendee.id);
        dest.writeByte((byte) (attendee.isBanned ? 1 : 0));
        dest.writeByte((byte) (attendee.isVerified ? 1 : 0));
        dest.writeByte((byte) (attendee.createdAt != null ? 1 : 0));
        if (attendee.createdAt != null) {
            dest.writeLong(attendee.createdAt.getTime());
        }
        dest.writeByte((byte) (attendee.updatedAt != null ? 1 : 0));
        if (attendee.updatedAt != null) {
            dest.writeLong(attendee.updatedAt.getTime());
        }
        dest.writeByte((byte) (attendee.checkedAt != null ? 1 : 0));
        if (attendee.checkedAt != null) {
            dest.writeLong(attendee.checkedAt.getTime());
        }

        dest.writeByte((byte) (attendee.checkedIn ? 1 : 0));
        new StringListBagger().write(attendee.labels, dest, flags);
        dest.writeParcelable(attendee.badge, flags);
        dest.writeParcelable(attendee.profile, flags);
        dest.writeString(attendee.inviteStatus);
        dest.writeString(attendee.barcodeUrl);
    }

    /**
     * Booleans are true only for a byte equal to 1, matching the 1 and 0 written above.
     */
    public static void readFromParcel(Attendee attendee, Parcel in) {
        attendee.rev = in.readString();
        attendee.id = in.readString();
        attendee.isBanned = in.readByte() == 1;
        attendee.isVerified = in.readByte() == 1;
        // The long is read only when the flag was 1. Reading it unconditionally would misalign
        // every later field.
        final boolean hasCreated = in.readByte() == 1;
        if (hasCreated) {
            long time = in.readLong();
            attendee.createdAt = new Date(time);
        } else {
            attendee.createdAt = null;
        }

        final boolean hasUpdated = in.readByte() == 1;
        if (hasUpdated) {
            long time = in.readLong();
            attendee.updatedAt = new Date(time);
        } else {
            attendee.updatedAt = null;
        }

        final boolean hasChecked = in.readByte() == 1;
        if (hasChecked) {
            long time = in.readLong();
            attendee.checkedAt = new Date(time);
        } else {
            attendee.checkedAt = null;
        }

        attendee.checkedIn = in.readByte() == 1;
        // Mirrors the StringListBagger write above. The class loaders let the Badge and Profile
        // CREATORs be found.
        attendee.labels = new StringListBagger().read(in);
        attendee.badge = in.readParcelable(Badge.class.getClassLoader());
        attendee.profile = in.readParcelable(Profile.class.getClassLoader());
        attendee.inviteStatus = in.readString();
        attendee.barcodeUrl = in.readString();
    }
}
