/*
 * Contract between the attendee list screen and its presenter. The presenter pushes the attendees
 * together with the active sorting and the company and position display flags. The view reports
 * the end of the list, refreshes, sort picks and sign-up taps, and shows loading, error and login
 * states when the presenter asks.
 */
package com.brivivel.android.app.mvp.attendees;

import com.brivivel.android.app.adapters.attendee.AttendeeSorting;
import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.mvp.Presenter;
import com.brivivel.android.app.utils.FlowUtils;

import java.util.List;

/**
 * The attendee list: paging, refresh, sorting and the sign-up prompt.
 */
public interface AttendeesPresenter extends Presenter<AttendeesPresenter.View> {

    interface View {
        void showAttendeeList(List<Attendee> attendees, AttendeeSorting sorting,
                              boolean hideCompany, boolean hidePosition);
        /**
         * hasItems lets the view tell a first load apart from reloading a list that is already
         * shown.
         */
        void setReloading(boolean reloading, boolean hasItems);
        void setLoadingMore(boolean isLoadingMore);
        void showError(boolean show);
        void showSortByDialog(List<AttendeeSorting> attendeeSortingList, AttendeeSorting selectedSorting);
        /**
         * The presenter picks the login action and the view carries it out.
         */
        void handleLoginAction(FlowUtils.LoginAction action);
    }

    void onListEndReached();
    void onAttendeeSortingChanged(AttendeeSorting sorting);
    void sortByClicked();
    void refresh();
    void onSignupClicked();
}
