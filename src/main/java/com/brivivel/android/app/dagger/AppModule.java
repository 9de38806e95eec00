/*
 * Hands AppComponent its app-wide bindings, built from the app id given to the constructor or from
 * other objects in the graph. The preferences and the RpcApi are @AppScope, so each AppComponent
 * builds them once. The single-event flag is unscoped.
 */
package com.brivivel.android.app.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.retroapi.Rpcfit;
import com.brivivel.android.app.providers.retroapi.management.RequestManager;
import com.brivivel.android.app.utils.AppMetadataHelper;

import dagger.Module;
import dagger.Provides;

/**
 * What the whole app shares: its id, its preferences, whether it is a single-event app, and the
 * RpcApi of the app-level calls (no event header).
 */
@Module
public class AppModule {
    private final String appId;

    public AppModule(String appId) {
        this.appId = appId;
    }

    @Provides
    @AppId
    public String provideAppId() {
        return appId;
    }

    @Provides
    @AppScope
    @ForApplication
    public SharedPreferences provideAppSharedPrefs(@ForApplication Context context, @AppId String appId) {
        // App id "a1" opens the private file "storate_a1". Each stage file adds a second suffix,
        // so it never shares this file.
        return context.getSharedPreferences("storate_" + appId, Context.MODE_PRIVATE);
    }

    @Provides
    public Boolean provideIsSingle(AppMetadataHelper appMetadataHelper) {
        return appMetadataHelper.isSingle();
    }

    @Provides
    @AppScope
    @ForApplication
    public RpcApi provideAppRpcApi(RequestManager requestManager) {
        // Builds its own Rpcfit with null as the first argument instead of using an injected one.
        return new Rpcfit(null, requestManager).create(RpcApi.class);
    }
}
