/*
 * Single about-section item whose title, content, type, id and priority come from JSON. It answers
 * the guide item, search and priority interfaces from those fields. Parcel writing and reading are
 * handed to AboutSectionParcelablePlease.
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
 * A text section of an about feature. featureId and featureName are set by the feature after
 * parsing.
 */
@ParcelablePlease
public class AboutSection implements Parcelable, GuideItem, Bookmarkable, SearchableItem, HasPriority {
    @JsonProperty("title")
    public String title;
    @JsonProperty("content")
    public String content;
    @JsonProperty("type")
    public String type;
    @JsonProperty("id")
    public String id;
    @JsonProperty("priority")
    public Map<String, Double> priority;
    /**
     * Not read from JSON. AboutFeature.postParseValidate sets it, so it stays null on a section
     * that never passed through a feature.
     */
    @JsonIgnore
    public String featureId;
    @JsonIgnore
    public String featureName;

    public AboutSection() {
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
        return title;
    }

    @JsonIgnore
    @Override
    public String getIconUrl() {
        return null;
    }

    @JsonIgnore
    @Override
    public Map<String, Double> getPriority() {
        return priority;
    }

    /**
     * Searches only title and content; type and id are never matched.
     */
    @Override
    public boolean matches(String query) {
        return SearchableItem.anyContains(query, title, content);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AboutSectionParcelablePlease.writeToParcel(this, dest, flags);
    }

    /**
     * The creator starts from the no-argument constructor and lets the helper fill the fields, so
     * reading mirrors whatever writeToParcel writes.
     */
    public static final Parcelable.Creator<AboutSection> CREATOR = new Parcelable.Creator<AboutSection>() {
        @Override
        public AboutSection createFromParcel(Parcel source) {
            AboutSection target = new AboutSection();
            AboutSectionParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public AboutSection[] newArray(int size) {
            return new AboutSection[size];
        }
    };
}
