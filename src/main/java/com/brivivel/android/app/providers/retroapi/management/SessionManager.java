/*
 * Supplies the session id used on RPC headers, reading it from storage first. When none is stored
 * it gets one from the server: a session restore if a device id is stored, otherwise a new device
 * registration that also saves the returned device id. One lock guards the pending-lookup check in
 * observeSession and every save of the session id, so overlapping callers join one lookup. Once an
 * id is saved, later lookups return it from storage without a network call.
 */
package com.brivivel.android.app.providers.retroapi.management;

import com.brivivel.android.app.dagger.AppScope;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.model.DeviceSessionIdsResponse;
import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.persistance.StorageKeys;
import com.brivivel.android.app.rpc.RpcApiClient;
import com.brivivel.android.app.rpc.RpcHeaders;
import com.brivivel.android.app.rpc.RpcRequest;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

import rx.Observable;
import rx.Single;
import rx.Subscriber;

@AppScope
public class SessionManager {
    /**
     * Lock shared by observeSession, updateSessionId and the cleanup that clears the pending
     * lookup.
     */
    private final Object sessionIdSyncObj = new Object();

    private final Persister persister;
    private final RpcApiClient rpcApiClient;
    private final RpcHeaders defaultHeaders;

    SessionManager(@ForApplication Persister persister,
                   RpcApiClient rpcApiClient,
                   RpcHeaders defaultHeaders) {

        this.persister = persister;
        this.rpcApiClient = rpcApiClient;
        this.defaultHeaders = defaultHeaders;
    }

    /**
     * Concurrent subscribers share one pending session request, whichever AccessManager (app or
     * stage) they come through.
     */
    private final AtomicReference<Single<String>> sessionRequestRef = new AtomicReference<>();

    Observable<String> observeSession(Single<String> lastAccessTokenSingle) {
        return Observable.create(subscriber -> {
            // The read and set of sessionRequestRef happen under one lock, so two subscribers
            // arriving together cannot both start a server request.
            synchronized (sessionIdSyncObj) {
                Single<String> sessionSingle = sessionRequestRef.get();
                if(sessionSingle == null) {
                    // cache() lets the first subscriber trigger the lookup and replays its result
                    // or error to the rest. doAfterTerminate clears the reference when the lookup
                    // ends, so the next observeSession starts a fresh lookup that rereads storage.
                    sessionSingle = getLastSession(lastAccessTokenSingle)
                            .doAfterTerminate(() -> {
                                synchronized (sessionIdSyncObj) {
                                    sessionRequestRef.set(null);
                                }
                            })
                            .cache();

                    sessionRequestRef.set(sessionSingle);
                }

                sessionSingle.subscribe(new Subscriber<String>(subscriber, false) {
                    @Override
                    public void onCompleted() {
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        subscriber.onError(e);
                    }

                    @Override
                    public void onNext(String sessionId) {
                        subscriber.onNext(sessionId);
                    }
                });
            }
        });
    }

    private Single<String> getLastSession(Single<String> lastAccessTokenSingle) {
        // Single.just reads the stored id right away, while observeSession still holds the lock,
        // not when the returned Single is subscribed.
        return Single.just(persister.load(StorageKeys.SESSION_ID))
                .flatMap(sessionId -> {
                    if (sessionId == null) {
                        final String deviceId = persister.load(StorageKeys.DEVICE_ID);
                        // toBlocking() waits on the calling thread for the token; this path runs
                        // only when no session id is stored.
                        final String accessToken = lastAccessTokenSingle.toBlocking().value();

                        // Example: with no stored session but a stored device id, restoreSession
                        // sends the token and device id, and the returned id is saved and emitted.
                        // With no device id, registration saves both returned ids and emits the
                        // session.
                        return deviceId == null ?
                                registerWithSession(accessToken)
                                        .doOnSuccess(r -> {
                                            String newDeviceId = r.device;
                                            persister.save(StorageKeys.DEVICE_ID, newDeviceId);
                                            updateSessionId(r.session);
                                        })
                                        .map(r -> r.session)
                                : restoreSession(accessToken, deviceId)
                                .doOnSuccess(this::updateSessionId);
                    } else {
                        return Single.just(sessionId);
                    }
                });
    }

    public void updateSessionId(String id) {
        synchronized (sessionIdSyncObj) {
            // Holding the lock keeps a save from landing between the pending-lookup check and its
            // set in observeSession.
            persister.save(StorageKeys.SESSION_ID, id);
        }
    }

    private Single<String> restoreSession(String accessToken, String deviceId) {
        RpcHeaders headers = defaultHeaders
                .toBuilder()
                .access(accessToken)
                .device(deviceId)
                .build();
        return rpcApiClient
                .call(new RpcRequest("device.restoreSession"), String.class, headers);
    }

    private Single<DeviceSessionIdsResponse> registerWithSession(String accessToken) {
        RpcHeaders headers = defaultHeaders
                .toBuilder()
                .access(accessToken)
                .build();

        return rpcApiClient
                .call(new RpcRequest("device.registerWithSession",
                                Arrays.asList("android", "v2.7.11.27", "1")),
                        DeviceSessionIdsResponse.class, headers);
    }
}
