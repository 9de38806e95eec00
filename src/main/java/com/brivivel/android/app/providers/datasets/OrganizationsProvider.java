package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.data.reductor.Organizations;
import com.brivivel.android.app.data.reductor.meta.BrivivelAppState;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;
import com.yheriatovych.reductor.c.a_2;
import com.yheriatovych.reductor.d_2;

import rx.Observable;

/**
 * Wraps the followed-organizations part of the app state and dispatches paging actions for it.
 */
public class OrganizationsProvider {

    private final Dispatcher dispatcher;
    private final Cursor<Organizations.PaginatedState> organizationsStateCursor;

    public OrganizationsProvider(Dispatcher dispatcher, Cursor<BrivivelAppState> appStateCursor) {
        this.dispatcher = dispatcher;
        // The cursor is derived once from the app state cursor through followedOrganizations().
        this.organizationsStateCursor = d_2.a(appStateCursor, brivivelAppState -> brivivelAppState.followedOrganizations());
    }

    public Observable<Organizations.PaginatedState> getStateUpdates() {
        return a_2.a(organizationsStateCursor);
    }

    /**
     * Returns false and dispatches nothing while a reload is running, so repeated calls do not
     * queue duplicate reloads.
     */
    public boolean reload() {
        if (!organizationsStateCursor.a().isReloading()) {
            dispatcher.dispatch(Organizations.actions.reload());
            return true;
        }
        return false;
    }

    /**
     * Returns hasNext, not whether a load was dispatched. It is true whenever more pages exist,
     * even if a load is already running.
     */
    public boolean loadMore() {
        boolean hasNext = organizationsStateCursor.a().hasNext();
        if (!organizationsStateCursor.a().isLoading() && hasNext) {
            dispatcher.dispatch(Organizations.actions.loadMore());
            return true;
        }
        return hasNext;
    }

    public void clear() {
        dispatcher.dispatch(Organizations.actions.clear());
    }

    public boolean isOrganizationsEmpty() {
        return organizationsStateCursor.a().organizations().d();
    }

}
