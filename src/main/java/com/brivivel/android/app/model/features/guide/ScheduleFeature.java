/*
 * Holds a schedule's sessions and tracks as parsed from JSON. After parsing, postParseValidate
 * stamps each session with this feature's id and name and links it to the Track objects its track
 * ids name, so a session can be shown on its own. HasItems exposes the sessions. Parceling writes
 * the base fields, then sessions, then tracks, and the Parcel constructor reads them back in that
 * order.
 */
package com.brivivel.android.app.model.features.guide;

import android.os.Parcel;
import android.os.Parcelable;
import com.brivivel.android.app.model.features.HasItems;
import com.brivivel.android.app.model.features.base.AbstractFeature;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Track;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import java.util.ArrayList;
import java.util.List;

/**
 * The sessions of an event with their tracks.
 */
public class ScheduleFeature extends AbstractFeature implements HasItems<Session> {

    @JsonProperty("sessions")
    public List<Session> sessions = new ArrayList<>();

    @JsonProperty("tracks")
    public List<Track> tracks = new ArrayList<>();

    public ScheduleFeature() {
    }

    protected ScheduleFeature(Parcel in) {
        super(in);
        sessions = in.readArrayList(Session.class.getClassLoader());
        tracks = in.readArrayList(Track.class.getClassLoader());
    }

    @JsonIgnore
    @Override
    public List<Session> getItems() {
        return sessions;
    }

    /**
     * Gives each session the feature's id and name and resolves its track ids against the
     * feature's tracks; sessions are multi-track when the schedule has more than one track.
     */
    @Override
    public void postParseValidate() {
        for (Session session : sessions) {
            session.featureId = id();
            session.featureName = name();
            // Every session gets the same flag, based on the feature's total track count rather
            // than on the session's own tracks: one track gives false, two or more give true.
            session.multiTracks = tracks.size() > 1;
            // The list is rebuilt on each call, so a second call does not duplicate entries; a
            // session with a null track list gets an empty list, not null.
            session.trackList = new ArrayList<>();
            if (session.track != null) {
                // The result follows the order of the session's ids, and ids with no matching
                // track are dropped; for example, ids ["t2","x"] against tracks t1 and t2 give
                // [t2].
                for (String trackId : session.track) {
                    for (Track track : tracks) {
                        if (trackId.equals(track.id)) {
                            session.trackList.add(track);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(sessions);
        dest.writeList(tracks);
    }

    public static final Parcelable.Creator<ScheduleFeature> CREATOR = new Parcelable.Creator<ScheduleFeature>() {
        @Override
        public ScheduleFeature createFromParcel(Parcel in) {
            return new ScheduleFeature(in);
        }

        @Override
        public ScheduleFeature[] newArray(int size) {
            return new ScheduleFeature[size];
        }
    };
}
