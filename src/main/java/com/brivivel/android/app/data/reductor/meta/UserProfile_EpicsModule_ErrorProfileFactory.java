/*
 * Dagger factory that supplies a GlobalAppEpic by calling errorProfile on the held module with a
 * Persister from its provider. get() asks the provider and the module again on every call, keeps
 * no result, and throws if the module returns null. create() builds a factory. The static proxy
 * calls the module directly with a given Persister and skips that null check.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.persistance.Persister;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} implementation which delegates to {@link UserProfile.EpicsModule#errorProfile}. Each get() calls the
 * module again.
 */
public final class UserProfile_EpicsModule_ErrorProfileFactory implements Factory<GlobalAppEpic> {
  private final UserProfile.EpicsModule module;

  private final Provider<Persister> persisterProvider;

  /**
   * Stores both references as given; a null module or provider shows up only when get() runs.
   */
  public UserProfile_EpicsModule_ErrorProfileFactory(UserProfile.EpicsModule module, Provider<Persister> persisterProvider) {
    this.module = module;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public GlobalAppEpic get() {
    return Preconditions.checkNotNull(
        module.errorProfile(persisterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GlobalAppEpic> create(UserProfile.EpicsModule module, Provider<Persister> persisterProvider) {
    return new UserProfile_EpicsModule_ErrorProfileFactory(module, persisterProvider);
  }

  /** Proxies {@link UserProfile.EpicsModule#errorProfile}. */
  public static GlobalAppEpic proxyErrorProfile(UserProfile.EpicsModule instance, Persister persister) {
    return instance.errorProfile(persister);
  }
}
