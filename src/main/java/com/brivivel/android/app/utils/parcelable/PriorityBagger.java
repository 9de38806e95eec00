/*
 * Keeps a nullable map of names to weights across a parcel round trip; write and read must keep
 * the same field order, since the parcel carries no field tags.
 */
package com.brivivel.android.app.utils.parcelable;

import android.os.Parcel;

import com.hannesdorfmann.parcelableplease.ParcelBagger;

import java.util.HashMap;
import java.util.Map;

/**
 * A nullable priority map (sorting name to weight): size (-1 for null), then name and double pairs.
 */
public class PriorityBagger implements ParcelBagger<Map<String, Double>> {

    @Override
    public void write(Map<String, Double> value, Parcel out, int flags) {
        if (value == null) {
            out.writeInt(-1);
            return;
        }
        out.writeInt(value.size());
        for (Map.Entry<String, Double> entry : value.entrySet()) {
            out.writeString(entry.getKey());
            // A null weight is written as 0.0, so it comes back as 0.0, not null.
            out.writeDouble(entry.getValue() != null ? entry.getValue() : 0d);
        }
    }

    @Override
    public Map<String, Double> read(Parcel in) {
        final int size = in.readInt();
        if (size < 0) {
            return null;
        }
        // Entries are read back into a HashMap, so the original map type and iteration order are
        // not kept; a zero count gives an empty map.
        final Map<String, Double> map = new HashMap<>(size);
        for (int i = 0; i < size; i++) {
            map.put(in.readString(), in.readDouble());
        }
        return map;
    }
}
