/*
 * Dagger factory for the AppStageEpic built by AppSettings.EpicsModule.cache from a Persister.
 * create wraps the module and Persister provider, and get calls the module again on each request.
 * proxyCache calls the module directly with a Persister the caller already holds.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.persistance.Persister;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} implementation which delegates to {@link AppSettings.EpicsModule#cache}. Each get() calls the
 * module again.
 */
public final class AppSettings_EpicsModule_CacheFactory implements Factory<AppStageEpic> {
  private final AppSettings.EpicsModule module;

  private final Provider<Persister> persisterProvider;

  public AppSettings_EpicsModule_CacheFactory(AppSettings.EpicsModule module, Provider<Persister> persisterProvider) {
    this.module = module;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public AppStageEpic get() {
    // Takes the Persister from its provider on every call; a null epic throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.cache(persisterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppStageEpic> create(AppSettings.EpicsModule module, Provider<Persister> persisterProvider) {
    return new AppSettings_EpicsModule_CacheFactory(module, persisterProvider);
  }

  /** Proxies {@link AppSettings.EpicsModule#cache}. */
  public static AppStageEpic proxyCache(AppSettings.EpicsModule instance, Persister persister) {
    // Bypasses the provider and the null check.
    return instance.cache(persister);
  }
}
