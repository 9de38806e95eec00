/*
 * Lets Dagger produce the briefcase event id. On each get() it fetches the stage id, app id and
 * single-event flag from their providers and passes them to
 * AppStageModule.provideBriefcaseEventId.
 */
package com.brivivel.android.app.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppStageModule_ProvideBriefcaseEventIdFactory implements Factory<String> {
  private final AppStageModule module;

  private final Provider<String> appStageIdProvider;

  private final Provider<String> appIdProvider;

  private final Provider<Boolean> isSingleProvider;

  public AppStageModule_ProvideBriefcaseEventIdFactory(
      AppStageModule module,
      Provider<String> appStageIdProvider,
      Provider<String> appIdProvider,
      Provider<Boolean> isSingleProvider) {
    // These asserts run only with Java assertions enabled; otherwise a null provider surfaces as
    // an exception in get().
    assert module != null;
    this.module = module;
    assert appStageIdProvider != null;
    this.appStageIdProvider = appStageIdProvider;
    assert appIdProvider != null;
    this.appIdProvider = appIdProvider;
    assert isSingleProvider != null;
    this.isSingleProvider = isSingleProvider;
  }

  @Override
  public String get() {
    // All three providers are queried even though only one id is returned; a null result fails the
    // check with the message below.
    return Preconditions.checkNotNull(
        module.provideBriefcaseEventId(appStageIdProvider.get(), appIdProvider.get(), isSingleProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(
      AppStageModule module,
      Provider<String> appStageIdProvider,
      Provider<String> appIdProvider,
      Provider<Boolean> isSingleProvider) {
    return new AppStageModule_ProvideBriefcaseEventIdFactory(
        module, appStageIdProvider, appIdProvider, isSingleProvider);
  }
}
