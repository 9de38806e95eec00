/*
 * Attaches the current session id and access token to outgoing RPC headers, runs the call, then
 * hands its outcome to a SessionUpdater along with the SessionManager. The token is read from the
 * AccessSettings cursor each time it is subscribed. The session id comes from
 * SessionManager.observeSession, which gets the same token source so it can register or restore a
 * device when no session is stored. Both Singles are cold, so each call repeats the work.
 */
package com.brivivel.android.app.providers.retroapi.management;

import android.util.Pair;

import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.providers.retroapi.management.session.SessionUpdater;
import com.brivivel.android.app.rpc.RpcHeaders;
import com.yheriatovych.reductor.Cursor;

import dagger.Lazy;

import rx.Observable;
import rx.Single;
import rx.functions.Func1;

public class AccessManager {
    /**
     * Pairs the session id (first) with the access token (second); every subscription repeats the
     * session lookup and the token read.
     */
    private final Single<Pair<String, String>> sessionAndTokenSingle;
    private final Single<String> accessTokenSingle;

    private final SessionManager sessionManager;

    AccessManager(SessionManager sessionManager,
                  Lazy<Cursor<AccessSettings.State>> lazyCursor) {

        this.sessionManager = sessionManager;

        // fromCallable defers the cursor lookup until subscription, so the lazy cursor is first
        // resolved by the first call and each later call sees the token as stored at that moment.
        accessTokenSingle =
                Single.fromCallable(() -> lazyCursor.get().getState().accessHash());

        Observable<String> sessionObservable = sessionManager.observeSession(accessTokenSingle);

        // zip emits one pair because each source yields a single value; toSingle turns that back
        // into a Single, which fails if nothing is emitted.
        sessionAndTokenSingle = Observable.zip(sessionObservable, accessTokenSingle.toObservable(), Pair::create).toSingle();
    }

    /**
     * Calls rpc method with current session updating
     *
     * @param origHeaders - original request headers
     * @param func - creates original request with modified headers
     * @param <T> - type of response
     */
    <T> Single<T> callWithSession(RpcHeaders origHeaders, SessionUpdater sessionUpdater, Func1<RpcHeaders, Single<T>> func) {
        // doOnSuccess and doOnError sit after flatMap, so the updater also sees failures of the
        // session lookup itself, not only RPC errors.
        return sessionAndTokenSingle.flatMap(
                sessionAndToken -> {
                    RpcHeaders headers = origHeaders.toBuilder()
                            .session(sessionAndToken.first)
                            .access(sessionAndToken.second)
                            .build();
                    return func.call(headers);
                })
                .doOnSuccess(resp -> updateSessionId(resp, sessionUpdater))
                .doOnError(err -> updateSessionId(err, sessionUpdater));
    }

    private void updateSessionId(Object resp, SessionUpdater sessionUpdater) {
        sessionUpdater.updateSessionId(resp, sessionManager);
    }

    private void updateSessionId(Throwable err, SessionUpdater sessionUpdater) {
        sessionUpdater.updateSessionId(err, sessionManager);
    }

    /**
     * Calls rpc method with current access token, without a session id
     * */
    <T> Single<T> callWithAccessToken(RpcHeaders origHeaders, SessionUpdater sessionUpdater, Func1<RpcHeaders, Single<T>> func) {
        return accessTokenSingle.flatMap(
                accessToken -> {
                    RpcHeaders headers = origHeaders.toBuilder()
                            .access(accessToken)
                            .build();
                    return func.call(headers);
                })
                .doOnSuccess(resp -> updateSessionId(resp, sessionUpdater));
    }

}
