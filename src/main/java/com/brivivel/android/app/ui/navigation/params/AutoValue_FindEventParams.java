/*
 * Flattens FindEventParams into a Parcel, using an int marker so that a null event id survives the
 * round trip. The reader must consume the marker, the optional string and the flag in the same
 * order they are written.
 */
package com.brivivel.android.app.ui.navigation.params;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("all")
final class AutoValue_FindEventParams extends $AutoValue_FindEventParams {
    public static final Parcelable.Creator<AutoValue_FindEventParams> CREATOR
            = new Parcelable.Creator<AutoValue_FindEventParams>() {
        @Override
        public AutoValue_FindEventParams createFromParcel(Parcel in) {
            return readFromParcel(in);
        }

        @Override
        public AutoValue_FindEventParams[] newArray(int size) {
            return newTypedArray(size);
        }

        // The first int is a null marker. 0 means a string follows, and any other value means the
        // id was null and no string was written.
        public AutoValue_FindEventParams readFromParcel(Parcel in) {
            return new AutoValue_FindEventParams(
                    (in.readInt() == 0)? (in.readString()) : null,(in.readInt()==1)
            );
        }

        public AutoValue_FindEventParams[] newTypedArray(int size) {
            return new AutoValue_FindEventParams[size];
        }
    };

    AutoValue_FindEventParams(
            String eventId,
            boolean joinAfter) {
        super(eventId, joinAfter);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Marker 1 means null with nothing after it; marker 0 means a string follows. For example,
        // findAny() writes [1, 0] and findAndJoin("x") writes [0, "x", 1].
        if (eventId() == null) {
            out.writeInt(1);
        } else {
            out.writeInt(0);
            out.writeString(eventId());
        }
        // Written last so that the reader, after the marker and the optional string, lands on the
        // flag.
        out.writeInt(joinAfter() ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
