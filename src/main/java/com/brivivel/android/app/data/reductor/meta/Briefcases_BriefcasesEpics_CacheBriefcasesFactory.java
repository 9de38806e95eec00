/*
 * Dagger factory that supplies a GlobalAppEpic by calling cacheBriefcases on the held module with
 * a Persister from its provider. get() asks the provider and the module again on every call, keeps
 * no result, and throws if the module returns null. create() builds a factory. The static proxy
 * calls the module method directly with a given Persister and skips that null check.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.persistance.Persister;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} implementation which delegates to {@link Briefcases.BriefcasesEpics#cacheBriefcases}. Each get() calls the
 * module again.
 */
public final class Briefcases_BriefcasesEpics_CacheBriefcasesFactory implements Factory<GlobalAppEpic> {
  private final Briefcases.BriefcasesEpics module;

  private final Provider<Persister> persisterProvider;

  /**
   * Stores both references as given; a null module or provider shows up only when get() runs.
   */
  public Briefcases_BriefcasesEpics_CacheBriefcasesFactory(Briefcases.BriefcasesEpics module, Provider<Persister> persisterProvider) {
    this.module = module;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public GlobalAppEpic get() {
    return Preconditions.checkNotNull(
        module.cacheBriefcases(persisterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GlobalAppEpic> create(Briefcases.BriefcasesEpics module, Provider<Persister> persisterProvider) {
    return new Briefcases_BriefcasesEpics_CacheBriefcasesFactory(module, persisterProvider);
  }

  /** Proxies {@link Briefcases.BriefcasesEpics#cacheBriefcases}. */
  public static GlobalAppEpic proxyCacheBriefcases(Briefcases.BriefcasesEpics instance, Persister persister) {
    return instance.cacheBriefcases(persister);
  }
}
