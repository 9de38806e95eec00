/*
 * Builds the object graph for the two photo fragments. The builder requires a SystemModule, whose
 * app Context feeds the factories for the camera and cropper presenters. Each presenter provider
 * then feeds the members injector of its fragment. All links are made once in initialize, in
 * dependency order, and each inject call hands the fragment to the matching injector so its
 * presenter gets set.
 */
package com.brivivel.android.app.dagger.components;

import android.content.Context;

import com.brivivel.android.app.dagger.SystemModule;
import com.brivivel.android.app.dagger.SystemModule_ProvideAppContextFactory;
import com.brivivel.android.app.fragments.camera.CropPhotoFragment;
import com.brivivel.android.app.fragments.camera.CropPhotoFragment_MembersInjector;
import com.brivivel.android.app.fragments.camera.PhotoCameraFragment;
import com.brivivel.android.app.fragments.camera.PhotoCameraFragment_MembersInjector;
import com.brivivel.android.app.mvp.camera.CameraPresenter;
import com.brivivel.android.app.mvp.camera.CameraPresenterImpl;
import com.brivivel.android.app.mvp.camera.CameraPresenterImpl_Factory;
import com.brivivel.android.app.mvp.camera.CropperPresenter;
import com.brivivel.android.app.mvp.camera.CropperPresenterImpl;
import com.brivivel.android.app.mvp.camera.CropperPresenterImpl_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPhotoComponent implements PhotoComponent {
  /**
   * Context source shared by both presenter factories, so it is created before either of them.
   */
  private Provider<Context> provideAppContextProvider;
  private Provider<CameraPresenterImpl> cameraPresenterImplProvider;
  private Provider<CameraPresenter> cameraPresenterProvider;
  private MembersInjector<PhotoCameraFragment> photoCameraFragmentMembersInjector;
  private Provider<CropperPresenterImpl> cropperPresenterImplProvider;
  private Provider<CropperPresenter> cropperPresenterProvider;
  private MembersInjector<CropPhotoFragment> cropPhotoFragmentMembersInjector;

  private DaggerPhotoComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    this.provideAppContextProvider = SystemModule_ProvideAppContextFactory.create(builder.systemModule);
    // noOp means the presenter gets no field injection after it is built; it receives only the
    // Context provider.
    this.cameraPresenterImplProvider = 
        CameraPresenterImpl_Factory.create(MembersInjectors.noOp(), provideAppContextProvider);
    // Generics are not covariant, so this raw cast lets the Provider of the implementation be
    // stored where a Provider of the CameraPresenter interface is needed.
    this.cameraPresenterProvider = (Provider) cameraPresenterImplProvider;
    // Created after cameraPresenterProvider because it captures that provider; the order of the
    // whole initialize body follows these dependencies.
    this.photoCameraFragmentMembersInjector =
        PhotoCameraFragment_MembersInjector.create(cameraPresenterProvider);
    this.cropperPresenterImplProvider = 
        CropperPresenterImpl_Factory.create(MembersInjectors.noOp(), provideAppContextProvider);
    // Same raw-cast widening as for the camera presenter, from the implementation type to
    // CropperPresenter.
    this.cropperPresenterProvider = (Provider) cropperPresenterImplProvider;
    this.cropPhotoFragmentMembersInjector =
        CropPhotoFragment_MembersInjector.create(cropperPresenterProvider);
  }

  @Override
  public void inject(PhotoCameraFragment photoCameraFragment) {
    // Sets the annotated members of the given fragment from the providers wired in initialize.
    photoCameraFragmentMembersInjector.injectMembers(photoCameraFragment);
  }

  @Override
  public void inject(CropPhotoFragment cropPhotoFragment) {
    cropPhotoFragmentMembersInjector.injectMembers(cropPhotoFragment);
  }

  public static final class Builder {
    private SystemModule systemModule;
  
    private Builder() {  
    }
  
    public PhotoComponent build() {  
      // The module is checked here, not in the setter, so calling build() without ever setting it
      // fails at once with an IllegalStateException that names the module class.
      if (systemModule == null) {
        throw new IllegalStateException(SystemModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerPhotoComponent(this);
    }
  
    public Builder systemModule(SystemModule systemModule) {  
      // Null is rejected when it is set, so the null check in build() only fires if this setter
      // was never called.
      this.systemModule = Preconditions.checkNotNull(systemModule);
      return this;
    }
  }
}
