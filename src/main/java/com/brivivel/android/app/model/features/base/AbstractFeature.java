/*
 * Stores the six fields every feature shares. They are filled by Jackson through the field
 * annotations, by the full constructor, or from a Parcel. The Parcel constructor reads five
 * strings and then the priority map in the order writeToParcel writes them. A subclass must
 * therefore call super(in) and super.writeToParcel before it handles its own fields.
 * postParseValidate does nothing here, and features that have items override it.
 */
package com.brivivel.android.app.model.features.base;

import android.os.Parcel;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.brivivel.android.app.utils.parcelable.PriorityBagger;

import java.util.Map;

/**
 * The common part of the plain (non-AutoValue) features. Subclasses parcel their own fields after
 * these, in writeToParcel and in their Parcel constructor.
 */
public abstract class AbstractFeature implements Feature {

    @JsonProperty("id")
    private String id;
    @JsonProperty("type")
    private String type;
    @JsonProperty("name")
    private String name;
    @JsonProperty("icon")
    private String icon;
    @JsonProperty("sorting")
    private String sorting;
    @JsonProperty("priority")
    private Map<String, Double> priority;

    /**
     * Used by Jackson and by subclasses; every field stays null until the JSON fills it.
     */
    protected AbstractFeature() {
    }

    public AbstractFeature(String id, String type, String name, String icon, String sorting,
                           Map<String, Double> priority) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.icon = icon;
        this.sorting = sorting;
        this.priority = priority;
    }

    protected AbstractFeature(Parcel in) {
        // Arguments evaluate left to right, so the reads land as id, type, name, icon and sorting,
        // and PriorityBagger then reads the map that writeToParcel wrote last.
        this(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                new PriorityBagger().read(in));
    }

    @Override
    public String id() {
        return id;
    }

    @Override
    public String type() {
        return type;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public String icon() {
        return icon;
    }

    @Override
    public String sorting() {
        return sorting;
    }

    @Override
    public Map<String, Double> priority() {
        return priority;
    }

    @Override
    public void postParseValidate() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(type);
        dest.writeString(name);
        dest.writeString(icon);
        dest.writeString(sorting);
        new PriorityBagger().write(priority, dest, flags);
    }

    @Override
    public String toString() {
        // Only id, type and name are shown, for example "MapFeature{id=f1, type=map, name=Venue}";
        // priority and subclass items are left out.
        return getClass().getSimpleName() + "{id=" + id + ", type=" + type + ", name=" + name + "}";
    }
}
