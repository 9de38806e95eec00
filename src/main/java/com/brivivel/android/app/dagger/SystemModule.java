/*
 * Builds the process-level objects that DaggerSystemComponent exposes: the application context, a
 * JSON mapper, an HTTP client and a handler on a background thread. All but the context are
 * @Singleton, so the component creates each of them once, on first request.
 */
package com.brivivel.android.app.dagger;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.brivivel.android.app.model.ThreeTenJackson;
import com.brivivel.android.app.model.events.EventsFetchConfig;
import com.brivivel.android.app.model.features.guide.list.PartnersFeature;
import com.brivivel.android.app.model.features.guide.list.TeamFeature;
import com.brivivel.android.app.model.organizations.Organization;
import com.brivivel.android.app.model.organizations.OrganizationDescriptor;
import com.brivivel.android.app.model.organizations.OrganizationEvents;
import com.brivivel.android.app.model.organizations.OrganizationProfile;
import com.brivivel.android.app.model.organizations.OrganizationsFetchConfig;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;

/**
 * Process-wide objects: the application context, the JSON mapper with every model module, the
 * HTTP client, and the handler that writes the reactive datasets' caches off the main thread.
 */
@Module
public class SystemModule {
    private final Context context;

    public SystemModule(Context context) {
        // Keeps the application context so that an activity passed in is not held. It falls back
        // to the given context when getApplicationContext() returns null, and a null context
        // throws here.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Provides
    @ForApplication
    public Context provideAppContext() {
        return context;
    }

    @Provides
    @Singleton
    public ObjectMapper provideObjectMapper() {
        // Unknown JSON properties are ignored rather than throwing, so extra fields in the input
        // do not break parsing of the models whose modules are registered below.
        return new ObjectMapper()
                .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                .registerModule(ThreeTenJackson.jacksonModule())
                .registerModule(EventsFetchConfig.jacksonModule())
                .registerModule(OrganizationsFetchConfig.jacksonModule())
                .registerModule(Organization.jacksonModule())
                .registerModule(OrganizationDescriptor.jacksonModule())
                .registerModule(OrganizationEvents.jacksonModule())
                .registerModule(OrganizationProfile.jacksonModule())
                .registerModule(PartnersFeature.jacksonModule())
                .registerModule(TeamFeature.jacksonModule());
    }

    @Provides
    @Singleton
    public OkHttpClient provideOkHttpClient() {
        // Uses default settings; one shared client reuses its connection pool across all callers.
        return new OkHttpClient();
    }

    @Provides
    @Singleton
    public Handler provideCommitHandler() {
        // The thread must be started before getLooper(), which returns null for a thread that has
        // not started. Messages posted to the handler then run one at a time on that thread.
        HandlerThread thread = new HandlerThread("CommitHandlerThread");
        thread.start();
        return new Handler(thread.getLooper());
    }
}
