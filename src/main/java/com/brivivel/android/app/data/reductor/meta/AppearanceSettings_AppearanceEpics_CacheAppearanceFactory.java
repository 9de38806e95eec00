/*
 * Hands Dagger the GlobalAppEpic that AppearanceSettings.AppearanceEpics.cacheAppearance builds
 * from a Persister. get() asks persisterProvider for a Persister, calls the module with it and
 * throws NullPointerException with the given message if the epic is null. proxyCacheAppearance
 * runs the module call directly with a caller's Persister.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.persistance.Persister;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} implementation which delegates to {@link AppearanceSettings.AppearanceEpics#cacheAppearance}. Each get() calls the
 * module again.
 */
public final class AppearanceSettings_AppearanceEpics_CacheAppearanceFactory implements Factory<GlobalAppEpic> {
  /**
   * The AppearanceEpics instance whose cacheAppearance method is invoked on every get().
   */
  private final AppearanceSettings.AppearanceEpics module;

  private final Provider<Persister> persisterProvider;

  public AppearanceSettings_AppearanceEpics_CacheAppearanceFactory(AppearanceSettings.AppearanceEpics module, Provider<Persister> persisterProvider) {
    this.module = module;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public GlobalAppEpic get() {
    // The Persister is fetched first, then the module call, then the null check, in that order.
    return Preconditions.checkNotNull(
        module.cacheAppearance(persisterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GlobalAppEpic> create(AppearanceSettings.AppearanceEpics module, Provider<Persister> persisterProvider) {
    return new AppearanceSettings_AppearanceEpics_CacheAppearanceFactory(module, persisterProvider);
  }

  /** Proxies {@link AppearanceSettings.AppearanceEpics#cacheAppearance}. */
  public static GlobalAppEpic proxyCacheAppearance(AppearanceSettings.AppearanceEpics instance, Persister persister) {
    // Skips the provider and the null check.
    return instance.cacheAppearance(persister);
  }
}
