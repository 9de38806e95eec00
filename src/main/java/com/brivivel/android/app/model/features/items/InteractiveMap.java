/*
 * Models one map of a feature: a floor-plan image and the booths placed on it, parsed from JSON.
 * It reports its priority map through HasPriority. writeToParcel and the creator both go through
 * InteractiveMapParcelablePlease, so the field order is kept in that one helper.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.model.config.Image;
import com.brivivel.android.app.model.features.HasPriority;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

import java.util.List;
import java.util.Map;

/**
 * A floor plan image with its booths.
 */
@ParcelablePlease
public class InteractiveMap implements Parcelable, HasPriority {
    @JsonProperty("type")
    public String type;
    @JsonProperty("id")
    public String id;
    @JsonProperty("title")
    public String title;
    @JsonProperty("map")
    public Image map;
    @JsonProperty("booths")
    public List<Booth> booths;
    @JsonProperty("priority")
    public Map<String, Double> priority;

    public InteractiveMap() {
    }

    @JsonIgnore
    @Override
    public Map<String, Double> getPriority() {
        // Returns the field's own map, not a copy, so a caller that changes it changes this map.
        return priority;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        InteractiveMapParcelablePlease.writeToParcel(this, dest, flags);
    }

    public static final Parcelable.Creator<InteractiveMap> CREATOR = new Parcelable.Creator<InteractiveMap>() {
        @Override
        public InteractiveMap createFromParcel(Parcel source) {
            // The creator starts from an empty map and lets the helper fill the fields in the
            // order writeToParcel wrote them.
            InteractiveMap target = new InteractiveMap();
            InteractiveMapParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public InteractiveMap[] newArray(int size) {
            return new InteractiveMap[size];
        }
    };
}
