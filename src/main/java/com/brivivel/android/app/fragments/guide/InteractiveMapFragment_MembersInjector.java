/*
 * Supplies an InteractiveMapFragment with its OkHttpClient and KeenHelper. create wraps the two
 * providers, and injectMembers writes one value from each into the fragment's package-private
 * fields. The two static inject methods set either field alone, without the null check on the
 * fragment.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.keen.KeenHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class InteractiveMapFragment_MembersInjector implements MembersInjector<InteractiveMapFragment> {
  private final Provider<OkHttpClient> getOkHttpClientProvider;

  private final Provider<KeenHelper> keenHelperProvider;

  /**
   * The asserts check the providers only when Java assertions are enabled. Otherwise a null
   * provider fails only later, at its get() inside injectMembers.
   */
  public InteractiveMapFragment_MembersInjector(Provider<OkHttpClient> getOkHttpClientProvider, Provider<KeenHelper> keenHelperProvider) {
    assert getOkHttpClientProvider != null;
    this.getOkHttpClientProvider = getOkHttpClientProvider;
    assert keenHelperProvider != null;
    this.keenHelperProvider = keenHelperProvider;
  }

  public static MembersInjector<InteractiveMapFragment> create(Provider<OkHttpClient> getOkHttpClientProvider, Provider<KeenHelper> keenHelperProvider) {
    return new InteractiveMapFragment_MembersInjector(getOkHttpClientProvider, keenHelperProvider);
  }

  @Override
  public void injectMembers(InteractiveMapFragment instance) {
    // A null fragment is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.okHttpClient = getOkHttpClientProvider.get();
    instance.keenHelper = keenHelperProvider.get();
  }

  public static void injectOkHttpClient(InteractiveMapFragment instance, Provider<OkHttpClient> getOkHttpClientProvider) {
    instance.okHttpClient = getOkHttpClientProvider.get();
  }

  public static void injectKeenHelper(InteractiveMapFragment instance, Provider<KeenHelper> keenHelperProvider) {
    instance.keenHelper = keenHelperProvider.get();
  }
}
