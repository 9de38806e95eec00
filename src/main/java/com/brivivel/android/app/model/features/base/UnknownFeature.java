/*
 * Concrete feature that adds nothing to AbstractFeature: Jackson builds it through the annotated
 * constructor, Android rebuilds it from a Parcel through CREATOR, and both paths hand everything
 * straight to the base class.
 */
package com.brivivel.android.app.model.features.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

/**
 * Holds a feature of a type that has no dedicated model.
 */
public class UnknownFeature extends AbstractFeature {
    @JsonCreator
    public UnknownFeature(@JsonProperty("id") String id,
                   @JsonProperty("type") String type,
                   @JsonProperty("name") String name,
                   @JsonProperty("icon") String icon,
                   @JsonProperty("sorting") String sorting,
                   @JsonProperty("priority") Map<String, Double> priority) {
        super(id, type, name, icon, sorting, priority);
    }

    /**
     * Private, so parcels are read only through CREATOR; the base constructor decides which values
     * are consumed and in what order.
     */
    private UnknownFeature(Parcel in) {
        super(in);
    }

    /**
     * Android looks up this static CREATOR field by name when unparcelling; newArray only
     * allocates, leaving every slot null.
     */
    public static final Parcelable.Creator<UnknownFeature> CREATOR = new Parcelable.Creator<UnknownFeature>() {
        @Override
        public UnknownFeature createFromParcel(Parcel in) {
            return new UnknownFeature(in);
        }

        @Override
        public UnknownFeature[] newArray(int size) {
            return new UnknownFeature[size];
        }
    };
}
