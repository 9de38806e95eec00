/*
 * Holds one application's key, name, icon and splash image URLs, social and multi flags and its
 * settings. parseApp builds it from an application JSON node, and the Parcelable methods let it
 * and its nested Settings be passed between Android components. The write and read methods of each
 * class must list the fields in the same order.
 */
package com.brivivel.android.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivivel.android.app.utils.Utils;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.List;

public class AppInfo implements Parcelable {
    public String apiKey;
    public String name;
    public String iconUrl;
    public String splashUrl;
    public boolean isSocial;
    public boolean isMulti;
    public Settings settings;

    public static class AppInfoListResponse {
        public List<AppInfo> applications;
    }

    public static class AppInfoResponse {
        public AppInfo application;
    }

    public AppInfo() {
    }

    /**
     * Most fields are read with path(), so an absent field gives an empty string or false rather
     * than failing. app_key and client_info.is_social are read with get(), which returns null for
     * an absent field, so those two must be present.
     */
    public static AppInfo parseApp(JsonNode managedApp) {
        AppInfo appInfo = new AppInfo();
        JsonNode client_info = managedApp.path("client_info");
        appInfo.name = client_info.path("name").asText();
        appInfo.iconUrl =
                client_info
                        .path("icon")
                        .path("cropResizeUrls")
                        .path("size210")
                        .asText();

        appInfo.apiKey = managedApp.get("app_key").asText();
        appInfo.isSocial = client_info.get("is_social").asBoolean();
        appInfo.isMulti = managedApp.path("is_multi").asBoolean();

        // asText(null) returns null only when splash1.cropUrl is absent, which triggers the
        // splash2 fallback below. If neither is present, splashUrl stays null.
        appInfo.splashUrl =
                client_info
                        .path("splash1")
                        .path("cropUrl")
                        .asText(null);
        if (appInfo.splashUrl == null) {
            appInfo.splashUrl = client_info
                    .path("splash2")
                    .path("cropUrl")
                    .asText(null);
        }

        // An absent settings object still yields a Settings: protection off and empty username and
        // email. The password field holds whatever Utils.hashPassword returns for the field's
        // text.
        final JsonNode settings = managedApp.path("settings");
        appInfo.settings = new Settings(settings.path("passwordProtection").asBoolean(false),
                settings.path("username").asText(),
                Utils.hashPassword(settings.path("password").asText()),
                settings.path("email").asText());

        return appInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.apiKey);
        dest.writeString(this.name);
        dest.writeString(this.iconUrl);
        dest.writeString(this.splashUrl);
        // Booleans travel as one byte each, and the constructor below reads any non-zero byte as
        // true.
        dest.writeByte(isSocial ? (byte) 1 : (byte) 0);
        dest.writeByte(isMulti ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.settings, 0);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Reordering either side
     * shifts every later value.
     */
    private AppInfo(Parcel in) {
        this.apiKey = in.readString();
        this.name = in.readString();
        this.iconUrl = in.readString();
        this.splashUrl = in.readString();
        this.isSocial = in.readByte() != 0;
        this.isMulti = in.readByte() != 0;

        // Settings' own class loader is passed so its CREATOR can be found when the parcel is
        // read.
        this.settings = in.readParcelable(Settings.class.getClassLoader());
    }

    public static final Creator<AppInfo> CREATOR = new Creator<AppInfo>() {
        public AppInfo createFromParcel(Parcel source) {
            return new AppInfo(source);
        }

        public AppInfo[] newArray(int size) {
            return new AppInfo[size];
        }
    };

    /**
     * Nested settings for the application. They are built either by parseApp or through the
     * JsonProperty-annotated constructor, and are parcelled in the same field order they are read.
     */
    public static class Settings implements Parcelable {
        public final boolean passwordProtection;
        public final String username;
        public final String password;
        public final String email;

        public Settings(@JsonProperty("passwordProtection") boolean passwordProtection,
                        @JsonProperty("username") String username,
                        @JsonProperty("password") String password,
                        @JsonProperty("email") String email) {
            this.passwordProtection = passwordProtection;
            this.username = username;
            this.password = password;
            this.email = email;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte(this.passwordProtection ? (byte) 1 : (byte) 0);
            dest.writeString(this.username);
            dest.writeString(this.password);
            dest.writeString(this.email);
        }

        private Settings(Parcel in) {
            this.passwordProtection = in.readByte() != 0;
            this.username = in.readString();
            this.password = in.readString();
            this.email = in.readString();
        }

        public static final Creator<Settings> CREATOR = new Creator<Settings>() {
            public Settings createFromParcel(Parcel source) {
                return new Settings(source);
            }

            public Settings[] newArray(int size) {
                return new Settings[size];
            }
        };
    }
}
