/*
 * Keeps a nullable string map across a parcel round trip; read consumes the fields in exactly the
 * order write produced them.
 */
package com.brivivel.android.app.utils.parcelable;

import android.os.Parcel;

import com.hannesdorfmann.parcelableplease.ParcelBagger;

import java.util.HashMap;
import java.util.Map;

/**
 * A nullable Map&lt;String,String&gt;: size (-1 for null), then key and value pairs.
 */
public class StringStringMapBagger implements ParcelBagger<Map<String, String>> {

    @Override
    public void write(Map<String, String> value, Parcel out, int flags) {
        if (value == null) {
            out.writeInt(-1);
            return;
        }
        out.writeInt(value.size());
        for (Map.Entry<String, String> entry : value.entrySet()) {
            out.writeString(entry.getKey());
            // Null keys and values are written as null strings and come back as null.
            out.writeString(entry.getValue());
        }
    }

    @Override
    public Map<String, String> read(Parcel in) {
        final int size = in.readInt();
        // A negative count is the null marker; a zero count gives an empty map.
        if (size < 0) {
            return null;
        }
        // The rebuilt map is a HashMap, whatever map type was written.
        final Map<String, String> map = new HashMap<>(size);
        for (int i = 0; i < size; i++) {
            map.put(in.readString(), in.readString());
        }
        return map;
    }
}
