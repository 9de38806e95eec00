/*
 * Answers a Boolean flag on each get by asking AppModule.provideIsSingle, passing an
 * AppMetadataHelper freshly taken from its provider.
 */
package com.brivivel.android.app.dagger;

import com.brivivel.android.app.utils.AppMetadataHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideIsSingleFactory
    implements Factory<Boolean> {
  private final AppModule module;

  private final Provider<AppMetadataHelper> appMetadataHelperProvider;

  public AppModule_ProvideIsSingleFactory(
      AppModule module, Provider<AppMetadataHelper> appMetadataHelperProvider) {  
    assert module != null;
    this.module = module;
    // Like the module check above, this assert only runs when assertions are enabled; otherwise a
    // null provider fails later, in get.
    assert appMetadataHelperProvider != null;
    this.appMetadataHelperProvider = appMetadataHelperProvider;
  }

   @Override
  public Boolean get() {  
    // The result is a boxed Boolean; a null from the module throws a NullPointerException here
    // instead of an unboxing error later in the caller.
    return Preconditions.checkNotNull(
        module.provideIsSingle(appMetadataHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Boolean> create(
      AppModule module, Provider<AppMetadataHelper> appMetadataHelperProvider) {  
    return new AppModule_ProvideIsSingleFactory(module, appMetadataHelperProvider);
  }
}
