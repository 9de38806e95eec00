/*
 * Feature that carries one url string through JSON and parcels, placed after the base feature
 * fields.
 */
package com.brivivel.android.app.model.features.guide.page;

import android.os.Parcel;
import android.os.Parcelable;
import com.brivivel.android.app.model.features.base.AbstractFeature;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * News from an RSS feed (rss.fetchFeed of url).
 */
public class NewsFeature extends AbstractFeature {

    @JsonProperty("url")
    public String url;

    public NewsFeature() {
    }

    /**
     * Reads url after the base fields, matching the order in writeToParcel. A null url round-trips
     * as null.
     */
    protected NewsFeature(Parcel in) {
        super(in);
        url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(url);
    }

    public static final Parcelable.Creator<NewsFeature> CREATOR = new Parcelable.Creator<NewsFeature>() {
        @Override
        public NewsFeature createFromParcel(Parcel in) {
            return new NewsFeature(in);
        }

        @Override
        public NewsFeature[] newArray(int size) {
            return new NewsFeature[size];
        }
    };
}
