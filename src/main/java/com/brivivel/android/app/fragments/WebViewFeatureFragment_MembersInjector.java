/*
 * Fills the three dependency fields of a WebViewFeatureFragment from Dagger providers: the profile
 * dataset, the HoustonProvider and the app preferences. The injector keeps the providers given to
 * its constructor or create and calls get() on each one in injectMembers. The static methods set a
 * single field from a provider passed in, with no injector needed.
 */
package com.brivivel.android.app.fragments;

import android.content.SharedPreferences;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewFeatureFragment_MembersInjector implements MembersInjector<WebViewFeatureFragment> {
  private final Provider<ProfileReactiveDataset> profileReactiveDatasetProvider;
  private final Provider<HoustonProvider> houstonProviderProvider;
  private final Provider<SharedPreferences> appPrefsProvider;

  public WebViewFeatureFragment_MembersInjector(
      Provider<ProfileReactiveDataset> profileReactiveDatasetProvider,
      Provider<HoustonProvider> houstonProviderProvider,
      Provider<SharedPreferences> appPrefsProvider) {
    // The asserts only check when assertions are enabled. Otherwise a null provider is kept and
    // fails with a NullPointerException at its get() in injectMembers.
    assert profileReactiveDatasetProvider != null;
    this.profileReactiveDatasetProvider = profileReactiveDatasetProvider;
    assert houstonProviderProvider != null;
    this.houstonProviderProvider = houstonProviderProvider;
    assert appPrefsProvider != null;
    this.appPrefsProvider = appPrefsProvider;
  }

  public static MembersInjector<WebViewFeatureFragment> create(
      Provider<ProfileReactiveDataset> profileReactiveDatasetProvider,
      Provider<HoustonProvider> houstonProviderProvider,
      Provider<SharedPreferences> appPrefsProvider) {
    return new WebViewFeatureFragment_MembersInjector(profileReactiveDatasetProvider, houstonProviderProvider, appPrefsProvider);
  }

  @Override
  public void injectMembers(WebViewFeatureFragment instance) {
    // A null fragment is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Set in this order; if a get() throws, the earlier fields stay set and the later ones keep
    // their previous values.
    instance.profileReactiveDataset = profileReactiveDatasetProvider.get();
    instance.houstonProvider = houstonProviderProvider.get();
    instance.appPrefs = appPrefsProvider.get();
  }

  /**
   * Same assignment as in injectMembers, for one field only. Like the other two setters, it has no
   * null check on instance.
   */
  public static void injectProfileReactiveDataset(WebViewFeatureFragment instance, Provider<ProfileReactiveDataset> profileReactiveDatasetProvider) {
    instance.profileReactiveDataset = profileReactiveDatasetProvider.get();
  }

  public static void injectHoustonProvider(WebViewFeatureFragment instance, Provider<HoustonProvider> houstonProviderProvider) {
    instance.houstonProvider = houstonProviderProvider.get();
  }

  public static void injectAppPrefs(WebViewFeatureFragment instance, Provider<SharedPreferences> appPrefsProvider) {
    instance.appPrefs = appPrefsProvider.get();
  }
}
