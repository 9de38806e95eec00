/*
 * Dagger factory producing the AppStageEpic that AppConfigs.EpicsModule.cacheConfig builds from a
 * Persister. Dagger calls create once, then get whenever the epic is needed. proxyCacheConfig lets
 * wiring code call the module directly when it already holds a Persister.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.persistance.Persister;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} implementation which delegates to {@link AppConfigs.EpicsModule#cacheConfig}. Each get() calls the
 * module again.
 */
public final class AppConfigs_EpicsModule_CacheConfigFactory implements Factory<AppStageEpic> {
  private final AppConfigs.EpicsModule module;

  private final Provider<Persister> persisterProvider;

  public AppConfigs_EpicsModule_CacheConfigFactory(AppConfigs.EpicsModule module, Provider<Persister> persisterProvider) {
    this.module = module;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public AppStageEpic get() {
    // Reads the Persister from its provider on each call and rejects a null epic with a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.cacheConfig(persisterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppStageEpic> create(AppConfigs.EpicsModule module, Provider<Persister> persisterProvider) {
    return new AppConfigs_EpicsModule_CacheConfigFactory(module, persisterProvider);
  }

  /** Proxies {@link AppConfigs.EpicsModule#cacheConfig}. */
  public static AppStageEpic proxyCacheConfig(AppConfigs.EpicsModule instance, Persister persister) {
    // Skips both the provider and the null check.
    return instance.cacheConfig(persister);
  }
}
