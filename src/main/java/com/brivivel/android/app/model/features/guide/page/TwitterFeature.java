/*
 * Feature that carries one query string through JSON and parcels, placed after the base feature
 * fields.
 */
package com.brivivel.android.app.model.features.guide.page;

import android.os.Parcel;
import android.os.Parcelable;
import com.brivivel.android.app.model.features.base.AbstractFeature;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Tweets matching a search query.
 */
public class TwitterFeature extends AbstractFeature {

    @JsonProperty("query")
    public String query;

    public TwitterFeature() {
    }

    /**
     * Reads query after the base fields, matching the order in writeToParcel. A null query
     * round-trips as null.
     */
    protected TwitterFeature(Parcel in) {
        super(in);
        query = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(query);
    }

    public static final Parcelable.Creator<TwitterFeature> CREATOR = new Parcelable.Creator<TwitterFeature>() {
        @Override
        public TwitterFeature createFromParcel(Parcel in) {
            return new TwitterFeature(in);
        }

        @Override
        public TwitterFeature[] newArray(int size) {
            return new TwitterFeature[size];
        }
    };
}
