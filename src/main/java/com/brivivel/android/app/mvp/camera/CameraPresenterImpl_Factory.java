/*
 * Dagger factory that constructs a new CameraPresenterImpl from the context provider on each get()
 * and passes it through the members injector before returning it.
 */
package com.brivivel.android.app.mvp.camera;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CameraPresenterImpl_Factory implements Factory<CameraPresenterImpl> {
  /**
   * Set to true in the static block, so the constructor's null checks never throw.
   */
  private static final boolean $assertionsOff;

  private final MembersInjector<CameraPresenterImpl> cameraPresenterImplMembersInjector;

  private final Provider<Context> contextProvider;

  public CameraPresenterImpl_Factory(
      MembersInjector<CameraPresenterImpl> cameraPresenterImplMembersInjector,
      Provider<Context> contextProvider) {
    if (!$assertionsOff && cameraPresenterImplMembersInjector == null) {
      throw new AssertionError();
    }
    this.cameraPresenterImplMembersInjector = cameraPresenterImplMembersInjector;
    if (!$assertionsOff && contextProvider == null) {
      throw new AssertionError();
    }
    this.contextProvider = contextProvider;
  }

  @Override
  public CameraPresenterImpl get() {
    // The provider is queried on every call, so each presenter gets whatever context the provider
    // supplies at that moment.
    return MembersInjectors.injectMembers(
        cameraPresenterImplMembersInjector, new CameraPresenterImpl(contextProvider.get()));
  }

  public static Factory<CameraPresenterImpl> create(
      MembersInjector<CameraPresenterImpl> cameraPresenterImplMembersInjector,
      Provider<Context> contextProvider) {
    // Static entry point that takes the same two arguments as the constructor.
    return new CameraPresenterImpl_Factory(cameraPresenterImplMembersInjector, contextProvider);
  }

  static {
    $assertionsOff = true;
  }
}
