package com.brivivel.android.app.providers.retroapi.management.session;

import com.brivivel.android.app.providers.retroapi.management.SessionManager;

/**
 * Adjusts the stored session after a call, from its result or its error.
 */
public interface SessionUpdater {
    void updateSessionId(Object resp, SessionManager sessionManager);

    void updateSessionId(Throwable err, SessionManager sessionManager);
}
