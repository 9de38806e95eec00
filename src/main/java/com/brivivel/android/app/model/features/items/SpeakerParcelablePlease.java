/*
 * Writes every field of a Speaker into a Parcel and reads them back into a given Speaker in the
 * identical sequence: last name, then priority, then twelve strings, scheduled sessions, the
 * photo, an optional files list and four trailing strings. Nothing in the parcel labels the
 * fields, so any added, removed or reordered field must change both methods in step.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;

import com.brivivel.android.app.model.config.Image;
import com.brivivel.android.app.utils.parcelable.PriorityBagger;
import com.brivivel.android.app.utils.parcelable.StringListBagger;

import java.util.ArrayList;

public class SpeakerParcelablePlease {
    public static void writeToParcel(Speaker target, Parcel dest, int flags) {
        dest.writeString(target.lastName);
        // Priority sits second, right after lastName, so readFromParcel reads it second as well.
        new PriorityBagger().write(target.priority, dest, flags);
        dest.writeString(target.position);
        dest.writeString(target.phone);
        dest.writeString(target.type);
        dest.writeString(target.id);
        dest.writeString(target.firstName);
        dest.writeString(target.email);
        dest.writeString(target.description);
        dest.writeString(target.company);
        dest.writeString(target.twitter);
        dest.writeString(target.google);
        dest.writeString(target.facebook);
        dest.writeString(target.linkedin);
        // Scheduled session ids go through StringListBagger. Its read must consume exactly what
        // write produces.
        new StringListBagger().write(target.scheduleSessions, dest, flags);
        dest.writeParcelable(target.photo, flags);
        // Writes 1 then the list when files is set, and a single 0 when it is null; the reader
        // relies on this byte to know whether a list follows.
        dest.writeByte((byte) (target.files != null ? 1 : 0));
        if (target.files != null) {
            dest.writeList(target.files);
        }
        dest.writeString(target.featureId);
        dest.writeString(target.featureName);
        dest.writeString(target.groupId);
        dest.writeString(target.groupName);
    }

    public static void readFromParcel(Speaker target, Parcel in) {
        target.lastName = in.readString();
        target.priority = new PriorityBagger().read(in);
        target.position = in.readString();
        target.phone = in.readString();
        target.type = in.readString();
        target.id = in.readString();
        target.firstName = in.readString();
        target.email = in.readString();
        target.description = in.readString();
        target.company = in.readString();
        target.twitter = in.readString();
        target.google = in.readString();
        target.facebook = in.readString();
        target.linkedin = in.readString();
        target.scheduleSessions = new StringListBagger().read(in);
        // The photo is unmarshalled with Image's class loader, matching the writeParcelable call
        // for it.
        target.photo = in.readParcelable(Image.class.getClassLoader());
        // A null files list on write comes back as null, not as an empty list.
        boolean hasFiles = in.readByte() == 1;
        if (hasFiles) {
            ArrayList<FileItem> tmpFiles = new ArrayList<FileItem>();
            in.readList(tmpFiles, FileItem.class.getClassLoader());
            target.files = tmpFiles;
        } else {
            target.files = null;
        }
        target.featureId = in.readString();
        target.featureName = in.readString();
        target.groupId = in.readString();
        target.groupName = in.readString();
    }
}
