/*
 * Lets Dagger open a stage's SharedPreferences by passing the application context and app id to
 * AppStageModule.providePreferences on each get().
 */
package com.brivivel.android.app.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppStageModule_ProvidePreferencesFactory implements Factory<SharedPreferences> {
  private final AppStageModule module;

  private final Provider<Context> contextProvider;

  private final Provider<String> appIdProvider;

  public AppStageModule_ProvidePreferencesFactory(
      AppStageModule module, Provider<Context> contextProvider, Provider<String> appIdProvider) {
    // Asserts take effect only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert appIdProvider != null;
    this.appIdProvider = appIdProvider;
  }

  @Override
  public SharedPreferences get() {
    // Nothing is cached here: each get() calls getSharedPreferences again, and Android answers
    // with the same object for the same file name within one process.
    return Preconditions.checkNotNull(
        module.providePreferences(contextProvider.get(), appIdProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(
      AppStageModule module, Provider<Context> contextProvider, Provider<String> appIdProvider) {
    return new AppStageModule_ProvidePreferencesFactory(module, contextProvider, appIdProvider);
  }
}
