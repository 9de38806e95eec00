/*
 * Fills the sheet's presenter field from a provider, fetching a value from it on every call;
 * injectMembers throws NullPointerException for a null instance.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.mvp.events.FeaturePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeatureListBottomSheet_MembersInjector implements MembersInjector<FeatureListBottomSheet> {
  private final Provider<FeaturePresenter> featurePresenterProvider;

  public FeatureListBottomSheet_MembersInjector(Provider<FeaturePresenter> featurePresenterProvider) {  
    // The null check runs only when assertions are enabled.
    assert featurePresenterProvider != null;
    this.featurePresenterProvider = featurePresenterProvider;
  }

  public static MembersInjector<FeatureListBottomSheet> create(Provider<FeaturePresenter> featurePresenterProvider) {  
      return new FeatureListBottomSheet_MembersInjector(featurePresenterProvider);
  }

  @Override
  public void injectMembers(FeatureListBottomSheet instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.featurePresenter = featurePresenterProvider.get();
  }

  /**
   * Unlike injectMembers, this does not check the instance for null.
   */
  public static void injectFeaturePresenter(FeatureListBottomSheet instance, Provider<FeaturePresenter> featurePresenterProvider) {  
    instance.featurePresenter = featurePresenterProvider.get();
  }
}
