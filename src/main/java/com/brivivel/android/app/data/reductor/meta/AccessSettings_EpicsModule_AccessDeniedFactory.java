/*
 * Lets Dagger obtain the GlobalAppEpic that AccessSettings.EpicsModule.accessDenied builds from a
 * Persister. Each get() reads persisterProvider, calls the module and throws NullPointerException
 * with the stated message on a null result. proxyAccessDenied calls the module with a Persister
 * the caller passes and returns whatever it gives.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.persistance.Persister;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} implementation which delegates to {@link AccessSettings.EpicsModule#accessDenied}. Each get() calls the
 * module again.
 */
public final class AccessSettings_EpicsModule_AccessDeniedFactory implements Factory<GlobalAppEpic> {
  /**
   * The module instance whose accessDenied method builds every epic this factory hands out.
   */
  private final AccessSettings.EpicsModule module;

  private final Provider<Persister> persisterProvider;

  public AccessSettings_EpicsModule_AccessDeniedFactory(AccessSettings.EpicsModule module, Provider<Persister> persisterProvider) {
    this.module = module;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public GlobalAppEpic get() {
    return Preconditions.checkNotNull(
        module.accessDenied(persisterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GlobalAppEpic> create(AccessSettings.EpicsModule module, Provider<Persister> persisterProvider) {
    return new AccessSettings_EpicsModule_AccessDeniedFactory(module, persisterProvider);
  }

  /** Proxies {@link AccessSettings.EpicsModule#accessDenied}. */
  public static GlobalAppEpic proxyAccessDenied(AccessSettings.EpicsModule instance, Persister persister) {
    // No provider and no null check here; the caller supplies the Persister.
    return instance.accessDenied(persister);
  }
}
