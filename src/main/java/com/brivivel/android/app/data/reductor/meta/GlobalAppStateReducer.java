/*
 * Combines eight slice reducers into the reducer for GlobalAppState. Every action goes to each
 * slice reducer together with that slice's current value. A new root is built only when at least
 * one of them returns a different instance; otherwise the old root comes back unchanged. The
 * Builder collects the slice reducers, and build checks that none is missing before it creates the
 * combined reducer.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.data.reductor.AppStageState;
import com.github.andrewoma.dexx.collection.Map;
import com.github.andrewoma.dexx.collection.Set;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Reducer;

public final class GlobalAppStateReducer implements Reducer<GlobalAppState> {

    /**
     * One reducer per GlobalAppState property, in the same order as the properties; each one gets
     * the current value of its own slice only.
     */
    private final Reducer<Map<String, AppStageState>> appStatesReducer;
    private final Reducer<AccessSettings.State> accessSettingsReducer;
    private final Reducer<Briefcases.State> briefcasesReducer;
    private final Reducer<AppearanceSettings.State> appearanceSettingsReducer;
    private final Reducer<UserProfile.State> userProfileReducer;
    private final Reducer<Set<String>> userEventsReducer;
    private final Reducer<BuilderAppState> builderAppStateReducer;
    private final Reducer<BrivivelAppState> brivivelAppStateReducer;

    /**
     * Private, so instances come only from Builder.build, which has already rejected null
     * reducers.
     */
    private GlobalAppStateReducer(Reducer<Map<String, AppStageState>> appStatesReducer, Reducer<AccessSettings.State> accessSettingsReducer,
                                  Reducer<Briefcases.State> briefcasesReducer, Reducer<AppearanceSettings.State> appearanceSettingsReducer,
                                  Reducer<UserProfile.State> userProfileReducer, Reducer<Set<String>> userEventsReducer,
                                  Reducer<BuilderAppState> builderAppStateReducer, Reducer<BrivivelAppState> brivivelAppStateReducer) {
        this.appStatesReducer = appStatesReducer;
        this.accessSettingsReducer = accessSettingsReducer;
        this.briefcasesReducer = briefcasesReducer;
        this.appearanceSettingsReducer = appearanceSettingsReducer;
        this.userProfileReducer = userProfileReducer;
        this.userEventsReducer = userEventsReducer;
        this.builderAppStateReducer = builderAppStateReducer;
        this.brivivelAppStateReducer = brivivelAppStateReducer;
    }

    @Override
    public GlobalAppState reduce(GlobalAppState state, Action action) {
        // Slice values stay null when there is no root state yet. On the first reduce each slice
        // reducer therefore gets null and must build its own starting value, as
        // EventsViewStateReducerImpl does with initial().
        Map<String, AppStageState> appStates = null;
        AccessSettings.State accessSettings = null;
        Briefcases.State briefcases = null;
        AppearanceSettings.State appearanceSettings = null;
        UserProfile.State userProfile = null;
        Set<String> userEvents = null;
        BuilderAppState builderAppState = null;
        BrivivelAppState brivivelAppState = null;

        // Reads each slice from the previous root; the package-private appStates is reachable here
        // because both classes share a package.
        if(state != null) {
            appStates = state.appStates();
            accessSettings = state.accessSettings();
            briefcases = state.briefcases();
            appearanceSettings = state.appearanceSettings();
            userProfile = state.userProfile();
            userEvents = state.userEvents();
            builderAppState = state.builderAppState();
            brivivelAppState = state.brivivelAppState();
        }


        // Every slice reducer sees every action, including ones meant for other slices. A reducer
        // that ignores an action must return the instance it received for the identity check below
        // to hold.
        Map<String, AppStageState> newAppStates = appStatesReducer.reduce(appStates, action);
        AccessSettings.State newAccessSettings = accessSettingsReducer.reduce(accessSettings, action);
        Briefcases.State newBriefcases = briefcasesReducer.reduce(briefcases, action);
        AppearanceSettings.State newAppearanceSettings = appearanceSettingsReducer.reduce(appearanceSettings, action);
        UserProfile.State newUserProfile = userProfileReducer.reduce(userProfile, action);
        Set<String> newUserEvents = userEventsReducer.reduce(userEvents, action);
        BuilderAppState newBuilderAppState = builderAppStateReducer.reduce(builderAppState, action);
        // The slice reducers run one after another in this fixed order on the same action, and
        // none of them sees another's new result.
        BrivivelAppState newBrivivelAppState = brivivelAppStateReducer.reduce(brivivelAppState, action);

        // The test is reference equality, not equals. Example: when seven reducers return their
        // input and the briefcases reducer returns a new State, a new root is built that shares
        // the seven unchanged slice objects. When all eight return their input, the same root
        // comes back. With no previous root a new one is always built, and AutoValue rejects a
        // null property with a NullPointerException.
        if((state != null) && (appStates == newAppStates && accessSettings == newAccessSettings && briefcases == newBriefcases &&
            appearanceSettings == newAppearanceSettings && userProfile == newUserProfile && userEvents == newUserEvents &&
            builderAppState == newBuilderAppState && brivivelAppState == newBrivivelAppState)) return state;

        // The argument order must follow the abstract property order in GlobalAppState: appStates,
        // accessSettings, briefcases, appearanceSettings, userProfile, userEvents,
        // builderAppState, brivivelAppState.
        return new AutoValue_GlobalAppState(
            newAppStates,
            newAccessSettings,
            newBriefcases,
            newAppearanceSettings,
            newUserProfile,
            newUserEvents,
            newBuilderAppState,
            newBrivivelAppState
        );
    }

    /**
     * Returns a builder for {@link GlobalAppStateReducer}.
     *
     * @return a builder for {@link GlobalAppStateReducer}
     */
    public static GlobalAppStateReducer.Builder builder() {

        return new GlobalAppStateReducer.Builder();
    }

    /**
     * Each setter stores one slice reducer and returns the builder for chaining; setting one twice
     * keeps the last value.
     */
    public static class Builder  {

        private Reducer<Map<String, AppStageState>> appStatesReducer;

        private Reducer<AccessSettings.State> accessSettingsReducer;

        private Reducer<Briefcases.State> briefcasesReducer;

        private Reducer<AppearanceSettings.State> appearanceSettingsReducer;

        private Reducer<UserProfile.State> userProfileReducer;

        private Reducer<Set<String>> userEventsReducer;

        private Reducer<BuilderAppState> builderAppStateReducer;

        private Reducer<BrivivelAppState> brivivelAppStateReducer;

        private Builder() {}

        public GlobalAppStateReducer.Builder appStatesReducer(Reducer<Map<String, AppStageState>> reducer) {
            this.appStatesReducer = reducer;
            return this;
        }

        public GlobalAppStateReducer.Builder accessSettingsReducer(Reducer<AccessSettings.State> reducer) {
            this.accessSettingsReducer = reducer;
            return this;
        }

        /**
         * This reducer receives the Briefcases.State slice, which the Briefcases epics read
         * through GlobalAppState::briefcases and store.getState().briefcases().
         */
        public GlobalAppStateReducer.Builder briefcasesReducer(Reducer<Briefcases.State> reducer) {
            this.briefcasesReducer = reducer;
            return this;
        }

        public GlobalAppStateReducer.Builder appearanceSettingsReducer(Reducer<AppearanceSettings.State> reducer) {
            this.appearanceSettingsReducer = reducer;
            return this;
        }

        public GlobalAppStateReducer.Builder userProfileReducer(Reducer<UserProfile.State> reducer) {
            this.userProfileReducer = reducer;
            return this;
        }

        public GlobalAppStateReducer.Builder userEventsReducer(Reducer<Set<String>> reducer) {
            this.userEventsReducer = reducer;
            return this;
        }

        public GlobalAppStateReducer.Builder builderAppStateReducer(Reducer<BuilderAppState> reducer) {
            this.builderAppStateReducer = reducer;
            return this;
        }

        public GlobalAppStateReducer.Builder brivivelAppStateReducer(Reducer<BrivivelAppState> reducer) {
            this.brivivelAppStateReducer = reducer;
            return this;
        }

        /**
         * Checks the reducers in property order and throws IllegalStateException naming the first
         * missing one, so a partly configured combined reducer is never created.
         */
        public GlobalAppStateReducer build() {

            if (this.appStatesReducer == null) {
                throw new IllegalStateException("appStatesReducer should not be null");
            }

            if (this.accessSettingsReducer == null) {
                throw new IllegalStateException("accessSettingsReducer should not be null");
            }

            if (this.briefcasesReducer == null) {
                throw new IllegalStateException("briefcasesReducer should not be null");
            }

            if (this.appearanceSettingsReducer == null) {
                throw new IllegalStateException("appearanceSettingsReducer should not be null");
            }

            if (this.userProfileReducer == null) {
                throw new IllegalStateException("userProfileReducer should not be null");
            }

            if (this.userEventsReducer == null) {
                throw new IllegalStateException("userEventsReducer should not be null");
            }

            if (this.builderAppStateReducer == null) {
                throw new IllegalStateException("builderAppStateReducer should not be null");
            }

            if (this.brivivelAppStateReducer == null) {
                throw new IllegalStateException("brivivelAppStateReducer should not be null");
            }

            // Passes the reducers in the constructor's parameter order, which matches the property
            // order.
            return new GlobalAppStateReducer(
                this.appStatesReducer,
                this.accessSettingsReducer,
                this.briefcasesReducer,
                this.appearanceSettingsReducer,
                this.userProfileReducer,
                this.userEventsReducer,
                this.builderAppStateReducer,
                this.brivivelAppStateReducer
            );

        }

    }
}
