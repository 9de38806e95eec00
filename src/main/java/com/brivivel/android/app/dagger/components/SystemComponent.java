/*
 * Singleton-scoped Dagger component over SystemModule that exposes the application context, JSON
 * ObjectMapper, OkHttpClient and a Handler. Bindings in SystemModule marked @Singleton are created
 * once per component instance and shared by every caller of these getters.
 */
package com.brivivel.android.app.dagger.components;

import android.content.Context;
import android.os.Handler;

import com.brivivel.android.app.dagger.SystemModule;
import com.brivivel.android.app.dagger.annotations.ForApplication;
import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Singleton;

import dagger.Component;
import okhttp3.OkHttpClient;

@Singleton
@Component(modules = SystemModule.class)
public interface SystemComponent {
    @ForApplication
    Context getAppContext();

    ObjectMapper getObjectMapper();

    OkHttpClient getOkHttpClient();

    Handler getCommitHandler();
}
