package com.brivivel.android.app.utils.parcelable;

import android.os.Parcel;

import com.hannesdorfmann.parcelableplease.ParcelBagger;

import org.threeten.bp.ZoneId;

/**
 * A nullable ZoneId as its id text (null string for null).
 */
public class ZoneIdBagger implements ParcelBagger<ZoneId> {

    @Override
    public void write(ZoneId value, Parcel out, int flags) {
        out.writeString(value != null ? value.getId() : null);
    }

    @Override
    public ZoneId read(Parcel in) {
        final String id = in.readString();
        return id != null ? ZoneId.of(id) : null;
    }
}
