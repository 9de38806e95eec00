package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.data.reductor.Events;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.Reducer;

/**
 * Wraps the single yourEvents reducer into a reducer for BuilderAppState.
 */
public final class BuilderAppStateReducer implements Reducer<BuilderAppState> {

    private final Reducer<Events.LocalEventsState> yourEventsReducer;

    private BuilderAppStateReducer(Reducer<Events.LocalEventsState> yourEventsReducer) {
        this.yourEventsReducer = yourEventsReducer;
    }

    @Override
    public BuilderAppState reduce(BuilderAppState state, Action action) {
        // A null state, as on the first dispatch, passes null down to the child reducer.
        Events.LocalEventsState yourEvents = null;
        if(state != null) {
            yourEvents = state.yourEvents();
        }


        Events.LocalEventsState newYourEvents = yourEventsReducer.reduce(yourEvents, action);

        // The check is reference equality, not equals. If the child returned the same object, the
        // same BuilderAppState is returned, so parent identity checks see no change.
        if((state != null) && (yourEvents == newYourEvents)) return state;

        return new AutoValue_BuilderAppState(
            newYourEvents
        );
    }

    /**
     * Returns a builder for {@link BuilderAppStateReducer}.
     *
     * @return a builder for {@link BuilderAppStateReducer}
     */
    public static BuilderAppStateReducer.Builder builder() {

        return new BuilderAppStateReducer.Builder();
    }

    public static class Builder  {

        private Reducer<Events.LocalEventsState> yourEventsReducer;

        private Builder() {}

        /**
         * Initialize reducer of field yourEvents
         * @param reducer reducer of field yourEvents
         * @return {@code Builder} object
         */
        public BuilderAppStateReducer.Builder yourEventsReducer(Reducer<Events.LocalEventsState> reducer) {
            this.yourEventsReducer = reducer;
            return this;
        }

        /**
         * Returns instance of {@link BuilderAppStateReducer} created from this builder.
         * Throws {@link java.lang.IllegalStateException} if any of the reducers are not initialised in this {@code Builder}
         *
         * @return instance of {@link BuilderAppStateReducer} with all reducers from this {@code Builder}
         */
        public BuilderAppStateReducer build() {

            // Fails at build time rather than on the first dispatch.
            if (this.yourEventsReducer == null) {
                throw new IllegalStateException("yourEventsReducer should not be null");
            }

            return new BuilderAppStateReducer(
                this.yourEventsReducer
            );

        }

    }
}
