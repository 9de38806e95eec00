/*
 * Keeps the timeline's quick polls as a persisted list. The base class restores the stored list at
 * construction and publishes and persists each loaded one. The loader here asks the RPC API for
 * the polls and keeps only the reply's items, ignoring both the list held now and the parameter.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.brivivel.android.app.model.timeline.quickpoll.QuickPollEntry;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * The quick polls linked to the timeline, kept per app stage under "timeline_polls" as an
 * ArrayList of QuickPollEntry.
 */
public class TimelinePollsReactiveDataset extends ReactivePersistentDataset<List<QuickPollEntry>, Void> {

    private static final String TIMELINE_POLLS = "timeline_polls";

    private final RpcApi rpcApi;

    public TimelinePollsReactiveDataset(SharedPreferences preferences,
                                        ObjectMapper mapper,
                                        Handler writeHandler,
                                        RpcApi rpcApi) {
        // Jackson needs the element type to read the stored JSON back as QuickPollEntry objects
        // rather than plain maps, and the list is written and read as an ArrayList.
        super(TIMELINE_POLLS, preferences,
                mapper.getTypeFactory().constructCollectionType(ArrayList.class, QuickPollEntry.class),
                mapper, writeHandler);
        this.rpcApi = rpcApi;
    }

    @Override
    protected Observable<List<QuickPollEntry>> loadItems(List<QuickPollEntry> current, Void params) {
        // Every load fetches the full list.
        return rpcApi.pollsForTimeline()
                .map(response -> response.items)
                .toObservable();
    }
}
