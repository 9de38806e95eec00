/*
 * Injects the grid dashboard fragment by writing the houstonProvider field it inherits from the
 * list fragment. It holds one provider and calls get() on it once per injection.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.providers.HoustonProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuideDashboardGridFragment_MembersInjector implements MembersInjector<GuideDashboardGridFragment> {
  private final Provider<HoustonProvider> houstonProviderProvider;

  public GuideDashboardGridFragment_MembersInjector(Provider<HoustonProvider> houstonProviderProvider) {
    assert houstonProviderProvider != null;
    this.houstonProviderProvider = houstonProviderProvider;
  }

  public static MembersInjector<GuideDashboardGridFragment> create(Provider<HoustonProvider> houstonProviderProvider) {
    return new GuideDashboardGridFragment_MembersInjector(houstonProviderProvider);
  }

  @Override
  public void injectMembers(GuideDashboardGridFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The list fragment's onViewCreated subscribes through houstonProvider, so this assignment
    // must run before the view is created.
    instance.houstonProvider = houstonProviderProvider.get();
  }

  public static void injectHoustonProvider(GuideDashboardGridFragment instance, Provider<HoustonProvider> houstonProviderProvider) {
    instance.houstonProvider = houstonProviderProvider.get();
  }
}
