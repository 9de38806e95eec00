/*
 * Builds an AppStageState by reducing each of its six slices with its own reducer and putting the
 * results together. The reducers are collected through Builder, and build refuses to create the
 * reducer until all six are present; after that they cannot change. reduce reads the slices from
 * the incoming state, passes each to its reducer with the same action, and keeps the old state
 * object when nothing changed. That lets code holding the previous state detect "no change" by
 * reference.
 */
package com.brivivel.android.app.data.reductor;

import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Reducer;

/**
 * Combines the six app-stage slice reducers. Every action goes to every one of them.
 */
public final class AppStageStateReducer implements Reducer<AppStageState> {

    /**
     * Each is final and non-null once built, since Builder.build rejects any missing reducer.
     */
    private final Reducer<Attendees.State> attendeesReducer;
    private final Reducer<UserAttendee.State> userAttendeeReducer;
    private final Reducer<AppSettings.State> settingsReducer;
    private final Reducer<AppConfigs.State> configsReducer;
    private final Reducer<Leaderboard.State> leaderboardReducer;
    private final Reducer<AppNavigation.State> navigationReducer;

    /**
     * Private so that instances come only from Builder.build, after its null checks.
     */
    private AppStageStateReducer(Reducer<Attendees.State> attendeesReducer, Reducer<UserAttendee.State> userAttendeeReducer,
                                 Reducer<AppSettings.State> settingsReducer, Reducer<AppConfigs.State> configsReducer,
                                 Reducer<Leaderboard.State> leaderboardReducer, Reducer<AppNavigation.State> navigationReducer) {
        this.attendeesReducer = attendeesReducer;
        this.userAttendeeReducer = userAttendeeReducer;
        this.settingsReducer = settingsReducer;
        this.configsReducer = configsReducer;
        this.leaderboardReducer = leaderboardReducer;
        this.navigationReducer = navigationReducer;
    }

    @Override
    public AppStageState reduce(AppStageState state, Action action) {
        // With a null state, every slice reducer receives null and builds its own starting value.
        Attendees.State attendees = null;
        UserAttendee.State userAttendee = null;
        AppSettings.State settings = null;
        AppConfigs.State configs = null;
        Leaderboard.State leaderboard = null;
        AppNavigation.State navigation = null;

        // Each accessor is read once, so the identity comparison below tests exactly the instances
        // handed to the slice reducers.
        if (state != null) {
            attendees = state.attendees();
            userAttendee = state.userAttendee();
            settings = state.settings();
            configs = state.configs();
            leaderboard = state.leaderboard();
            navigation = state.navigation();
        }

        // Each reducer sees only its own slice and the action, so the results do not depend on one
        // another or on this order.
        Attendees.State newAttendees = attendeesReducer.reduce(attendees, action);
        UserAttendee.State newUserAttendee = userAttendeeReducer.reduce(userAttendee, action);
        AppSettings.State newSettings = settingsReducer.reduce(settings, action);
        AppConfigs.State newConfigs = configsReducer.reduce(configs, action);
        Leaderboard.State newLeaderboard = leaderboardReducer.reduce(leaderboard, action);
        AppNavigation.State newNavigation = navigationReducer.reduce(navigation, action);

        // Identity check, not equals: when no slice changed, the same instance is returned.
        if ((state != null) && (attendees == newAttendees && userAttendee == newUserAttendee && settings == newSettings &&
                configs == newConfigs && leaderboard == newLeaderboard && navigation == newNavigation)) return state;

        // Reached on the first reduce, when state is null, or when any slice came back as a
        // different instance. For example, an action that changes only settings yields a new state
        // whose other five slices are the same objects as before.
        return new AutoValue_AppStageState(
                newAttendees,
                newUserAttendee,
                newSettings,
                newConfigs,
                newLeaderboard,
                newNavigation
        );
    }

    /**
     * Entry point to Builder, whose constructor is private.
     */
    public static AppStageStateReducer.Builder builder() {
        return new AppStageStateReducer.Builder();
    }

    /**
     * Holds the six slice reducers until build. Setters return this for chaining and replace any
     * earlier value; none of them rejects null, so nulls are caught only in build.
     */
    public static class Builder {

        private Reducer<Attendees.State> attendeesReducer;

        private Reducer<UserAttendee.State> userAttendeeReducer;

        private Reducer<AppSettings.State> settingsReducer;

        private Reducer<AppConfigs.State> configsReducer;

        private Reducer<Leaderboard.State> leaderboardReducer;

        private Reducer<AppNavigation.State> navigationReducer;

        /**
         * Reached only through AppStageStateReducer.builder().
         */
        private Builder() {}

        public AppStageStateReducer.Builder attendeesReducer(Reducer<Attendees.State> reducer) {
            this.attendeesReducer = reducer;
            return this;
        }

        public AppStageStateReducer.Builder userAttendeeReducer(Reducer<UserAttendee.State> reducer) {
            this.userAttendeeReducer = reducer;
            return this;
        }

        public AppStageStateReducer.Builder settingsReducer(Reducer<AppSettings.State> reducer) {
            this.settingsReducer = reducer;
            return this;
        }

        public AppStageStateReducer.Builder configsReducer(Reducer<AppConfigs.State> reducer) {
            this.configsReducer = reducer;
            return this;
        }

        public AppStageStateReducer.Builder leaderboardReducer(Reducer<Leaderboard.State> reducer) {
            this.leaderboardReducer = reducer;
            return this;
        }

        public AppStageStateReducer.Builder navigationReducer(Reducer<AppNavigation.State> reducer) {
            this.navigationReducer = reducer;
            return this;
        }

        /**
         * All six reducers are required; the first missing one throws IllegalStateException.
         */
        public AppStageStateReducer build() {

            if (this.attendeesReducer == null) {
                throw new IllegalStateException("attendeesReducer should not be null");
            }

            if (this.userAttendeeReducer == null) {
                throw new IllegalStateException("userAttendeeReducer should not be null");
            }

            if (this.settingsReducer == null) {
                throw new IllegalStateException("settingsReducer should not be null");
            }

            if (this.configsReducer == null) {
                throw new IllegalStateException("configsReducer should not be null");
            }

            if (this.leaderboardReducer == null) {
                throw new IllegalStateException("leaderboardReducer should not be null");
            }

            if (this.navigationReducer == null) {
                throw new IllegalStateException("navigationReducer should not be null");
            }

            // The Builder keeps its references, so a second build makes another reducer that
            // shares the same slice reducers.
            return new AppStageStateReducer(
                    this.attendeesReducer,
                    this.userAttendeeReducer,
                    this.settingsReducer,
                    this.configsReducer,
                    this.leaderboardReducer,
                    this.navigationReducer
            );
        }
    }
}
