/*
 * Dagger factory that supplies a GlobalAppEpic by calling saveAddedBriefcase on the held module
 * with an RpcApi from its provider. get() asks the provider and the module again on every call,
 * keeps no result, and throws if the module returns null. create() builds a factory. The static
 * proxy calls the module method directly with a given RpcApi and skips that null check.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} implementation which delegates to {@link Briefcases.BriefcasesEpics#saveAddedBriefcase}. Each get() calls the
 * module again.
 */
public final class Briefcases_BriefcasesEpics_SaveAddedBriefcaseFactory implements Factory<GlobalAppEpic> {
  private final Briefcases.BriefcasesEpics module;

  private final Provider<RpcApi> apiProvider;

  /**
   * Stores both references as given; a null module or provider shows up only when get() runs.
   */
  public Briefcases_BriefcasesEpics_SaveAddedBriefcaseFactory(Briefcases.BriefcasesEpics module, Provider<RpcApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public GlobalAppEpic get() {
    return Preconditions.checkNotNull(
        module.saveAddedBriefcase(apiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GlobalAppEpic> create(Briefcases.BriefcasesEpics module, Provider<RpcApi> apiProvider) {
    return new Briefcases_BriefcasesEpics_SaveAddedBriefcaseFactory(module, apiProvider);
  }

  /** Proxies {@link Briefcases.BriefcasesEpics#saveAddedBriefcase}. */
  public static GlobalAppEpic proxySaveAddedBriefcase(Briefcases.BriefcasesEpics instance, RpcApi api) {
    return instance.saveAddedBriefcase(api);
  }
}
