/*
 * Models a sponsor of a sponsors feature, parsed from JSON with contact details, social links,
 * logo and files, and placed under a level by levelId; the feature fills processedLevel, featureId
 * and featureName after parsing. Through GuideItem it shows its company as title and its logo url
 * as icon. matches searches the company and profile text. Both parcel directions go through
 * SponsorParcelablePlease.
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
 * A sponsor (partner) of a sponsors feature. levelId names its level (a Group of the feature);
 * processedLevel, the level's name, is set by the feature after parsing, as are featureId and
 * featureName.
 */
@ParcelablePlease
public class Sponsor implements Parcelable, GuideItem, Followable, Bookmarkable, SearchableItem, HasPriority {
    @JsonProperty("id")
    public String id;
    @JsonProperty("company")
    public String company;
    @JsonProperty("website")
    public String website;
    @JsonProperty("email")
    public String email;
    @JsonProperty("phone")
    public String phone;
    @JsonProperty("address")
    public String address;
    @JsonProperty("profile")
    public String profile;
    @JsonProperty("twitter")
    public String twitter;
    @JsonProperty("google")
    public String google;
    @JsonProperty("facebook")
    public String facebook;
    @JsonProperty("linkedin")
    public String linkedin;
    @JsonProperty("type")
    public String type;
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
    @JsonProperty("levelId")
    public String levelId;
    @JsonIgnore
    public String processedLevel;

    public Sponsor() {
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

    @JsonIgnore
    @Override
    public String getTitle() {
        // Null when the JSON had no company, because nothing here supplies another title.
        return company;
    }

    @JsonIgnore
    @Override
    public String getIconUrl() {
        // Null when there is no logo; otherwise the logo image's URL.
        return logo != null ? logo.getURL() : null;
    }

    @JsonIgnore
    @Override
    public Map<String, Double> getPriority() {
        return priority;
    }

    @Override
    public boolean matches(String query) {
        // Only company and profile are searched, each on its own and ignoring case, so a query
        // that matches only the website, email or level finds nothing. For example, "cloud"
        // matches a profile "Cloud hosting for events".
        return SearchableItem.anyContains(query, company, profile);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        SponsorParcelablePlease.writeToParcel(this, dest, flags);
    }

    public static final Parcelable.Creator<Sponsor> CREATOR = new Parcelable.Creator<Sponsor>() {
        @Override
        public Sponsor createFromParcel(Parcel source) {
            // Reading uses the same helper as writeToParcel, so the two directions cannot drift
            // apart in field order.
            Sponsor target = new Sponsor();
            SponsorParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public Sponsor[] newArray(int size) {
            return new Sponsor[size];
        }
    };
}
