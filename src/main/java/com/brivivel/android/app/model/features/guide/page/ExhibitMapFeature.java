/*
 * Adds no fields to InteractiveMapFeature. Its own CREATOR makes a parcel rebuild an
 * ExhibitMapFeature rather than the parent type.
 */
package com.brivivel.android.app.model.features.guide.page;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Floor plans whose booths belong to exhibitors (Booth.exhibitorId).
 */
public class ExhibitMapFeature extends InteractiveMapFeature {

    public ExhibitMapFeature() {
    }

    /**
     * All state, including the maps, is read by the parent constructor.
     */
    protected ExhibitMapFeature(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<ExhibitMapFeature> CREATOR = new Parcelable.Creator<ExhibitMapFeature>() {
        @Override
        public ExhibitMapFeature createFromParcel(Parcel in) {
            return new ExhibitMapFeature(in);
        }

        @Override
        public ExhibitMapFeature[] newArray(int size) {
            return new ExhibitMapFeature[size];
        }
    };
}
