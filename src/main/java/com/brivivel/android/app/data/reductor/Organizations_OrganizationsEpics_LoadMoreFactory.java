/*
 * Dagger factory that supplies the load-more GlobalAppEpic by calling OrganizationsEpics.loadMore
 * with an RpcApi taken from the provider.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.GlobalAppEpic;
import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Organizations_OrganizationsEpics_LoadMoreFactory implements Factory<GlobalAppEpic> {
  private final Organizations.OrganizationsEpics module;

  private final Provider<RpcApi> rpcApiProvider;

  public Organizations_OrganizationsEpics_LoadMoreFactory(Organizations.OrganizationsEpics module, Provider<RpcApi> rpcApiProvider) {
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public GlobalAppEpic get() {
    // Each call to get builds a new epic from a fresh provider lookup. If the module method
    // returns null, checkNotNull throws a NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.loadMore(rpcApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GlobalAppEpic> create(Organizations.OrganizationsEpics module, Provider<RpcApi> rpcApiProvider) {
    return new Organizations_OrganizationsEpics_LoadMoreFactory(module, rpcApiProvider);
  }

  /** Proxies {@link Organizations.OrganizationsEpics#loadMore(RpcApi)}. */
  public static GlobalAppEpic proxyLoadMore(Organizations.OrganizationsEpics instance, RpcApi rpcApi) {
    // Calls the module method directly, without the null check that get applies.
    return instance.loadMore(rpcApi);
  }
}
