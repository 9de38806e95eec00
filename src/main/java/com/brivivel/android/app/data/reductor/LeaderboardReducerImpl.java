/*
 * Reduces leaderboard state: a null state becomes initial(), the action type selects a
 * Leaderboard.LeaderboardReducer method, and payload index 0 supplies the list or the error.
 */
package com.brivivel.android.app.data.reductor;

import com.yheriatovych.reductor.Action;

/**
 * Routes each action type to the matching Leaderboard.LeaderboardReducer method.
 */
class LeaderboardReducerImpl extends Leaderboard.LeaderboardReducer {
    @Override
    public Leaderboard.State reduce(Leaderboard.State state, Action action) {
        if (state == null) {
            state = initial();
        }
        switch (action.type) {
            case LeaderboardActions.RELOAD:
                return reload(state);

            case LeaderboardActions.LOADED:
                return loaded(state, action.getValue(0));

            case LeaderboardActions.LOADING_FAILED:
                return loadingFailed(state, (Throwable) action.getValue(0));

            // Unlike the other branches, this one uses nothing from the incoming state; a fresh
            // initial() replaces it whole.
            case "META_ACTION_CLEAR":
                // The user's per-event data is dropped on logout.
                return initial();

            default:
                return state;
        }
    }
}
