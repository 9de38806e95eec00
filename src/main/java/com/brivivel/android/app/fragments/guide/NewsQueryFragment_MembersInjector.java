/*
 * Gives a NewsQueryFragment its RpcApi. create wraps the provider, and injectMembers rejects a
 * null fragment and writes one value from the provider into the package-private rpcApi field.
 * injectRpcApi does the same without the null check.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsQueryFragment_MembersInjector implements MembersInjector<NewsQueryFragment> {
  private final Provider<RpcApi> rpcApiProvider;

  /**
   * The assert runs only when Java assertions are enabled.
   */
  public NewsQueryFragment_MembersInjector(Provider<RpcApi> rpcApiProvider) {
    assert rpcApiProvider != null;
    this.rpcApiProvider = rpcApiProvider;
  }

  public static MembersInjector<NewsQueryFragment> create(Provider<RpcApi> rpcApiProvider) {
    return new NewsQueryFragment_MembersInjector(rpcApiProvider);
  }

  @Override
  public void injectMembers(NewsQueryFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.rpcApi = rpcApiProvider.get();
  }

  public static void injectRpcApi(NewsQueryFragment instance, Provider<RpcApi> rpcApiProvider) {
    instance.rpcApi = rpcApiProvider.get();
  }
}
