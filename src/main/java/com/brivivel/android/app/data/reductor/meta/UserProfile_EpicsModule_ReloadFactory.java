/*
 * Dagger factory that supplies a GlobalAppEpic by calling reload on the held module with an RpcApi
 * from its provider. get() asks the provider and the module again on every call, keeps no result,
 * and throws if the module returns null. The static proxy calls the module directly with a given
 * RpcApi and skips that check.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} implementation which delegates to {@link UserProfile.EpicsModule#reload}. Each get() calls the
 * module again.
 */
public final class UserProfile_EpicsModule_ReloadFactory implements Factory<GlobalAppEpic> {
  private final UserProfile.EpicsModule module;

  private final Provider<RpcApi> rpcApiProvider;

  /**
   * Stores both references as given; a null module or provider shows up only when get() runs.
   */
  public UserProfile_EpicsModule_ReloadFactory(UserProfile.EpicsModule module, Provider<RpcApi> rpcApiProvider) {
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public GlobalAppEpic get() {
    return Preconditions.checkNotNull(
        module.reload(rpcApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GlobalAppEpic> create(UserProfile.EpicsModule module, Provider<RpcApi> rpcApiProvider) {
    return new UserProfile_EpicsModule_ReloadFactory(module, rpcApiProvider);
  }

  /** Proxies {@link UserProfile.EpicsModule#reload}. */
  public static GlobalAppEpic proxyReload(UserProfile.EpicsModule instance, RpcApi rpcApi) {
    return instance.reload(rpcApi);
  }
}
