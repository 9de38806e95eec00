/*
 * Plugs the events provider into the base search presenter: a query goes to searchEvents and a
 * page cursor to fetchEventsPage, each returning one StreamResponse of events.
 */
package com.brivivel.android.app.mvp.events;

import android.content.SharedPreferences;

import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.model.StreamResponse;
import com.brivivel.android.app.model.events.Event;
import com.brivivel.android.app.providers.datasets.EventsProvider;

import rx.Single;

/**
 * Searches all events the server knows by a query.
 */
public class EventsSearchPresenterImpl extends BaseEventsSearchPresenterImpl {

    private final EventsProvider eventsProvider;

    EventsSearchPresenterImpl(@AppId String appId,
                              @ForApplication SharedPreferences sharedPreferences,
                              EventsProvider eventsProvider) {
        // The app id and shared preferences are passed through to the base class; this class keeps
        // only the provider.
        super(appId, sharedPreferences);
        this.eventsProvider = eventsProvider;
    }

    @Override
    public Single<StreamResponse<Event>> searchCall(String query) {
        return eventsProvider.searchEvents(query);
    }

    @Override
    public Single<StreamResponse<Event>> fetchNextPage(String cursor) {
        // The cursor is passed on unchanged.
        return eventsProvider.fetchEventsPage(cursor);
    }
}
