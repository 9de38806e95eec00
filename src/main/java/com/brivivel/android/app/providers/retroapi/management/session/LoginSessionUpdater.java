package com.brivivel.android.app.providers.retroapi.management.session;

import com.brivivel.android.app.model.profile.LoginResponse;
import com.brivivel.android.app.providers.retroapi.management.SessionManager;

/**
 * Login and sign-up answer with the session the profile is now bound to; it is kept when given.
 */
public class LoginSessionUpdater extends DefaultSessionUpdater {
    public LoginSessionUpdater() {
    }

    @Override
    public void updateSessionId(Object resp, SessionManager sessionManager) {
        String session = resp instanceof LoginResponse ? ((LoginResponse) resp).session : null;
        if (session != null) {
            sessionManager.updateSessionId(session);
        }
    }
}
