/*
 * Creates HoustonProvider instances for dependency injection: each get() call builds a new object
 * with the package-private constructor and passes it through the members injector, which fills its
 * fields before it is returned.
 */
package com.brivivel.android.app.providers;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HoustonProvider_Factory implements Factory<HoustonProvider> {
  private final MembersInjector<HoustonProvider> houstonProviderMembersInjector;

  public HoustonProvider_Factory(MembersInjector<HoustonProvider> houstonProviderMembersInjector) {
    // The assert only runs when the JVM has assertions enabled; otherwise a null injector is
    // stored unchecked.
    assert houstonProviderMembersInjector != null;
    this.houstonProviderMembersInjector = houstonProviderMembersInjector;
  }

  @Override
  public HoustonProvider get() {
    return MembersInjectors.injectMembers(
        houstonProviderMembersInjector, new HoustonProvider());
  }

  public static Factory<HoustonProvider> create(
      MembersInjector<HoustonProvider> houstonProviderMembersInjector) {
    return new HoustonProvider_Factory(houstonProviderMembersInjector);
  }
}
