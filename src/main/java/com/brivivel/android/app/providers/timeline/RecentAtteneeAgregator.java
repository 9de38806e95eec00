/*
 * Fetches the attendees who recently joined from the RPC API and returns only the reply's item
 * list. The result is not cached or persisted.
 */
package com.brivivel.android.app.providers.timeline;

import android.content.SharedPreferences;

import com.brivivel.android.app.model.attendee.AttendeeStripped;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;

import rx.Observable;

/**
 * The attendees who recently joined the stage, from attendee.recents.
 */
public class RecentAtteneeAgregator {

    private final AppSettingsProvider appSettingsProvider;
    private final ObjectMapper mapper;
    private final SharedPreferences preferences;
    private final RpcApi rpcApi;

    public RecentAtteneeAgregator(AppSettingsProvider appSettingsProvider,
                                  ObjectMapper mapper,
                                  SharedPreferences preferences,
                                  RpcApi rpcApi) {
        this.appSettingsProvider = appSettingsProvider;
        this.mapper = mapper;
        this.preferences = preferences;
        this.rpcApi = rpcApi;
    }

    public Observable<List<AttendeeStripped>> recentAttendees() {
        // Nothing is kept between calls, so each use asks the RPC API again. toObservable turns
        // the single reply into an Observable that emits the list once and completes.
        return rpcApi.attendeeRecents()
                .map(response -> response.items)
                .toObservable();
    }
}
