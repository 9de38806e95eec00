/*
 * Sends a join request for an event with its code and maps the returned id and rev into an
 * EventJoinResponse whose map is always empty.
 */
package com.brivivel.android.app.fragments.event;

import com.brivivel.android.app.model.events.EventJoinResponse;
import com.brivivel.android.app.providers.retroapi.RpcApi;

import java.util.Collections;

import rx.Single;

public class EventJoinHelper {
    private final RpcApi rpcApi;

    public EventJoinHelper(RpcApi rpcApi) {
        this.rpcApi = rpcApi;
    }

    public Single<EventJoinResponse> join(String eventId, String code) {
        return rpcApi.joinEvent(eventId, code)
                .map(rev -> EventJoinResponse.create(rev.id, rev.rev, Collections.emptyMap()));
    }
}
