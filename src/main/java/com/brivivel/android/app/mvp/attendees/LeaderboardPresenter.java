/*
 * Contract between the leaderboard screen and its presenter: the presenter loads the list and
 * reports its loading and error state. Taps on rows and on the how-to-get-points link come back to
 * it, and it answers by opening the attendee or showing the points dialog.
 */
package com.brivivel.android.app.mvp.attendees;

import com.brivivel.android.app.model.attendee.LeaderboardAttendee;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.mvp.Presenter;

import java.util.List;

/**
 * The leaderboard list with its loading and error states.
 */
public interface LeaderboardPresenter extends Presenter<LeaderboardPresenter.View> {

    interface View {
        void setExplanationFooterVisible(boolean visible);
        void setItems(List<LeaderboardAttendee> items);
        void setLoading(boolean loading, boolean hasItems);
        void setError(boolean error);
        void openAttendeeDetails(String id);
        /**
         * The weights are the points per action from HubSettings.LeaderboardWeights.
         */
        void showRatingDialog(HubSettings.LeaderboardWeights weights);
    }

    void onItemClicked(LeaderboardAttendee item);
    void onHowToGetPointsClicked();
    void reloadLeaderboard();
}
