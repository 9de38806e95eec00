/*
 * Holds a map feature's groups and places as parsed from the JSON "groups" and "places" arrays.
 * After parsing, postParseValidate stamps each place with this feature's id and name and with the
 * Group object its group id names, so a place can be shown on its own. HasItems exposes the
 * places. Parceling writes the base fields, then groups, then places, and the Parcel constructor
 * reads them back in that order.
 */
package com.brivivel.android.app.model.features.guide;

import android.os.Parcel;
import android.os.Parcelable;
import com.brivivel.android.app.model.features.HasItems;
import com.brivivel.android.app.model.features.base.AbstractFeature;
import com.brivivel.android.app.model.features.items.Group;
import com.brivivel.android.app.model.features.items.Place;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.ArrayList;
import java.util.List;
import rx.functions.Func2;

/**
 * Places of an event on a map, in groups (categories).
 */
public class MapFeature extends AbstractFeature implements HasItems<Place> {

    @JsonProperty("groups")
    public List<Group> groups = new ArrayList<>();

    @JsonProperty("places")
    public List<Place> places = new ArrayList<>();

    public MapFeature() {
    }

    protected MapFeature(Parcel in) {
        super(in);
        // readArrayList rebuilds the list from the parceled values; the class loader lets the
        // Group and Place objects be recreated.
        groups = in.readArrayList(Group.class.getClassLoader());
        places = in.readArrayList(Place.class.getClassLoader());
    }

    @JsonIgnore
    @Override
    public List<Place> getItems() {
        return places;
    }

    /**
     * Orders groups by name, with the uncategorized group last.
     */
    public static final Func2<Group, Group, Integer> GROUPS_SORT_FUNC = (a, b) -> {
        // Any group whose id is not the uncategorized id sorts before the uncategorized one; when
        // both or neither are uncategorized, names decide.
        final boolean aOther = Group.UNCATEGORIZED_ID.equals(a.id);
        final boolean bOther = Group.UNCATEGORIZED_ID.equals(b.id);
        if (aOther != bOther) {
            return aOther ? 1 : -1;
        }
        // String.valueOf turns a null name into "null" before comparing; names compare
        // case-insensitively, so "apple" sorts before "Banana".
        return String.valueOf(a.name).compareToIgnoreCase(String.valueOf(b.name));
    };

    /**
     * Gives each place the feature's id and name and its group object.
     */
    @Override
    public void postParseValidate() {
        for (Place place : places) {
            place.featureId = id();
            place.featureName = name();
            // Every group is checked and the loop does not stop at a match, so if two groups share
            // the place's group id, the later one is kept; a place whose group id matches no group
            // keeps its placeGroup unchanged.
            for (Group group : groups) {
                if (group.id != null && group.id.equals(place.group)) {
                    place.placeGroup = group;
                }
            }
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(groups);
        dest.writeList(places);
    }

    public static final Parcelable.Creator<MapFeature> CREATOR = new Parcelable.Creator<MapFeature>() {
        @Override
        public MapFeature createFromParcel(Parcel in) {
            return new MapFeature(in);
        }

        @Override
        public MapFeature[] newArray(int size) {
            return new MapFeature[size];
        }
    };
}
