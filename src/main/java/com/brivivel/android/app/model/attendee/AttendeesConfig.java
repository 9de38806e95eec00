/*
 * Carries the sort order sent with attendee.initialFetch, built through fetch, and maps each
 * server sort name to the app's AttendeeSorting.
 */
package com.brivivel.android.app.model.attendee;

import com.brivivel.android.app.adapters.attendee.AttendeeSorting;

/**
 * The query of attendee.initialFetch: {"sorting": "firstName"}.
 */
public class AttendeesConfig {

    public enum Sorting {
        leaderboard,
        firstName,
        lastName,
        company;

        public AttendeeSorting toAttendeeSorting() {
            switch (this) {
                case leaderboard: return AttendeeSorting.RATING;
                case firstName: return AttendeeSorting.NAME;
                case lastName: return AttendeeSorting.LASTNAME;
                case company: return AttendeeSorting.COMPANY;
                // Every constant has its own case, so this path is not reached today; Java still
                // requires a return here. A constant added without a case would fall through to
                // NONE.
                default: return AttendeeSorting.NONE;
            }
        }
    }

    public Sorting sorting;

    public static AttendeesConfig fetch(Sorting sorting) {
        final AttendeesConfig config = new AttendeesConfig();
        config.sorting = sorting;
        return config;
    }
}
