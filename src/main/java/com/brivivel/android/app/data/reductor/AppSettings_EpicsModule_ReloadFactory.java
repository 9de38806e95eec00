/*
 * Dagger factory for the AppStageEpic built by AppSettings.EpicsModule.reload from the RpcApi.
 * Dagger calls create once and get for each request, and proxyReload serves callers that already
 * hold an RpcApi.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} implementation which delegates to {@link AppSettings.EpicsModule#reload}. Each get() calls the
 * module again.
 */
public final class AppSettings_EpicsModule_ReloadFactory implements Factory<AppStageEpic> {
  private final AppSettings.EpicsModule module;

  private final Provider<RpcApi> apiProvider;

  public AppSettings_EpicsModule_ReloadFactory(AppSettings.EpicsModule module, Provider<RpcApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public AppStageEpic get() {
    // Reads the API from its provider on each get; if the module returns null, a
    // NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(
        module.reload(apiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppStageEpic> create(AppSettings.EpicsModule module, Provider<RpcApi> apiProvider) {
    return new AppSettings_EpicsModule_ReloadFactory(module, apiProvider);
  }

  /** Proxies {@link AppSettings.EpicsModule#reload}. */
  public static AppStageEpic proxyReload(AppSettings.EpicsModule instance, RpcApi api) {
    // Skips the provider lookup and the null check.
    return instance.reload(api);
  }
}
