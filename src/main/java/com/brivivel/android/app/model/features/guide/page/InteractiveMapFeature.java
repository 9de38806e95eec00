/*
 * Feature that holds a list of interactive maps, exposes them as its items and carries them
 * through JSON and Android parcels. The maps list is written after the base feature fields and
 * read back in the same order.
 */
package com.brivivel.android.app.model.features.guide.page;

import android.os.Parcel;
import android.os.Parcelable;
import com.brivivel.android.app.model.features.HasItems;
import com.brivivel.android.app.model.features.base.AbstractFeature;
import com.brivivel.android.app.model.features.items.InteractiveMap;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.ArrayList;
import java.util.List;

/**
 * Floor plans with booths.
 */
public class InteractiveMapFeature extends AbstractFeature implements HasItems<InteractiveMap> {

    /**
     * Public and mutable. It starts empty, so a missing maps key leaves an empty list.
     */
    @JsonProperty("maps")
    public List<InteractiveMap> maps = new ArrayList<>();

    public InteractiveMapFeature() {
    }

    /**
     * Must read maps after super(in), because writeToParcel writes the base fields first.
     */
    protected InteractiveMapFeature(Parcel in) {
        super(in);
        maps = in.readArrayList(InteractiveMap.class.getClassLoader());
    }

    @JsonIgnore
    @Override
    public List<InteractiveMap> getItems() {
        return maps;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(maps);
    }

    public static final Parcelable.Creator<InteractiveMapFeature> CREATOR = new Parcelable.Creator<InteractiveMapFeature>() {
        @Override
        public InteractiveMapFeature createFromParcel(Parcel in) {
            return new InteractiveMapFeature(in);
        }

        @Override
        public InteractiveMapFeature[] newArray(int size) {
            return new InteractiveMapFeature[size];
        }
    };
}
