/*
 * Holds a hidden flag and a reason that Jackson fills through the annotated private fields, and
 * that can travel in a Parcel.
 */
package com.brivivel.android.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The hidden mark of a server object: status true hides it, reason tells why ("unblock", ...).
 */
public class Hidden implements Parcelable {

    @JsonProperty("status")
    private boolean status;

    @JsonProperty("reason")
    private String reason;

    public Hidden() {
    }

    /**
     * Builds a mark with status true. The no-arg constructor leaves status false and reason null.
     */
    public static Hidden hidden(String reason) {
        final Hidden hidden = new Hidden();
        hidden.status = true;
        hidden.reason = reason;
        return hidden;
    }

    public boolean status() {
        return status;
    }

    public String reason() {
        return reason;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag goes first as one byte, 1 or 0, then the reason; createFromParcel reads the
        // same two values in the same order.
        dest.writeByte((byte) (status ? 1 : 0));
        dest.writeString(reason);
    }

    public static final Parcelable.Creator<Hidden> CREATOR = new Parcelable.Creator<Hidden>() {
        @Override
        public Hidden createFromParcel(Parcel in) {
            final Hidden hidden = new Hidden();
            // Any byte other than 1 reads as false.
            hidden.status = in.readByte() == 1;
            hidden.reason = in.readString();
            return hidden;
        }

        @Override
        public Hidden[] newArray(int size) {
            return new Hidden[size];
        }
    };
}
