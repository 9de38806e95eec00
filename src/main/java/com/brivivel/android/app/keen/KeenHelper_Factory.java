/*
 * Creates KeenHelper instances for injection: each get() asks appIdProvider for the app id,
 * constructs a fresh helper with it, and then runs the members injector on it, so eventId and
 * persister are set before the helper is returned. Nothing is cached here.
 */
package com.brivivel.android.app.keen;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new KeenHelper on each get().
 */
public final class KeenHelper_Factory implements Factory<KeenHelper> {
  private final MembersInjector<KeenHelper> keenHelperMembersInjector;

  private final Provider<String> appIdProvider;

  public KeenHelper_Factory(
      MembersInjector<KeenHelper> keenHelperMembersInjector, Provider<String> appIdProvider) {
    assert keenHelperMembersInjector != null;
    this.keenHelperMembersInjector = keenHelperMembersInjector;
    assert appIdProvider != null;
    this.appIdProvider = appIdProvider;
  }

  @Override
  public KeenHelper get() {
    // Field injection must follow construction because those fields are not constructor arguments.
    return MembersInjectors.injectMembers(
        keenHelperMembersInjector, new KeenHelper(appIdProvider.get()));
  }

  public static Factory<KeenHelper> create(
      MembersInjector<KeenHelper> keenHelperMembersInjector, Provider<String> appIdProvider) {
    return new KeenHelper_Factory(keenHelperMembersInjector, appIdProvider);
  }
}
