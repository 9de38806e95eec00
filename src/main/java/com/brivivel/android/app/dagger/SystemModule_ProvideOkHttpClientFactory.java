/*
 * Lets Dagger obtain the HTTP client from SystemModule.provideOkHttpClient, rejecting a null
 * result.
 */
package com.brivivel.android.app.dagger;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SystemModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final SystemModule module;

  public SystemModule_ProvideOkHttpClientFactory(SystemModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // Called directly, each call would create a separate client with its own pools;
    // DaggerSystemComponent caches the first one through DoubleCheck.
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(SystemModule module) {
    return new SystemModule_ProvideOkHttpClientFactory(module);
  }
}
