package com.brivivel.android.app.model.profile;

/**
 * Answer of device.createOrAcceptProfile / device.loginIntoProfile. action tells whether a new
 * profile was registered or an existing one logged in; session, when set, replaces the session id.
 */
public class LoginResponse {

    public enum Action {
        register,
        login
    }

    public boolean isVerified;
    public Action action;
    public String session;
}
