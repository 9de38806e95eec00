package com.brivivel.android.app.providers.retroapi.management.session;

import com.brivivel.android.app.providers.retroapi.management.SessionManager;
import com.brivivel.android.app.rpc.JsonRpcException;

/**
 * Keeps the session on success; drops it when the backend says the session is invalid, so the next
 * call restores a new one.
 */
public class DefaultSessionUpdater implements SessionUpdater {
    public DefaultSessionUpdater() {
    }

    @Override
    public void updateSessionId(Object resp, SessionManager sessionManager) {
    }

    @Override
    public void updateSessionId(Throwable err, SessionManager sessionManager) {
        if (isInvalidSession(err)) {
            sessionManager.updateSessionId(null);
        }
    }

    static boolean isInvalidSession(Throwable err) {
        if (!(err instanceof JsonRpcException)) {
            return false;
        }
        String message = ((JsonRpcException) err).mRpcError.message;
        return message != null && message.toLowerCase().contains("invalid session");
    }
}
