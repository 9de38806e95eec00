/*
 * Describes a group that guide items point at by id, and carries it through JSON and Parcels.
 * Items whose group id is empty fall back to UNCATEGORIZED_ID, and uncategorized builds a matching
 * group named Other so those items still have a group to show. Both parcel directions pack the
 * priority map with PriorityBagger.
 */
package com.brivivel.android.app.model.features.items;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.utils.parcelable.PriorityBagger;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

/**
 * A group of guide items: a speaker group, a sponsor level or a map category.
 */
public class Group implements Parcelable {
    /**
     * Place.getGroupId returns this same constant for a place with a null or empty group, so
     * places without a group and the group built by uncategorized share one id.
     */
    public static final String UNCATEGORIZED_ID = "id_uncategorized";

    @JsonProperty("id")
    public String id;
    @JsonProperty("name")
    public String name;
    @JsonProperty("icon")
    public String icon;
    @JsonProperty("priority")
    public Map<String, Double> priority;

    public Group() {
    }

    /**
     * The group of items that name no known group.
     */
    public static Group uncategorized(Context context) {
        // Each call builds a new instance and leaves icon and priority null.
        final Group group = new Group();
        group.id = UNCATEGORIZED_ID;
        group.name = "Other";
        return group;
    }

    @Override
    public String toString() {
        return "Group{id=" + id + ", name=" + name + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(icon);
        // The map is written last and read last by the creator with the same bagger, so the three
        // strings must stay before it in this order.
        new PriorityBagger().write(priority, dest, flags);
    }

    public static final Parcelable.Creator<Group> CREATOR = new Parcelable.Creator<Group>() {
        @Override
        public Group createFromParcel(Parcel in) {
            Group target = new Group();
            target.id = in.readString();
            target.name = in.readString();
            target.icon = in.readString();
            target.priority = new PriorityBagger().read(in);
            return target;
        }

        @Override
        public Group[] newArray(int size) {
            return new Group[size];
        }
    };
}
