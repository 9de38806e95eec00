/*
 * Dagger members injector that sets a SocialButtonsFragment's settingsDataset from a stored
 * provider. The provider is asked for a value only inside injectMembers or the static helper, once
 * per call.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocialButtonsFragment_MembersInjector implements MembersInjector<SocialButtonsFragment> {
  private final Provider<HubSettingsReactiveDataset> mSettingsReactiveDatasetProvider;

  public SocialButtonsFragment_MembersInjector(Provider<HubSettingsReactiveDataset> mSettingsReactiveDatasetProvider) {  
    // This is a Java assert and is checked only when assertions are enabled.
    assert mSettingsReactiveDatasetProvider != null;
    this.mSettingsReactiveDatasetProvider = mSettingsReactiveDatasetProvider;
  }

  public static MembersInjector<SocialButtonsFragment> create(Provider<HubSettingsReactiveDataset> settingsDatasetProvider) {  
      return new SocialButtonsFragment_MembersInjector(settingsDatasetProvider);
  }

  @Override
  public void injectMembers(SocialButtonsFragment instance) {  
    // Rejects a null fragment with a clear message before any field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.settingsDataset = mSettingsReactiveDatasetProvider.get();
  }

  /**
   * Single-field variant with no null check on the instance.
   */
  public static void injectMSettingsReactiveDataset(SocialButtonsFragment instance, Provider<HubSettingsReactiveDataset> mSettingsReactiveDatasetProvider) {  
    instance.settingsDataset = mSettingsReactiveDatasetProvider.get();
  }
}
