/*
 * Assembles a RequestManager from three collaborators, each taken from its own provider: an
 * AccessManager, default RpcHeaders and an RpcApiClient. These are handed to
 * AppStageModule.provideRequestManager. Providers are stored at construction and only queried in
 * get, so building the factory creates none of the three. Each get calls the module again, and a
 * null result becomes a NullPointerException.
 */
package com.brivivel.android.app.dagger;

import com.brivivel.android.app.providers.retroapi.management.AccessManager;
import com.brivivel.android.app.providers.retroapi.management.RequestManager;
import com.brivivel.android.app.rpc.RpcApiClient;
import com.brivivel.android.app.rpc.RpcHeaders;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppStageModule_ProvideRequestManagerFactory
    implements Factory<RequestManager> {
  private final AppStageModule module;

  private final Provider<AccessManager> accessManagerProvider;

  private final Provider<RpcHeaders> defaultHeadersProvider;

  private final Provider<RpcApiClient> rpcApiClientProvider;

  public AppStageModule_ProvideRequestManagerFactory(
      AppStageModule module,
      Provider<AccessManager> accessManagerProvider,
      Provider<RpcHeaders> defaultHeadersProvider,
      Provider<RpcApiClient> rpcApiClientProvider) {  
    // Each assert checks one argument, but only when assertions are enabled; with them off, a null
    // provider surfaces as a NullPointerException in get.
    assert module != null;
    this.module = module;
    assert accessManagerProvider != null;
    this.accessManagerProvider = accessManagerProvider;
    assert defaultHeadersProvider != null;
    this.defaultHeadersProvider = defaultHeadersProvider;
    assert rpcApiClientProvider != null;
    this.rpcApiClientProvider = rpcApiClientProvider;
  }

   @Override
  public RequestManager get() {  
    // Arguments are resolved left to right: access manager, then headers, then client. If one
    // provider throws, the later ones are never asked.
    return Preconditions.checkNotNull(
        module.provideRequestManager(
            accessManagerProvider.get(), defaultHeadersProvider.get(), rpcApiClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * create only wraps the constructor and keeps the same argument order.
   */
  public static Factory<RequestManager> create(
      AppStageModule module,
      Provider<AccessManager> accessManagerProvider,
      Provider<RpcHeaders> defaultHeadersProvider,
      Provider<RpcApiClient> rpcApiClientProvider) {  
    return new AppStageModule_ProvideRequestManagerFactory(
        module, accessManagerProvider, defaultHeadersProvider, rpcApiClientProvider);
  }
}
