package com.brivivel.android.app.model;

/**
 * Answer of device.registerWithSession: {"device": "...", "session": "..."}.
 */
public class DeviceSessionIdsResponse {
    public String device;
    public String session;
}
