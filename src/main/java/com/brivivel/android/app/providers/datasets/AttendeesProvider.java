/*
 * Drives loading of the attendee list held in the store. attendeesStateUpdates starts a reload
 * when the list is missing or empty, and loadMore requests further pages with a short back-off
 * after failures. setSorting translates the UI sorting choice into the config value before
 * dispatching it. The read methods turn the same cursor into streams of view state and sorting, or
 * read the available filters from the current state.
 */
package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.adapters.attendee.AttendeeSorting;
import com.brivivel.android.app.data.reductor.Attendees;
import com.brivivel.android.app.model.attendee.AttendeeAvailableFilters;
import com.brivivel.android.app.model.attendee.AttendeesConfig;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;
import com.yheriatovych.reductor.rx.RxStore;

import logging.util.Logger;

import rx.Observable;

public class AttendeesProvider {
    private final Cursor<Attendees.State> attendeesCursor;
    private final Dispatcher dispatcher;

    /**
     * Minimum gap in milliseconds after a failed request before loadMore dispatches again.
     */
    private final static long DELAY_BETWEEN_FAILED_REQUEST_RETRY = 1000;

    public AttendeesProvider(Cursor<Attendees.State> attendeesCursor, Dispatcher dispatcher) {
        this.attendeesCursor = attendeesCursor;
        this.dispatcher = dispatcher;
    }

    public Observable<Attendees.State> attendeesStateUpdates() {
        // if was not loaded yet init load
        final Attendees.State currentState = attendeesCursor.getState();
        final Attendees.ViewState oldState = currentState.viewState();

        // An empty list counts as not loaded, so a reload runs even when hasData is true; a load
        // already in progress always suppresses it.
        if ((!oldState.hasData() || currentState.attendees().isEmpty()) && !oldState.loading()) {
            Logger.log("reloading for sorting [%s]", currentState.sorting());
            reload();
        }
        return RxStore.asObservable(attendeesCursor);
    }

    public void loadMore() {
        final Attendees.ViewState vs = attendeesCursor.getState().viewState();
        // Skips while a load-more is running or within 1000 ms of the last failure. For example, a
        // failure 600 ms ago blocks the call and one 1,500 ms ago lets it through; exactly 1000 ms
        // still blocks, because the test is strictly greater.
        if (!vs.loadingMore() && (System.currentTimeMillis() - vs.lastFailedRequest() > DELAY_BETWEEN_FAILED_REQUEST_RETRY)) {
            dispatcher.dispatch(Attendees.actions.loadMore());
        }
    }

    public void reload() {
        dispatcher.dispatch(Attendees.actions.reload());
    }

    public void setSorting(AttendeeSorting sorting) {
        AttendeesConfig.Sorting sortingVal = map(sorting);
        dispatcher.dispatch(Attendees.actions.setSorting(sortingVal));
    }

    private AttendeesConfig.Sorting map(AttendeeSorting sorting) {
        // A null sorting throws NullPointerException from the switch; any constant not listed ends
        // in the IllegalStateException.
        switch (sorting) {
            case RATING:return AttendeesConfig.Sorting.leaderboard;
            case NAME: return AttendeesConfig.Sorting.firstName;
            case LASTNAME: return AttendeesConfig.Sorting.lastName;
            case COMPANY: return AttendeesConfig.Sorting.company;
            default: throw new IllegalStateException("NONE should not be mapped, and probable needs to be deleted");
        }
    }

    public Observable<Attendees.ViewState> viewStates() {
        // distinctUntilChanged drops emissions whose view state equals the previous one.
        return RxStore.asObservable(attendeesCursor)
                .map(Attendees.State::viewState)
                .distinctUntilChanged();
    }

    public Observable<AttendeesConfig.Sorting> selectedSortingObservable() {
        // There is no distinctUntilChanged here, so the same sorting is emitted again on every
        // store change.
        return RxStore.asObservable(attendeesCursor)
                .map(Attendees.State::sorting);
    }

    public AttendeeAvailableFilters availableFilters() {
        return attendeesCursor.getState().attendeeAvailableFilters();
    }
}
