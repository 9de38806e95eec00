/*
 * Sets a PlaceFragment's GuideActionFabController. create wraps the provider, and injectMembers
 * checks the fragment for null and assigns one value from the provider to the package-private
 * field. injectGuideActionFabController assigns it without that check.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.widget.controller.GuideActionFabController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlaceFragment_MembersInjector implements MembersInjector<PlaceFragment> {
  private final Provider<GuideActionFabController> guideActionFabControllerProvider;

  /**
   * The assert guards against a null provider only when Java assertions are enabled; otherwise the
   * failure shows up at get() during injection.
   */
  public PlaceFragment_MembersInjector(Provider<GuideActionFabController> guideActionFabControllerProvider) {
    assert guideActionFabControllerProvider != null;
    this.guideActionFabControllerProvider = guideActionFabControllerProvider;
  }

  public static MembersInjector<PlaceFragment> create(Provider<GuideActionFabController> guideActionFabControllerProvider) {
    return new PlaceFragment_MembersInjector(guideActionFabControllerProvider);
  }

  @Override
  public void injectMembers(PlaceFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.guideActionFabController = guideActionFabControllerProvider.get();
  }

  public static void injectGuideActionFabController(PlaceFragment instance, Provider<GuideActionFabController> guideActionFabControllerProvider) {
    instance.guideActionFabController = guideActionFabControllerProvider.get();
  }
}
