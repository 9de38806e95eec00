/*
 * Keeps the user's notification list as a persisted reactive dataset stored under the name
 * "notifications". The superclass gets a Jackson type for ArrayList<Notification> so the saved
 * list can be read back, and loadItems passes the current list to an ItemStreamer that fetches
 * pages through api.notifyFetch. The dataset takes no load parameters (Void), so each load gives
 * the streamer null for both its action and its filter.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.brivivel.android.app.dagger.AppStageScope;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.model.notifications.Notification;
import com.brivivel.android.app.model.notifications.NotificationListResponse;
import com.brivivel.android.app.providers.ItemStreamer;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.rpc.JsonRpcException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Single;

@AppStageScope
public class NotificationsReactiveDataset extends ReactivePersistentDataset<List<Notification>, Void> {

    /**
     * Name passed to ReactivePersistentDataset together with the SharedPreferences; the timeline
     * dataset uses a different name.
     */
    private static final String NOTIFICATIONS = "notifications";

    /**
     * Built once in the constructor; the fetch function it wraps is called with a "from" value
     * that the streamer supplies.
     */
    private final ItemStreamer<Notification, NotificationListResponse> notificationStreamer;

    public NotificationsReactiveDataset(@ForApplication SharedPreferences preferences,
                                        ObjectMapper mapper,
                                        Handler writeHandler, RpcApi api) {
        // The collection type makes the mapper rebuild an ArrayList of Notification objects rather
        // than a list of plain maps.
        super(NOTIFICATIONS,
                preferences,
                mapper.getTypeFactory().constructCollectionType(ArrayList.class, Notification.class),
                mapper, writeHandler);

        // A JsonRpcException from the fetch becomes an empty response, so an RPC-level error adds
        // no items instead of failing the load. Any other throwable is handed to Single.error
        // unchanged.
        notificationStreamer =
                ItemStreamer.createStreamer(from ->
                        api.notifyFetch(from).onErrorResumeNext(throwable -> {
                            if (throwable instanceof JsonRpcException) {
                                return Single.just(NotificationListResponse.empty());
                            } else {
                                return Single.error(throwable);
                            }
                        }));
    }

    @Override
    protected Observable<List<Notification>> loadItems(List<Notification> current, Void aVoid) {
        // The current list is passed through unchanged; with no action and no filter, what the
        // streamer fetches is decided inside ItemStreamer.
        return notificationStreamer.applyAction(current, null, null);
    }
}
