/*
 * Each constant is an action type string, and each method's annotation binds it to one of those
 * types. The method arguments become the action's payload values in order, so loaded puts the list
 * at index 0 and loadingFailed puts the error there.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.attendee.LeaderboardAttendee;
import com.yheriatovych.reductor.Action;
import com.yheriatovych.reductor.annotations.ActionCreator;

import java.util.List;

/**
 * Leaderboard actions; LeaderboardReducerImpl and Leaderboard.LeaderboardEpics match these types.
 */
@ActionCreator
public interface LeaderboardActions {
    String RELOAD = "LEADERBOARD_RELOAD";
    String LOADED = "LEADERBOARD_LOADED";
    String LOADING_FAILED = "LEADERBOARD_LOADING_FAILED";

    @ActionCreator.Action(RELOAD)
    Action reload();

    @ActionCreator.Action(LOADED)
    Action loaded(List<LeaderboardAttendee> items);

    @ActionCreator.Action(LOADING_FAILED)
    Action loadingFailed(Throwable error);
}
