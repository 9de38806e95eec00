/*
 * Persists the timeline under "timeline_2" and loads it through an ItemStreamer built over
 * api.timelineFetch. Unlike the notifications dataset, each load carries an
 * ItemStreamer.LoadAction, and the streamer also gets a filter based on each item's hidden status.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.model.timeline.AbstractTimeLineContentItem;
import com.brivivel.android.app.model.timeline.TimeLineResponse;
import com.brivivel.android.app.providers.ItemStreamer;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.utils.Utils;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

@AppStageScope
public class TimelineReactiveDataset extends ReactivePersistentDataset<List<AbstractTimeLineContentItem>, ItemStreamer.LoadAction> {

    private static final String TIMELINE = "timeline_2";

    private final ItemStreamer<AbstractTimeLineContentItem, TimeLineResponse> timelineStreamer;

    public TimelineReactiveDataset(RpcApi api, SharedPreferences preferences,
                                   ObjectMapper mapper,
                                   Handler writeHandler) {

        super(TIMELINE,
              preferences,
              mapper.getTypeFactory().constructCollectionType(ArrayList.class, AbstractTimeLineContentItem.class),
              mapper, writeHandler);

        // The explicit type arguments fix the item and response types that the api::timelineFetch
        // reference must match.
        timelineStreamer = ItemStreamer.<AbstractTimeLineContentItem, TimeLineResponse>createStreamer(api::timelineFetch);
    }

    @Override protected Observable<List<AbstractTimeLineContentItem>> loadItems(
            List<AbstractTimeLineContentItem> current,
            ItemStreamer.LoadAction action) {

        // The filter returns the negation of content.hidden.status(), evaluated through
        // Utils.nullSafe with false as the fallback. The fallback gives the same result as an item
        // whose hidden status is true.
        return timelineStreamer.applyAction(current, action, (content) -> Utils.nullSafe(()->!content.getContent().hidden.status(), Boolean.valueOf(false)));
    }

    /**
     * Bundles the two revs and the count into a LoadAction and passes it to the inherited
     * update(LoadAction).
     */
    public Observable<List<AbstractTimeLineContentItem>> update(String fromRev, String toRev, int count) {
        return update(new ItemStreamer.LoadAction(fromRev, toRev, count));
    }
}
