/*
 * Keeps a nullable date-time across a parcel round trip as text that read parses back.
 */
package com.brivivel.android.app.utils.parcelable;

import android.os.Parcel;

import com.hannesdorfmann.parcelableplease.ParcelBagger;

import org.threeten.bp.LocalDateTime;

/**
 * A nullable LocalDateTime as its ISO-8601 text (null string for null).
 */
public class ThreeTenLocalDateTimeBagger implements ParcelBagger<LocalDateTime> {

    @Override
    public void write(LocalDateTime value, Parcel out, int flags) {
        // ISO form, date then 'T' then time; seconds and fractions appear only when non-zero, and
        // LocalDateTime.parse accepts both forms.
        out.writeString(value != null ? value.toString() : null);
    }

    @Override
    public LocalDateTime read(Parcel in) {
        final String text = in.readString();
        return text != null ? LocalDateTime.parse(text) : null;
    }
}
