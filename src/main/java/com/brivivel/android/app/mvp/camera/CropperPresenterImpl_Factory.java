/*
 * Dagger factory that constructs a new CropperPresenterImpl from the context provider on each
 * get() and runs the members injector on it before returning it.
 */
package com.brivivel.android.app.mvp.camera;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CropperPresenterImpl_Factory implements Factory<CropperPresenterImpl> {
  /**
   * Set to true in the static block, so the constructor's null checks never throw.
   */
  private static final boolean $assertionsOff;

  private final MembersInjector<CropperPresenterImpl> cropperPresenterImplMembersInjector;

  private final Provider<Context> contextProvider;

  public CropperPresenterImpl_Factory(
      MembersInjector<CropperPresenterImpl> cropperPresenterImplMembersInjector,
      Provider<Context> contextProvider) {
    if (!$assertionsOff && cropperPresenterImplMembersInjector == null) {
      throw new AssertionError();
    }
    this.cropperPresenterImplMembersInjector = cropperPresenterImplMembersInjector;
    if (!$assertionsOff && contextProvider == null) {
      throw new AssertionError();
    }
    this.contextProvider = contextProvider;
  }

  @Override
  public CropperPresenterImpl get() {
    // The provider is queried on every call, so each presenter gets whatever context the provider
    // supplies at that moment.
    return MembersInjectors.injectMembers(
        cropperPresenterImplMembersInjector, new CropperPresenterImpl(contextProvider.get()));
  }

  public static Factory<CropperPresenterImpl> create(
      MembersInjector<CropperPresenterImpl> cropperPresenterImplMembersInjector,
      Provider<Context> contextProvider) {
    // Static entry point that takes the same two arguments as the constructor.
    return new CropperPresenterImpl_Factory(cropperPresenterImplMembersInjector, contextProvider);
  }

  static {
    $assertionsOff = true;
  }
}
