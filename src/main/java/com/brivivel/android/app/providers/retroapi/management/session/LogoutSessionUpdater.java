package com.brivivel.android.app.providers.retroapi.management.session;

import com.brivivel.android.app.providers.retroapi.management.SessionManager;

/**
 * Logout answers with the session the device goes on with; without one the session is dropped,
 * and the next call restores a new one for the device.
 */
public class LogoutSessionUpdater extends DefaultSessionUpdater {
    public LogoutSessionUpdater() {
    }

    @Override
    public void updateSessionId(Object resp, SessionManager sessionManager) {
        sessionManager.updateSessionId(resp instanceof String ? (String) resp : null);
    }
}
