/*
 * Dagger factory for AppMetadataHelper: each get call reads the application context and the app id
 * from their providers and builds a new helper, so no instance is kept here.
 */
package com.brivivel.android.app.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppMetadataHelper_Factory implements Factory<AppMetadataHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<String> appIdProvider;

  public AppMetadataHelper_Factory(Provider<Context> contextProvider, Provider<String> appIdProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider fails later,
    // when get is called.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert appIdProvider != null;
    this.appIdProvider = appIdProvider;
  }

  @Override
  public AppMetadataHelper get() {
    return new AppMetadataHelper(contextProvider.get(), appIdProvider.get());
  }

  public static Factory<AppMetadataHelper> create(Provider<Context> contextProvider, Provider<String> appIdProvider) {
    return new AppMetadataHelper_Factory(contextProvider, appIdProvider);
  }
}
