/*
 * Produces SharedPreferences by resolving a Context and an app id from their providers on each get
 * and passing both to AppModule.provideAppSharedPrefs. Neither provider is touched until get runs,
 * and a null result throws a NullPointerException.
 */
package com.brivivel.android.app.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppSharedPrefsFactory
    implements Factory<SharedPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<String> appIdProvider;

  public AppModule_ProvideAppSharedPrefsFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<String> appIdProvider) {  
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert appIdProvider != null;
    this.appIdProvider = appIdProvider;
  }

   @Override
  public SharedPreferences get() {  
    // The context is resolved before the app id, and both are fetched again on every call, so the
    // module always receives the providers' current values.
    return Preconditions.checkNotNull(
        module.provideAppSharedPrefs(contextProvider.get(), appIdProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<String> appIdProvider) {  
    // create does the same as the constructor and returns the factory typed as
    // Factory<SharedPreferences>.
    return new AppModule_ProvideAppSharedPrefsFactory(module, contextProvider, appIdProvider);
  }
}
