/*
 * Keeps the hub's badge tags as a persisted reactive dataset. The superclass receives the key, the
 * preferences, a Jackson ArrayList<BadgeTag> type, the mapper and the write handler. loadItems
 * refreshes the value by fetching the full list over RPC and ignores both the current list and the
 * Void params.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.model.profile.tags.BadgeTag;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * The badge tags (interests) of the hub, kept under "badge_tags" as an ArrayList of BadgeTag.
 */
@AppStageScope
public class BadgeTagsReactiveDataset extends ReactivePersistentDataset<List<BadgeTag>, Void> {

    private static final String BADGE_TAGS = "badge_tags";

    private final RpcApi rpcApi;

    public BadgeTagsReactiveDataset(@ForApplication SharedPreferences preferences,
                                    RpcApi rpcApi,
                                    ObjectMapper mapper,
                                    Handler writeHandler) {
        // The element type is spelled out as an ArrayList of BadgeTag, so the mapper reads stored
        // JSON back into typed tags rather than untyped maps.
        super(BADGE_TAGS, preferences,
                mapper.getTypeFactory().constructCollectionType(ArrayList.class, BadgeTag.class),
                mapper, writeHandler);
        this.rpcApi = rpcApi;
    }

    @Override
    protected Observable<List<BadgeTag>> loadItems(List<BadgeTag> current, Void params) {
        // Every load fetches the full list.
        return rpcApi.badgeTagsList()
                .map(response -> response.items)
                .toObservable();
    }
}
