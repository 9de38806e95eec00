/*
 * Dagger factory that supplies the reload GlobalAppEpic by passing an RpcApi from the provider to
 * OrganizationsEpics.reload.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.GlobalAppEpic;
import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Organizations_OrganizationsEpics_ReloadFactory implements Factory<GlobalAppEpic> {
  private final Organizations.OrganizationsEpics module;

  private final Provider<RpcApi> rpcApiProvider;

  public Organizations_OrganizationsEpics_ReloadFactory(Organizations.OrganizationsEpics module, Provider<RpcApi> rpcApiProvider) {
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public GlobalAppEpic get() {
    // Every call to get asks the provider again and builds a new epic. A null result from the
    // module method is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.reload(rpcApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GlobalAppEpic> create(Organizations.OrganizationsEpics module, Provider<RpcApi> rpcApiProvider) {
    return new Organizations_OrganizationsEpics_ReloadFactory(module, rpcApiProvider);
  }

  /** Proxies {@link Organizations.OrganizationsEpics#reload(RpcApi)}. */
  public static GlobalAppEpic proxyReload(Organizations.OrganizationsEpics instance, RpcApi rpcApi) {
    // Direct call to the module method, skipping the null check done in get.
    return instance.reload(rpcApi);
  }
}
