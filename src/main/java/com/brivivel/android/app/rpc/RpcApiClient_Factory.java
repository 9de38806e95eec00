/*
 * Creates a new RpcApiClient on each get(), reading the OkHttpClient and ObjectMapper from their
 * providers at that moment; create is the static equivalent of the constructor.
 */
package com.brivivel.android.app.rpc;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RpcApiClient_Factory implements Factory<RpcApiClient> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ObjectMapper> mapperProvider;

  public RpcApiClient_Factory(Provider<OkHttpClient> clientProvider, Provider<ObjectMapper> mapperProvider) {
    assert clientProvider != null;
    this.clientProvider = clientProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public RpcApiClient get() {
    // Client comes before mapper, matching RpcApiClient's constructor; nothing is cached, so any
    // reuse depends on the providers.
    return new RpcApiClient(clientProvider.get(), mapperProvider.get());
  }

  public static Factory<RpcApiClient> create(Provider<OkHttpClient> clientProvider, Provider<ObjectMapper> mapperProvider) {
    return new RpcApiClient_Factory(clientProvider, mapperProvider);
  }
}
