/*
 * Dagger factory that creates a new RequestManager on each get(), pulling the AccessManager,
 * default headers and RPC client from their providers at that moment; create wraps the three
 * providers into a factory.
 */
package com.brivivel.android.app.providers.retroapi.management;

import com.brivivel.android.app.rpc.RpcApiClient;
import com.brivivel.android.app.rpc.RpcHeaders;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestManager_Factory implements Factory<RequestManager> {
  private final Provider<AccessManager> accessManagerProvider;
  private final Provider<RpcHeaders> defaultHeadersProvider;
  private final Provider<RpcApiClient> rpcApiClientProvider;

  public RequestManager_Factory(
      Provider<AccessManager> accessManagerProvider,
      Provider<RpcHeaders> defaultHeadersProvider,
      Provider<RpcApiClient> rpcApiClientProvider) {
    // These asserts reject null providers only when the JVM runs with assertions enabled.
    assert accessManagerProvider != null;
    this.accessManagerProvider = accessManagerProvider;
    assert defaultHeadersProvider != null;
    this.defaultHeadersProvider = defaultHeadersProvider;
    assert rpcApiClientProvider != null;
    this.rpcApiClientProvider = rpcApiClientProvider;
  }

  @Override
  public RequestManager get() {
    // Argument order matches the RequestManager constructor: access manager, default headers, RPC
    // client.
    return new RequestManager(
        accessManagerProvider.get(), defaultHeadersProvider.get(), rpcApiClientProvider.get());
  }

  public static Factory<RequestManager> create(
      Provider<AccessManager> accessManagerProvider,
      Provider<RpcHeaders> defaultHeadersProvider,
      Provider<RpcApiClient> rpcApiClientProvider) {
    return new RequestManager_Factory(
        accessManagerProvider, defaultHeadersProvider, rpcApiClientProvider);
  }
}
