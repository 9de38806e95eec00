/*
 * Contract between the attendees screen and its presenter, which switches the screen between the
 * people list and the leaderboard and sets the title to match. The view also takes the app colors
 * through ColoredAppView.
 */
package com.brivivel.android.app.mvp.attendees;

import com.brivivel.android.app.mvp.ColoredAppView;
import com.brivivel.android.app.mvp.Presenter;

/**
 * Switches the attendees screen between the people list and the leaderboard.
 */
public interface AttendeeHostPresenter extends Presenter<AttendeeHostPresenter.View> {

    interface View extends ColoredAppView {
        String getDefaultScreenName();
        String getLeaderboardTitle();
        /**
         * Lets the presenter turn off the way to reach the leaderboard.
         */
        void setLeaderboardSwitchEnabled(boolean enabled);
        void setTitle(String title);
        void showLeaderboard();
        void showPeople();
        /**
         * Offers both titles as choices; activeIndex marks the screen now shown.
         */
        void showPeopleOrLeaderboardDialog(String peopleTitle, String leaderboardTitle, int activeIndex);
    }

    void switchToLeaderboard();
    void swithToPeople();
    void onTitleClicked();
}
