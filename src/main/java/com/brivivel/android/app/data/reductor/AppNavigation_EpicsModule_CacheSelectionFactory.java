/*
 * Dagger factory that produces the AppStageEpic built by AppNavigation.EpicsModule.cacheSelection
 * from a Persister. create wraps the module and Persister provider, and get calls the module each
 * time. proxyCacheSelection calls the module directly with a Persister the caller already holds.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.persistance.Persister;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} implementation which delegates to {@link AppNavigation.EpicsModule#cacheSelection}. Each get() calls the
 * module again.
 */
public final class AppNavigation_EpicsModule_CacheSelectionFactory implements Factory<AppStageEpic> {
  private final AppNavigation.EpicsModule module;

  private final Provider<Persister> persisterProvider;

  public AppNavigation_EpicsModule_CacheSelectionFactory(AppNavigation.EpicsModule module, Provider<Persister> persisterProvider) {
    this.module = module;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public AppStageEpic get() {
    // Takes the Persister from the provider on every call; a null epic from the module throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.cacheSelection(persisterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppStageEpic> create(AppNavigation.EpicsModule module, Provider<Persister> persisterProvider) {
    return new AppNavigation_EpicsModule_CacheSelectionFactory(module, persisterProvider);
  }

  /** Proxies {@link AppNavigation.EpicsModule#cacheSelection}. */
  public static AppStageEpic proxyCacheSelection(AppNavigation.EpicsModule instance, Persister persister) {
    // Bypasses the provider and does not check the result for null.
    return instance.cacheSelection(persister);
  }
}
