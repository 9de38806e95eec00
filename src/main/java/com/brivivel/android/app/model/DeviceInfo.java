package com.brivivel.android.app.model;

/**
 * What device.describe tells the server about this device.
 */
public class DeviceInfo {
    public String platform;
    public String model;
    public String osVersion;
    public String appVersion;
    public String locale;
}
