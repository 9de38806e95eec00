package com.brivivel.android.app.model.attendee;

import com.brivivel.android.app.data.Identifiable;

/**
 * One row of the leaderboard: the attendee's name, avatar and points.
 */
public class LeaderboardAttendee implements Identifiable {
    public String id;
    public String firstName;
    public String lastName;
    public String icon;
    public int rating;
    public int position;

    @Override
    public String getId() {
        return id;
    }
}
