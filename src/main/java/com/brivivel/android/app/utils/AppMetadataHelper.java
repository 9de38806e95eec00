package com.brivivel.android.app.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.brivivel.android.app.R;
import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.ForApplication;

/**
 * What this build of the app is: a social hub (events, profiles, chat) or a guide, made for many
 * events or for a single one, and its name and icon.
 */
public class AppMetadataHelper {
    private final Context context;
    private final String appId;

    public AppMetadataHelper(@ForApplication Context context, @AppId String appId) {
        this.context = context;
        this.appId = appId;
    }

    public boolean isSocial() {
        return context.getResources().getBoolean(R.bool.app_is_social);
    }

    public boolean isSingle() {
        return context.getResources().getBoolean(R.bool.app_is_single);
    }

    public String getApplicationName() {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public Drawable getApplicationIconDrawable() {
        return context.getApplicationInfo().loadIcon(context.getPackageManager());
    }
}
