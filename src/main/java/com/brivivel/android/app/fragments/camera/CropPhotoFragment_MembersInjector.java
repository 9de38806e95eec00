/*
 * Fills a CropPhotoFragment's presenter field from a Provider as a Dagger MembersInjector. The
 * provider is stored at construction and asked again on every injection, so whether fragments
 * share a presenter depends on that provider's scope.
 */
package com.brivivel.android.app.fragments.camera;

import com.brivivel.android.app.mvp.camera.CropperPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CropPhotoFragment_MembersInjector implements MembersInjector<CropPhotoFragment> {
  private final Provider<CropperPresenter> presenterProvider;

  public CropPhotoFragment_MembersInjector(
      Provider<CropperPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CropPhotoFragment> create(
      Provider<CropperPresenter> presenterProvider) {
    return new CropPhotoFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CropPhotoFragment instance) {
    // A null fragment fails fast with a NullPointerException. The static injectPresenter below
    // skips this check and reads from its own provider argument.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(CropPhotoFragment instance, Provider<CropperPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
