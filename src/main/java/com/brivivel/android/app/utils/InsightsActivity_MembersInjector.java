/*
 * Sets the two injected fields of InsightsActivity, the app id and the single-event flag, from
 * their providers. injectMembers sets both at once, while the static helpers each set one field
 * from a provider passed in.
 */
package com.brivivel.android.app.utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InsightsActivity_MembersInjector implements MembersInjector<InsightsActivity> {
  private final Provider<String> appIdProvider;

  private final Provider<Boolean> isSingleProvider;

  public InsightsActivity_MembersInjector(
      Provider<String> appIdProvider, Provider<Boolean> isSingleProvider) {
    assert appIdProvider != null;
    this.appIdProvider = appIdProvider;
    assert isSingleProvider != null;
    this.isSingleProvider = isSingleProvider;
  }

  public static MembersInjector<InsightsActivity> create(
      Provider<String> appIdProvider, Provider<Boolean> isSingleProvider) {
    return new InsightsActivity_MembersInjector(appIdProvider, isSingleProvider);
  }

  @Override
  public void injectMembers(InsightsActivity instance) {
    // A null activity is rejected up front with a clear message instead of failing on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.appId = appIdProvider.get();
    instance.isSingle = isSingleProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers do no null check, so a null instance throws at the field
   * write.
   */
  public static void injectAppId(InsightsActivity instance, Provider<String> appIdProvider) {
    instance.appId = appIdProvider.get();
  }

  public static void injectIsSingle(InsightsActivity instance, Provider<Boolean> isSingleProvider) {
    instance.isSingle = isSingleProvider.get();
  }
}
