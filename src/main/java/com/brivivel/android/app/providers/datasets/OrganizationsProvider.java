/*
 * Exposes the followedOrganizations part of the app state. Reads go through a mapped cursor, and
 * changes go out as reload, load-more and clear actions on the dispatcher. reload and loadMore
 * check the current loading flags first, so repeated calls do not queue duplicate requests.
 */
package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.data.reductor.Organizations;
import com.brivivel.android.app.data.reductor.meta.BrivivelAppState;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;
import com.yheriatovych.reductor.rx.RxStore;
import com.yheriatovych.reductor.Cursors;

import rx.Observable;

public class OrganizationsProvider {

    private final Dispatcher dispatcher;
    private final Cursor<Organizations.PaginatedState> organizationsStateCursor;

    public OrganizationsProvider(Dispatcher dispatcher, Cursor<BrivivelAppState> appStateCursor) {
        this.dispatcher = dispatcher;
        // The mapped cursor shows only the followed-organizations state, and every method below
        // reads that part of the state through it.
        this.organizationsStateCursor = Cursors.map(appStateCursor, brivivelAppState -> brivivelAppState.followedOrganizations());
    }

    public Observable<Organizations.PaginatedState> getStateUpdates() {
        return RxStore.asObservable(organizationsStateCursor);
    }

    /**
     * Returns false without dispatching while a reload is already in progress.
     */
    public boolean reload() {
        if (!organizationsStateCursor.getState().isReloading()) {
            dispatcher.dispatch(Organizations.actions.reload());
            return true;
        }
        return false;
    }

    /**
     * Returns true when it dispatches an action. It also returns true without dispatching when a
     * load is already running but hasNext is true, and it returns false only when there are no
     * more pages.
     */
    public boolean loadMore() {
        boolean hasNext = organizationsStateCursor.getState().hasNext();
        if (!organizationsStateCursor.getState().isLoading() && hasNext) {
            dispatcher.dispatch(Organizations.actions.loadMore());
            return true;
        }
        return hasNext;
    }

    public void clear() {
        dispatcher.dispatch(Organizations.actions.clear());
    }

    public boolean isOrganizationsEmpty() {
        return organizationsStateCursor.getState().organizations().isEmpty();
    }

}
