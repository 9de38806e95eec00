/*
 * Parcelable final form of TeamFeature's value type: the constructor hands every field to
 * $AutoValue_TeamFeature, writeToParcel flattens them, and CREATOR rebuilds an instance from a
 * parcel. The order is id, type, name, icon, sorting, priority map, groups list, then speakers
 * list, identical on both sides.
 */
package com.brivivel.android.app.model.features.guide.list;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.features.items.Group;
import com.brivivel.android.app.model.features.items.Speaker;

import java.util.List;
import java.util.Map;

final class AutoValue_TeamFeature extends $AutoValue_TeamFeature {
    public static final Parcelable.Creator<AutoValue_TeamFeature> CREATOR
            = new Parcelable.Creator<AutoValue_TeamFeature>() {
        @Override
        public AutoValue_TeamFeature createFromParcel(Parcel in) {
            // Arguments are evaluated left to right, so each read matches the write at the same
            // position; groups use Group's class loader and speakers use Speaker's.
            return new AutoValue_TeamFeature(
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readHashMap(Double.class.getClassLoader()),
                    in.readArrayList(Group.class.getClassLoader()),
                    in.readArrayList(Speaker.class.getClassLoader())
            );
        }

        @Override
        public AutoValue_TeamFeature[] newArray(int size) {
            return new AutoValue_TeamFeature[size];
        }
    };

    AutoValue_TeamFeature(
            String id,
            String type,
            String name,
            String icon,
            String sorting,
            Map<String, Double> priority,
            List<Group> groups,
            List<Speaker> speakers) {
        super(
                id,
                type,
                name,
                icon,
                sorting,
                priority,
                groups,
                speakers);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id());
        dest.writeString(type());
        dest.writeString(name());
        dest.writeString(icon());
        dest.writeString(sorting());
        dest.writeMap(priority());
        // Groups are written before speakers, and the reader above expects exactly that order.
        dest.writeList(groups());
        dest.writeList(speakers());
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }
}
