package com.brivivel.android.app.providers.retroapi.management.session;

import com.brivivel.android.app.providers.retroapi.management.SessionManager;

/**
 * Logging out another session by its token leaves the current session as it is.
 */
public class TokenLogoutSessionUpdater implements SessionUpdater {
    public TokenLogoutSessionUpdater() {
    }

    @Override
    public void updateSessionId(Object resp, SessionManager sessionManager) {
    }

    @Override
    public void updateSessionId(Throwable err, SessionManager sessionManager) {
    }
}
