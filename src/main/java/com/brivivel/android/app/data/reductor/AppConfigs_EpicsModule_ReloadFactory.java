/*
 * Dagger factory producing the AppStageEpic that AppConfigs.EpicsModule.reload builds from the
 * RpcApi. Dagger calls create once and get for each request, and proxyReload serves callers that
 * already hold an RpcApi.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} implementation which delegates to {@link AppConfigs.EpicsModule#reload}. Each get() calls the
 * module again.
 */
public final class AppConfigs_EpicsModule_ReloadFactory implements Factory<AppStageEpic> {
  private final AppConfigs.EpicsModule module;

  private final Provider<RpcApi> apiProvider;

  public AppConfigs_EpicsModule_ReloadFactory(AppConfigs.EpicsModule module, Provider<RpcApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public AppStageEpic get() {
    // The API is taken from its provider on each get; a null epic from the module throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.reload(apiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppStageEpic> create(AppConfigs.EpicsModule module, Provider<RpcApi> apiProvider) {
    return new AppConfigs_EpicsModule_ReloadFactory(module, apiProvider);
  }

  /** Proxies {@link AppConfigs.EpicsModule#reload}. */
  public static AppStageEpic proxyReload(AppConfigs.EpicsModule instance, RpcApi api) {
    // No provider lookup or null check on this path.
    return instance.reload(api);
  }
}
