/*
 * Models a schedule track with an id, a name and a colour string, parsed from JSON, and turns that
 * string into a colour int for drawing. writeToParcel and the creator copy the three strings in
 * one order.
 */
package com.brivivel.android.app.model.features.items;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A track of a schedule, shown as a colour stripe on its sessions.
 */
public class Track implements Parcelable {
    @JsonProperty("id")
    public String id;
    @JsonProperty("name")
    public String name;
    @JsonProperty("color")
    public String color;

    /**
     * The track colour ("#rrggbb") as a colour int; grey when missing or malformed.
     */
    public int parseColor() {
        try {
            // Color.parseColor also accepts "#aarrggbb" and some colour names, so "#ff0000" gives
            // opaque red. An unknown string throws IllegalArgumentException and a null one throws
            // NullPointerException, and the RuntimeException clause catches both.
            return Color.parseColor(color);
        } catch (RuntimeException e) {
            return Color.GRAY;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(color);
    }

    public static final Parcelable.Creator<Track> CREATOR = new Parcelable.Creator<Track>() {
        @Override
        public Track createFromParcel(Parcel in) {
            Track target = new Track();
            target.id = in.readString();
            target.name = in.readString();
            target.color = in.readString();
            return target;
        }

        @Override
        public Track[] newArray(int size) {
            return new Track[size];
        }
    };
}
