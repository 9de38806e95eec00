/*
 * Models one schedule session parsed from JSON. Its start and end are local times tied to zoneId,
 * and its tracks and speakers are named by id. The schedule feature later fills featureId,
 * featureName, multiTracks and trackList, the Track objects for the session. It serves GuideItem
 * with its title, and matches searches title, location and description. Both parcel directions go
 * through SessionParcelablePlease.
 */
package com.brivivel.android.app.model.features.items;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.data.Bookmarkable;
import com.brivivel.android.app.data.GuideItem;
import com.brivivel.android.app.model.features.HasPriority;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A session of a schedule: its local start and end time in zoneId, its place, tracks (by id) and
 * speakers (by id). personalized marks a session of the user's own agenda. featureId, featureName,
 * trackList and multiTracks are set by the schedule feature after parsing.
 */
@ParcelablePlease
public class Session implements Parcelable, GuideItem, Bookmarkable, SearchableItem, HasPriority {
    @JsonProperty("startTime")
    public LocalDateTime startTime;
    @JsonProperty("endTime")
    public LocalDateTime endTime;
    @JsonProperty("track")
    public List<String> track;
    @JsonProperty("speakers")
    public List<String> speakers;
    @JsonProperty("files")
    public List<FileItem> files;
    @JsonProperty("location")
    public String location;
    @JsonProperty("title")
    public String title;
    @JsonProperty("type")
    public String type;
    @JsonProperty("id")
    public String id;
    @JsonProperty("description")
    public String description;
    @JsonProperty("priority")
    public Map<String, Double> priority;
    @JsonProperty("zoneId")
    public ZoneId zoneId;
    @JsonIgnore
    public String featureId;
    @JsonIgnore
    public String featureName;
    @JsonIgnore
    public boolean multiTracks;
    @JsonProperty("personalized")
    public boolean personalized;
    @JsonIgnore
    public List<Track> trackList;

    public Session() {
    }

    @JsonIgnore
    @Override
    public String getId() {
        return id;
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

    public boolean hasTracks() {
        // False both when the feature never set trackList and when it set an empty list, so
        // callers need not tell those cases apart.
        return trackList != null && !trackList.isEmpty();
    }

    /**
     * The session's tracks in the order it names them; empty when it has none.
     */
    public List<Track> getTrackList(Context context) {
        // Returns the feature's list itself, not a copy, or an immutable empty list when it is
        // unset. Callers can iterate without a null check but must not add to the result.
        return trackList != null ? trackList : Collections.<Track>emptyList();
    }

    @Override
    public boolean matches(String query) {
        // Each text is tested on its own with a case-insensitive substring check, and null fields
        // are skipped; for example, "keynote" matches the title "Opening Keynote".
        return SearchableItem.anyContains(query, title, location, description);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        SessionParcelablePlease.writeToParcel(this, dest, flags);
    }

    public static final Parcelable.Creator<Session> CREATOR = new Parcelable.Creator<Session>() {
        @Override
        public Session createFromParcel(Parcel source) {
            // The helper fills the fields in the order writeToParcel wrote them, so both
            // directions must keep using the same helper.
            Session target = new Session();
            SessionParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public Session[] newArray(int size) {
            return new Session[size];
        }
    };
}
