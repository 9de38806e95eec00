/*
 * Exhibitor item parsed from JSON, with contact details, a booth label, a logo, files and a group
 * id. Three fields, featureId, featureName and groupName, are never set from JSON. The guide
 * interfaces read the title, icon, type, id and priority from these fields, and search matches on
 * company, booth and profile. Parcel work is handed to ExhibitorParcelablePlease.
 */
package com.brivivel.android.app.model.features.items;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.data.Followable;
import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.data.GuideItem;
import com.brivivel.android.app.model.config.Image;
import com.brivivel.android.app.model.features.HasPriority;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

import java.util.List;
import java.util.Map;

/**
 * An exhibitor with its booth. featureId, featureName and groupName are set by the feature after
 * parsing.
 */
@ParcelablePlease
public class Exhibitor implements Parcelable, GuideItem, Followable, Bookmarkable, SearchableItem, HasPriority {
    @JsonProperty("profile")
    public String profile;
    @JsonProperty("phone")
    public String phone;
    @JsonProperty("address")
    public String address;
    /**
     * A plain text label that matches searches.
     */
    @JsonProperty("booth")
    public String booth;
    @JsonProperty("type")
    public String type;
    @JsonProperty("website")
    public String website;
    @JsonProperty("id")
    public String id;
    @JsonProperty("email")
    public String email;
    @JsonProperty("company")
    public String company;
    @JsonProperty("twitter")
    public String twitter;
    @JsonProperty("google")
    public String google;
    @JsonProperty("facebook")
    public String facebook;
    @JsonProperty("linkedin")
    public String linkedin;
    @JsonProperty("priority")
    public Map<String, Double> priority;
    @JsonProperty("logo")
    public Image logo;
    @JsonProperty("files")
    public List<FileItem> files;
    @JsonIgnore
    public String featureId;
    @JsonIgnore
    public String featureName;
    /**
     * Compared against Group.id in ExhibitorsFeature.postParseValidate to fill groupName.
     */
    @JsonProperty("groupId")
    public String groupId;
    @JsonIgnore
    public String groupName;

    public Exhibitor() {
    }

    @JsonIgnore
    @Override
    public String getId() {
        return id;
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

    /**
     * The company name serves as the title shown for this item.
     */
    @JsonIgnore
    @Override
    public String getTitle() {
        return company;
    }

    /**
     * Null when no logo was given, otherwise the logo's URL.
     */
    @JsonIgnore
    @Override
    public String getIconUrl() {
        return logo != null ? logo.getURL() : null;
    }

    @JsonIgnore
    @Override
    public Map<String, Double> getPriority() {
        return priority;
    }

    /**
     * The query is tested against company, booth and profile only; contact fields are not
     * searched.
     */
    @Override
    public boolean matches(String query) {
        return SearchableItem.anyContains(query, company, booth, profile);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ExhibitorParcelablePlease.writeToParcel(this, dest, flags);
    }

    /**
     * Rebuilt with the no-argument constructor and filled by the helper, so the read side follows
     * the write side.
     */
    public static final Parcelable.Creator<Exhibitor> CREATOR = new Parcelable.Creator<Exhibitor>() {
        @Override
        public Exhibitor createFromParcel(Parcel source) {
            Exhibitor target = new Exhibitor();
            ExhibitorParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public Exhibitor[] newArray(int size) {
            return new Exhibitor[size];
        }
    };
}
