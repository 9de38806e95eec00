package com.brivivel.android.app.fragments.guide.filter;

import com.brivivel.android.app.model.features.guide.ScheduleFeature;
import com.brivivel.android.app.model.features.items.Session;
import com.brivivel.android.app.model.features.items.Track;

import java.util.ArrayList;
import java.util.List;

/**
 * Track filtering for schedules: a schedule has filters when it has more than one track.
 */
public class ScheduleFiltersHelper {

    public static boolean hasFilters(ScheduleFeature feature) {
        return feature.tracks.size() > 1;
    }

    /**
     * Sessions on the given track; a null track id keeps every session.
     */
    public static List<Session> filterByTrack(List<Session> sessions, String trackId) {
        List<Session> result = new ArrayList<>();
        for (Session session : sessions) {
            if (trackId == null || (session.track != null && session.track.contains(trackId))) {
                result.add(session);
            }
        }
        return result;
    }

    public static List<Track> getTracks(ScheduleFeature feature) {
        return feature.tracks;
    }
}
