/*
 * Adds a presence byte before the platform string-list format so a null list survives a parcel
 * round trip; read must consume exactly what write produced.
 */
package com.brivivel.android.app.utils.parcelable;

import android.os.Parcel;

import com.hannesdorfmann.parcelableplease.ParcelBagger;

import java.util.ArrayList;
import java.util.List;

/**
 * A nullable List&lt;String&gt;: presence byte, then the strings.
 */
public class StringListBagger implements ParcelBagger<List<String>> {

    @Override
    public void write(List<String> value, Parcel out, int flags) {
        out.writeByte((byte) (value != null ? 1 : 0));
        if (value != null) {
            out.writeStringList(value);
        }
    }

    @Override
    public List<String> read(Parcel in) {
        // Any byte other than 1 reads as null; a present list comes back as a new ArrayList, so an
        // empty list stays empty, not null.
        if (in.readByte() != 1) {
            return null;
        }
        final ArrayList<String> list = new ArrayList<>();
        in.readStringList(list);
        return list;
    }
}
