/*
 * Copies a Sponsor to a Parcel and back: twelve strings from id to type, the priority via
 * PriorityBagger, the logo as a nested Parcelable, an optional files list, then feature id,
 * feature name, level id and processed level. readFromParcel writes straight into the target's
 * fields and must take values in the same order writeToParcel puts them.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;

import com.brivivel.android.app.model.config.Image;
import com.brivivel.android.app.utils.parcelable.PriorityBagger;

import java.util.ArrayList;

public class SponsorParcelablePlease {
    public static void writeToParcel(Sponsor target, Parcel dest, int flags) {
        dest.writeString(target.id);
        dest.writeString(target.company);
        dest.writeString(target.website);
        dest.writeString(target.email);
        dest.writeString(target.phone);
        dest.writeString(target.address);
        dest.writeString(target.profile);
        dest.writeString(target.twitter);
        dest.writeString(target.google);
        dest.writeString(target.facebook);
        dest.writeString(target.linkedin);
        dest.writeString(target.type);
        // PriorityBagger must read back exactly what it writes here, or every later field shifts.
        new PriorityBagger().write(target.priority, dest, flags);
        dest.writeParcelable(target.logo, flags);
        // Presence byte 1 precedes a non-null list; 0 stands alone for null, so the reader goes
        // straight on to featureId.
        dest.writeByte((byte) (target.files != null ? 1 : 0));
        if (target.files != null) {
            dest.writeList(target.files);
        }
        dest.writeString(target.featureId);
        dest.writeString(target.featureName);
        dest.writeString(target.levelId);
        dest.writeString(target.processedLevel);
    }

    public static void readFromParcel(Sponsor target, Parcel in) {
        target.id = in.readString();
        target.company = in.readString();
        target.website = in.readString();
        target.email = in.readString();
        target.phone = in.readString();
        target.address = in.readString();
        target.profile = in.readString();
        target.twitter = in.readString();
        target.google = in.readString();
        target.facebook = in.readString();
        target.linkedin = in.readString();
        target.type = in.readString();
        target.priority = new PriorityBagger().read(in);
        // Image's class loader is needed to rebuild the logo written by writeParcelable.
        target.logo = in.readParcelable(Image.class.getClassLoader());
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
        // levelId and processedLevel come last; reading them in swapped order would silently
        // exchange their values.
        target.levelId = in.readString();
        target.processedLevel = in.readString();
    }
}
