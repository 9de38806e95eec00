/*
 * Models a speaker of a speakers feature, parsed from JSON with contact links, photo, files and
 * the ids of its sessions; the feature fills featureId, featureName and groupName later. Through
 * GuideItem it shows the joined first and last name as title and the photo url as icon. matches
 * searches name, company and position. Both parcel directions go through SpeakerParcelablePlease,
 * and Member inherits all of this unchanged.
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
 * A speaker (or team member) of a speakers feature. featureId, featureName and groupName are set
 * by the feature after parsing.
 */
@ParcelablePlease
public class Speaker implements Parcelable, GuideItem, Followable, Bookmarkable, SearchableItem, HasPriority {
    @JsonProperty("lastName")
    public String lastName;
    @JsonProperty("priority")
    public Map<String, Double> priority;
    @JsonProperty("position")
    public String position;
    @JsonProperty("phone")
    public String phone;
    @JsonProperty("type")
    public String type;
    @JsonProperty("id")
    public String id;
    @JsonProperty("firstName")
    public String firstName;
    @JsonProperty("email")
    public String email;
    @JsonProperty("description")
    public String description;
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
    @JsonProperty("scheduleSessions")
    public List<String> scheduleSessions;
    @JsonProperty("photo")
    public Image photo;
    @JsonProperty("files")
    public List<FileItem> files;
    @JsonIgnore
    public String featureId;
    @JsonIgnore
    public String featureName;
    @JsonProperty("groupId")
    public String groupId;
    @JsonIgnore
    public String groupName;

    public Speaker() {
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
        // A missing part becomes an empty string and trim drops the spare space, so "Lena" with no
        // last name gives "Lena", and a speaker with neither name gets an empty title, not null.
        return ((firstName != null ? firstName : "") + " " + (lastName != null ? lastName : "")).trim();
    }

    @JsonIgnore
    @Override
    public String getIconUrl() {
        // Null when the speaker has no photo, so callers must handle a missing icon.
        return photo != null ? photo.getURL() : null;
    }

    @JsonIgnore
    @Override
    public Map<String, Double> getPriority() {
        return priority;
    }

    @Override
    public boolean matches(String query) {
        // Each name is tested on its own, so "lena" matches firstName "Lena", but "lena hart"
        // matches neither "Lena" nor "Hart" alone. Description and email are not searched.
        return SearchableItem.anyContains(query, firstName, lastName, company, position);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        SpeakerParcelablePlease.writeToParcel(this, dest, flags);
    }

    public static final Parcelable.Creator<Speaker> CREATOR = new Parcelable.Creator<Speaker>() {
        @Override
        public Speaker createFromParcel(Parcel source) {
            // The creator reads through the same helper that writeToParcel writes with, so the
            // field order is decided in that one place.
            Speaker target = new Speaker();
            SpeakerParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public Speaker[] newArray(int size) {
            return new Speaker[size];
        }
    };
}
