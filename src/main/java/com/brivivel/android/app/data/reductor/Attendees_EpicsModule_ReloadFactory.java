/*
 * Supplies the epic from Attendees.EpicsModule#reload through Dagger's Factory interface. Every
 * get() draws an RpcApi from the provider and returns the module's result after a non-null check.
 * create() is the static constructor and proxyReload() invokes the module directly with a given
 * RpcApi.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} implementation which delegates to {@link Attendees.EpicsModule#reload}. Each get() calls the
 * module again.
 */
public final class Attendees_EpicsModule_ReloadFactory implements Factory<AppStageEpic> {
  private final Attendees.EpicsModule module;

  private final Provider<RpcApi> apiProvider;

  public Attendees_EpicsModule_ReloadFactory(Attendees.EpicsModule module, Provider<RpcApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public AppStageEpic get() {
    // The provider and the module are both consulted on each call; nothing is cached in this
    // factory.
    return Preconditions.checkNotNull(
        module.reload(apiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppStageEpic> create(Attendees.EpicsModule module, Provider<RpcApi> apiProvider) {
    return new Attendees_EpicsModule_ReloadFactory(module, apiProvider);
  }

  /** Proxies {@link Attendees.EpicsModule#reload}. */
  public static AppStageEpic proxyReload(Attendees.EpicsModule instance, RpcApi api) {
    return instance.reload(api);
  }
}
