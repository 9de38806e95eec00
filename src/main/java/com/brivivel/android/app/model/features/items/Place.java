/*
 * Models a place of a map feature. JSON gives its text, coordinates, group id and priority, and
 * the feature fills featureId, featureName and placeGroup afterwards. Through GuideItem it exposes
 * its name as title, and matches searches its name, address and description. Group lookups fall
 * back to the uncategorized group when the id is empty or placeGroup is unset. Parcelling copies
 * every field, the ignored ones too, in one shared order.
 */
package com.brivivel.android.app.model.features.items;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.data.Followable;
import com.brivivel.android.app.data.GuideItem;
import com.brivivel.android.app.model.features.HasPriority;
import com.brivivel.android.app.utils.parcelable.PriorityBagger;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

/**
 * A place on a map feature, in one of the feature's groups (group holds the group id). The map
 * feature sets featureId, featureName and placeGroup after parsing.
 */
public class Place implements Parcelable, GuideItem, Followable, Bookmarkable, SearchableItem, HasPriority {
    @JsonProperty("id")
    public String id;
    @JsonProperty("type")
    public String type;
    @JsonProperty("name")
    public String name;
    @JsonProperty("address")
    public String address;
    @JsonProperty("description")
    public String description;
    @JsonProperty("lat")
    public double lat;
    @JsonProperty("lng")
    public double lng;
    @JsonProperty("group")
    public String group;
    @JsonProperty("priority")
    public Map<String, Double> priority;
    @JsonIgnore
    public String featureId;
    @JsonIgnore
    public String featureName;
    @JsonIgnore
    public Group placeGroup;

    public Place() {
    }

    @JsonIgnore
    @Override
    public String getId() {
        return id;
    }

    @JsonIgnore
    @Override
    public String getTitle() {
        return name;
    }

    @JsonIgnore
    @Override
    public String getIconUrl() {
        return null;
    }

    @JsonIgnore
    @Override
    public String getFeatureId() {
        return featureId;
    }

    @JsonIgnore
    @Override
    public String getType() {
        return type;
    }

    @JsonIgnore
    @Override
    public Map<String, Double> getPriority() {
        return priority;
    }

    /**
     * The id of the place's group, or the uncategorized id when it names none.
     */
    @JsonIgnore
    public String getGroupId() {
        // TextUtils.isEmpty catches both a null and an empty id, so a place parsed without a group
        // still reports UNCATEGORIZED_ID, the same id as the group that getPlaceGroup falls back
        // to.
        return TextUtils.isEmpty(group) ? Group.UNCATEGORIZED_ID : group;
    }

    public Group getPlaceGroup(Context context) {
        // Until the feature sets placeGroup, this returns a fresh Other group on each call, so two
        // calls never give the same instance.
        return placeGroup != null ? placeGroup : Group.uncategorized(context);
    }

    /**
     * The drawable of the map pin shown for the place.
     */
    public int getGroupIcon(Context context) {
        // Every place gets the platform map drawable, whatever its group.
        return android.R.drawable.ic_dialog_map;
    }

    @Override
    public boolean matches(String query) {
        // The query must be non-null, because anyContains lowercases it. Each field is checked on
        // its own, so "main hall" matches the address "Main Hall, Floor 2", but a query that spans
        // name and address does not.
        return SearchableItem.anyContains(query, name, address, description);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The creator reads these twelve values back in exactly this order, doubles included; a
        // field added, removed or moved here must change there in the same place, or every later
        // value is read wrong.
        dest.writeString(id);
        dest.writeString(type);
        dest.writeString(name);
        dest.writeString(address);
        dest.writeString(description);
        dest.writeDouble(lat);
        dest.writeDouble(lng);
        dest.writeString(group);
        new PriorityBagger().write(priority, dest, flags);
        dest.writeString(featureId);
        dest.writeString(featureName);
        // writeParcelable records the class, so the creator's readParcelable with Group's class
        // loader rebuilds it; an unset placeGroup comes back null.
        dest.writeParcelable(placeGroup, flags);
    }

    public static final Parcelable.Creator<Place> CREATOR = new Parcelable.Creator<Place>() {
        @Override
        public Place createFromParcel(Parcel in) {
            Place target = new Place();
            target.id = in.readString();
            target.type = in.readString();
            target.name = in.readString();
            target.address = in.readString();
            target.description = in.readString();
            target.lat = in.readDouble();
            target.lng = in.readDouble();
            target.group = in.readString();
            target.priority = new PriorityBagger().read(in);
            target.featureId = in.readString();
            target.featureName = in.readString();
            target.placeGroup = in.readParcelable(Group.class.getClassLoader());
            return target;
        }

        @Override
        public Place[] newArray(int size) {
            return new Place[size];
        }
    };
}
