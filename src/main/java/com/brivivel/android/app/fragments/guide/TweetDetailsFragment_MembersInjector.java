/*
 * Dagger members injector for TweetDetailsFragment with a single provider. On each injectMembers
 * call it writes that provider's value into the package-private hubSettingsReactiveDataset field.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TweetDetailsFragment_MembersInjector implements MembersInjector<TweetDetailsFragment> {
  private final Provider<HubSettingsReactiveDataset> hubSettingsReactiveDatasetProvider;

  /**
   * The assert checks for a null provider only when assertions are enabled.
   */
  public TweetDetailsFragment_MembersInjector(Provider<HubSettingsReactiveDataset> hubSettingsReactiveDatasetProvider) {
    assert hubSettingsReactiveDatasetProvider != null;
    this.hubSettingsReactiveDatasetProvider = hubSettingsReactiveDatasetProvider;
  }

  public static MembersInjector<TweetDetailsFragment> create(Provider<HubSettingsReactiveDataset> hubSettingsReactiveDatasetProvider) {
    return new TweetDetailsFragment_MembersInjector(hubSettingsReactiveDatasetProvider);
  }

  @Override
  public void injectMembers(TweetDetailsFragment instance) {
    // A null fragment is refused before the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.hubSettingsReactiveDataset = hubSettingsReactiveDatasetProvider.get();
  }

  /**
   * Static form of the same single assignment, without the null check on the fragment.
   */
  public static void injectHubSettingsReactiveDataset(TweetDetailsFragment instance, Provider<HubSettingsReactiveDataset> hubSettingsReactiveDatasetProvider) {
    instance.hubSettingsReactiveDataset = hubSettingsReactiveDatasetProvider.get();
  }
}
