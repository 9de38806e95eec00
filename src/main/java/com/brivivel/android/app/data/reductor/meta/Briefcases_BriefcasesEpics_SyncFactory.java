/*
 * Dagger factory that supplies a GlobalAppEpic by calling sync on the held module with an RpcApi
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
 * A {@link Factory} implementation which delegates to {@link Briefcases.BriefcasesEpics#sync}. Each get() calls the
 * module again.
 */
public final class Briefcases_BriefcasesEpics_SyncFactory implements Factory<GlobalAppEpic> {
  private final Briefcases.BriefcasesEpics module;

  private final Provider<RpcApi> rpcProvider;

  /**
   * Stores both references as given; a null module or provider shows up only when get() runs.
   */
  public Briefcases_BriefcasesEpics_SyncFactory(Briefcases.BriefcasesEpics module, Provider<RpcApi> rpcProvider) {
    this.module = module;
    this.rpcProvider = rpcProvider;
  }

  @Override
  public GlobalAppEpic get() {
    return Preconditions.checkNotNull(
        module.sync(rpcProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GlobalAppEpic> create(Briefcases.BriefcasesEpics module, Provider<RpcApi> rpcProvider) {
    return new Briefcases_BriefcasesEpics_SyncFactory(module, rpcProvider);
  }

  /** Proxies {@link Briefcases.BriefcasesEpics#sync}. */
  public static GlobalAppEpic proxySync(Briefcases.BriefcasesEpics instance, RpcApi rpc) {
    return instance.sync(rpc);
  }
}
