/*
 * Builds an RpcApi on each get by fetching a RequestManager from its provider and passing it to
 * AppModule.provideAppRpcApi. A null result throws. The factory keeps no instance, so any sharing
 * comes from the provider's or the caller's scoping.
 */
package com.brivivel.android.app.dagger;

import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.retroapi.management.RequestManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppRpcApiFactory
    implements Factory<RpcApi> {
  private final AppModule module;

  /**
   * This provider is not asked for a RequestManager until get runs, so constructing the factory
   * does no work.
   */
  private final Provider<RequestManager> requestManagerProvider;

  public AppModule_ProvideAppRpcApiFactory(
      AppModule module, Provider<RequestManager> requestManagerProvider) {  
    assert module != null;
    this.module = module;
    assert requestManagerProvider != null;
    this.requestManagerProvider = requestManagerProvider;
  }

   @Override
  public RpcApi get() {  
    // The RequestManager is fetched first; if that provider throws, provideAppRpcApi is never
    // called.
    return Preconditions.checkNotNull(
        module.provideAppRpcApi(requestManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RpcApi> create(
      AppModule module, Provider<RequestManager> requestManagerProvider) {  
    return new AppModule_ProvideAppRpcApiFactory(module, requestManagerProvider);
  }
}
