/*
 * Holds a feature's exhibitors and the groups they belong to, filled either from JSON or from a
 * Parcel. After parsing, postParseValidate copies the feature's id and name, and the name of the
 * matching group, onto each exhibitor. Parcel reading and writing place the two lists after the
 * base feature fields, in one fixed order.
 */
package com.brivivel.android.app.model.features.guide.list;

import android.os.Parcel;
import android.os.Parcelable;
import com.brivivel.android.app.model.features.HasItems;
import com.brivivel.android.app.model.features.base.AbstractFeature;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.model.features.items.Group;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.ArrayList;
import java.util.List;

/**
 * Exhibitors of a guide, in groups.
 */
public class ExhibitorsFeature extends AbstractFeature implements HasItems<Exhibitor> {

    /**
     * Starts as an empty list, so a JSON object without an exhibitors key still gives an empty
     * list rather than null. The groups list below starts the same way.
     */
    @JsonProperty("exhibitors")
    private List<Exhibitor> exhibitors = new ArrayList<>();

    @JsonProperty("groups")
    private List<Group> groups = new ArrayList<>();

    public ExhibitorsFeature() {
    }

    /**
     * Reads the base fields first, then exhibitors, then groups, exactly in the order
     * writeToParcel writes them. Changing one order without the other makes the parcel read the
     * wrong values.
     */
    protected ExhibitorsFeature(Parcel in) {
        super(in);
        exhibitors = in.readArrayList(Exhibitor.class.getClassLoader());
        groups = in.readArrayList(Group.class.getClassLoader());
    }

    public List<Exhibitor> exhibitors() {
        return exhibitors;
    }

    public List<Group> groups() {
        return groups;
    }

    @JsonIgnore
    @Override
    public List<Exhibitor> getItems() {
        return exhibitors;
    }

    /**
     * Gives each exhibitor the feature's id and name and the name of its group.
     */
    @Override
    public void postParseValidate() {
        // Each exhibitor is compared with every group, so the cost is the number of exhibitors
        // times the number of groups. If two groups share an id, the later one's name wins. With
        // no match, groupName keeps whatever it held, which is null for a fresh exhibitor. Groups
        // with a null id are never matched.
        for (Exhibitor exhibitor : exhibitors) {
            exhibitor.featureId = id();
            exhibitor.featureName = name();
            for (Group group : groups) {
                if (group.id != null && group.id.equals(exhibitor.groupId)) {
                    exhibitor.groupName = group.name;
                }
            }
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(exhibitors);
        dest.writeList(groups);
    }

    public static final Parcelable.Creator<ExhibitorsFeature> CREATOR = new Parcelable.Creator<ExhibitorsFeature>() {
        @Override
        public ExhibitorsFeature createFromParcel(Parcel in) {
            return new ExhibitorsFeature(in);
        }

        @Override
        public ExhibitorsFeature[] newArray(int size) {
            return new ExhibitorsFeature[size];
        }
    };
}
