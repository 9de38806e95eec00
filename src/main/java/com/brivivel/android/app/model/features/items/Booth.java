/*
 * Booth record parsed from JSON and carried through Android parcels by hand-written code that
 * depends on field order.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A booth drawn on an interactive map: its area (fractions of the map's size) and exhibitor.
 */
public class Booth implements Parcelable {
    @JsonProperty("id")
    public String id;
    @JsonProperty("name")
    public String name;
    @JsonProperty("exhibitorId")
    public String exhibitorId;
    /**
     * A coordinate missing from the JSON keeps the Java default of 0.0. The same holds for y,
     * width and height.
     */
    @JsonProperty("x")
    public double x;
    @JsonProperty("y")
    public double y;
    @JsonProperty("width")
    public double width;
    @JsonProperty("height")
    public double height;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes seven values in a fixed order that createFromParcel reads back one for one. A new
     * field must be added at the same position on both sides.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(exhibitorId);
        dest.writeDouble(x);
        dest.writeDouble(y);
        dest.writeDouble(width);
        dest.writeDouble(height);
    }

    public static final Parcelable.Creator<Booth> CREATOR = new Parcelable.Creator<Booth>() {
        @Override
        public Booth createFromParcel(Parcel in) {
            // Uses the implicit no-argument constructor and assigns the fields directly.
            Booth target = new Booth();
            target.id = in.readString();
            target.name = in.readString();
            target.exhibitorId = in.readString();
            target.x = in.readDouble();
            target.y = in.readDouble();
            target.width = in.readDouble();
            target.height = in.readDouble();
            return target;
        }

        @Override
        public Booth[] newArray(int size) {
            return new Booth[size];
        }
    };
}
