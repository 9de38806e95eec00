/*
 * Lets Dagger produce the @EventId value by passing a freshly fetched single-event flag and app id
 * to AppStageModule.provideEventId.
 */
package com.brivivel.android.app.dagger;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The event id may be null (the app's own stage), so it is returned unchecked.
 */
public final class AppStageModule_ProvideEventIdFactory implements Factory<String> {
  private final AppStageModule module;

  private final Provider<Boolean> isSingleProvider;

  private final Provider<String> appIdProvider;

  public AppStageModule_ProvideEventIdFactory(
      AppStageModule module, Provider<Boolean> isSingleProvider, Provider<String> appIdProvider) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert isSingleProvider != null;
    this.isSingleProvider = isSingleProvider;
    assert appIdProvider != null;
    this.appIdProvider = appIdProvider;
  }

  @Override
  public String get() {
    // Example: the stage of a multi-event app made with a null event id passes null straight
    // through to every @EventId injection point.
    return module.provideEventId(isSingleProvider.get(), appIdProvider.get());
  }

  public static Factory<String> create(
      AppStageModule module, Provider<Boolean> isSingleProvider, Provider<String> appIdProvider) {
    return new AppStageModule_ProvideEventIdFactory(module, isSingleProvider, appIdProvider);
  }
}
