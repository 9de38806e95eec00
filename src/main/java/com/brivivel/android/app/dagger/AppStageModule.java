/*
 * Turns the constructor's event id, together with the app id and single-event flag from the app
 * graph, into the ids, preferences and network objects of one stage. The stage id feeds the
 * briefcase id, and each stage component keeps its own copy of the @AppStageScope bindings.
 */
package com.brivivel.android.app.dagger;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.Nullable;

import com.brivivel.android.app.dagger.annotations.AppId;
import com.brivivel.android.app.dagger.annotations.BriefcaseEventId;
import com.brivivel.android.app.dagger.annotations.EventId;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.retroapi.Rpcfit;
import com.brivivel.android.app.providers.retroapi.management.AccessManager;
import com.brivivel.android.app.providers.retroapi.management.RequestManager;
import com.brivivel.android.app.rpc.RpcApiClient;
import com.brivivel.android.app.rpc.RpcHeaders;

import dagger.Module;
import dagger.Provides;

/**
 * One app stage: the app itself (a null event id) or one of its events. A single-event app's
 * event is the app itself.
 */
@Module
public class AppStageModule {
    private final String eventId;

    public AppStageModule(@Nullable String eventId) {
        this.eventId = eventId;
    }

    @Provides
    @Nullable
    @EventId
    public String provideEventId(Boolean isSingle, @AppId String appId) {
        // A single-event app always gets the app id, even when eventId is null. Otherwise eventId
        // is returned as given, null included.
        return isSingle ? appId : eventId;
    }

    @Provides
    @AppStageScope
    public String provideAppStageId(@AppId String appId) {
        // Event "e7" gives "e7"; a null event gives the app id, so the result is null only if the
        // app id is.
        return eventId != null ? eventId : appId;
    }

    @Provides
    @AppStageScope
    @BriefcaseEventId
    public String provideBriefcaseEventId(String appStageId, @AppId String appId, Boolean isSingle) {
        // With app "a1" and event "e7", the result is "e7" when not single and "a1" when single.
        return isSingle ? appId : appStageId;
    }

    @Provides
    @AppStageScope
    public SharedPreferences providePreferences(@ForApplication Context context, @AppId String appId) {
        // Uses the eventId field, not provideEventId, so app "a1" with a null event opens
        // "storate_a1_null".
        return context.getSharedPreferences(String.format("storate_%s_%s", appId, eventId), Context.MODE_PRIVATE);
    }

    @Provides
    @AppStageScope
    public RequestManager provideRequestManager(AccessManager accessManager, RpcHeaders defaultHeaders, RpcApiClient rpcApiClient) {
        return new RequestManager(accessManager, defaultHeaders, rpcApiClient);
    }

    @Provides
    @AppStageScope
    public RpcApi provideRpcApi(Rpcfit rpcfit) {
        return rpcfit.create(RpcApi.class);
    }
}
