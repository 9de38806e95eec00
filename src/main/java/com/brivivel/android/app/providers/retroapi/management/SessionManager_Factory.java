/*
 * Dagger factory for SessionManager that resolves the persister, RPC client and default headers
 * from providers on each get() and calls the package-private constructor. newSessionManager does
 * the same with dependencies already in hand. The factory keeps no instance, so whether
 * observeSession's shared pending lookup is really shared depends on how the component scopes the
 * result.
 */
package com.brivivel.android.app.providers.retroapi.management;

import com.brivivel.android.app.persistance.Persister;
import com.brivivel.android.app.rpc.RpcApiClient;
import com.brivivel.android.app.rpc.RpcHeaders;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionManager_Factory implements Factory<SessionManager> {
  private final Provider<Persister> persisterProvider;
  private final Provider<RpcApiClient> rpcApiClientProvider;
  private final Provider<RpcHeaders> defaultHeadersProvider;

  public SessionManager_Factory(Provider<Persister> persisterProvider, Provider<RpcApiClient> rpcApiClientProvider, Provider<RpcHeaders> defaultHeadersProvider) {
    // These asserts guard against null providers only when assertions are enabled in the JVM.
    assert persisterProvider != null;
    this.persisterProvider = persisterProvider;
    assert rpcApiClientProvider != null;
    this.rpcApiClientProvider = rpcApiClientProvider;
    assert defaultHeadersProvider != null;
    this.defaultHeadersProvider = defaultHeadersProvider;
  }

  @Override
  public SessionManager get() {
    return new SessionManager(persisterProvider.get(), rpcApiClientProvider.get(), defaultHeadersProvider.get());
  }

  public static Factory<SessionManager> create(Provider<Persister> persisterProvider, Provider<RpcApiClient> rpcApiClientProvider, Provider<RpcHeaders> defaultHeadersProvider) {
    return new SessionManager_Factory(persisterProvider, rpcApiClientProvider, defaultHeadersProvider);
  }

  public static SessionManager newSessionManager(Persister persister, RpcApiClient rpcApiClient, RpcHeaders defaultHeaders) {
    return new SessionManager(persister, rpcApiClient, defaultHeaders);
  }
}
