/*
 * Runs RPC requests through AccessManager, either with session and access headers
 * (registeredRequest) or with the access token alone (unregisteredRequest). Every failed RPC call
 * is copied onto a shared error stream. Callers start from headersBuilder, which copies the
 * default headers; AccessManager adds the credentials and rpcCall performs the call.
 */
package com.brivivel.android.app.providers.retroapi.management;

import com.brivivel.android.app.providers.retroapi.management.session.SessionUpdater;
import com.brivivel.android.app.rpc.RpcApiClient;
import com.brivivel.android.app.rpc.RpcHeaders;
import com.brivivel.android.app.rpc.RpcRequest;

import java.lang.reflect.Type;

import rx.Observable;
import rx.Single;
import rx.subjects.PublishSubject;

public class RequestManager {
    private final RpcApiClient rpcClient;
    private final AccessManager accessManager;
    private final RpcHeaders defaultHeaders;
    /**
     * Only RPC failures reach this subject; failures in the session or token lookup happen before
     * rpcCall and are not forwarded.
     */
    private final PublishSubject<Throwable> errors;

    public RequestManager(AccessManager accessManager, RpcHeaders defaultHeaders, RpcApiClient rpcClient) {
        this.accessManager = accessManager;
        this.defaultHeaders = defaultHeaders;
        this.rpcClient = rpcClient;
        this.errors = PublishSubject.create();
    }

    public RpcHeaders.Builder headersBuilder() {
        return defaultHeaders.toBuilder();
    }

    public <T> Single<T> registeredRequest(RpcRequest request, SessionUpdater sessionUpdater, RpcHeaders headers, Type specCls) {
        return accessManager.callWithSession(headers, sessionUpdater,
                (headersWithToken) -> rpcCall(request, headersWithToken, specCls));
    }

    private <T> Single<T> rpcCall(RpcRequest request, RpcHeaders headers, Type specCls) {
        Single<T> single = rpcClient.call(request, specCls, headers);
        return single.doOnError(t -> {
            // Emissions into a PublishSubject must not overlap, and calls can fail on different
            // threads, so onNext is serialized on the subject.
            synchronized (errors) {
                ErrorForwarder.forSubject(errors).call(t);
            }
        });
    }

    public <T> Single<T> unregisteredRequest(RpcRequest request, SessionUpdater sessionUpdater, RpcHeaders headers, Type specCls) {
        return accessManager.callWithAccessToken(headers, sessionUpdater,
                (headersWithToken) -> rpcCall(request, headersWithToken, specCls));
    }

    public Observable<Throwable> errors() {
        // share() gives all observers one subscription to the subject. A subscriber sees only
        // errors raised after it subscribes, and bursts are buffered for slow consumers.
        return errors.onBackpressureBuffer().share();
    }
}
