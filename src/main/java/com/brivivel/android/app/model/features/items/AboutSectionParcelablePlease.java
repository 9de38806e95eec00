/*
 * Copies the fields of an AboutSection into a Parcel and back, writing and reading the same
 * sequence of strings with the priority handled by PriorityBagger. readFromParcel fills an
 * existing instance and must follow writeToParcel's order exactly, since the parcel carries no
 * field names.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;

import com.brivivel.android.app.utils.parcelable.PriorityBagger;

public class AboutSectionParcelablePlease {
    public static void writeToParcel(AboutSection target, Parcel dest, int flags) {
        dest.writeString(target.title);
        dest.writeString(target.content);
        dest.writeString(target.type);
        dest.writeString(target.id);
        // PriorityBagger's read must consume exactly what write produces here.
        new PriorityBagger().write(target.priority, dest, flags);
        dest.writeString(target.featureId);
        dest.writeString(target.featureName);
    }

    public static void readFromParcel(AboutSection target, Parcel in) {
        target.title = in.readString();
        target.content = in.readString();
        target.type = in.readString();
        target.id = in.readString();
        target.priority = new PriorityBagger().read(in);
        target.featureId = in.readString();
        target.featureName = in.readString();
    }
}
