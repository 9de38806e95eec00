/*
 * Sets a PhotoCameraFragment's presenter field from a stored Provider<CameraPresenter> when Dagger
 * injects members. Each injection asks the provider again, so sharing between fragments follows
 * the provider's scope.
 */
package com.brivivel.android.app.fragments.camera;

import com.brivivel.android.app.mvp.camera.CameraPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoCameraFragment_MembersInjector implements MembersInjector<PhotoCameraFragment> {
  private final Provider<CameraPresenter> presenterProvider;

  public PhotoCameraFragment_MembersInjector(
      Provider<CameraPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PhotoCameraFragment> create(
      Provider<CameraPresenter> presenterProvider) {
    return new PhotoCameraFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PhotoCameraFragment instance) {
    // Rejects a null target with a NullPointerException before assigning. The static
    // injectPresenter has no such check and uses the provider passed to it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(PhotoCameraFragment instance, Provider<CameraPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
