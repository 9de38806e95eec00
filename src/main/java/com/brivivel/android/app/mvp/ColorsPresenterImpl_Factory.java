/*
 * Dagger factory that builds a ColorsPresenterImpl on demand. get() pulls the colour cursor from
 * its provider, constructs the presenter, then runs the members injector on it before returning
 * it.
 */
package com.brivivel.android.app.mvp;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ColorsPresenterImpl_Factory implements Factory<ColorsPresenterImpl> {
  private final MembersInjector<ColorsPresenterImpl> colorsPresenterImplMembersInjector;

  private final Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider;

  public ColorsPresenterImpl_Factory(
      MembersInjector<ColorsPresenterImpl> colorsPresenterImplMembersInjector,
      Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider) {
    // These null checks run only when Java assertions are enabled; a null provider otherwise fails
    // only later, when get() calls it.
    assert colorsPresenterImplMembersInjector != null;
    this.colorsPresenterImplMembersInjector = colorsPresenterImplMembersInjector;
    assert colorsCursorProvider != null;
    this.colorsCursorProvider = colorsCursorProvider;
  }

  @Override
  public ColorsPresenterImpl get() {
    // Each call builds a new presenter and asks the provider again, so whether presenters share
    // one cursor depends on how that provider is scoped.
    return MembersInjectors.injectMembers(
        colorsPresenterImplMembersInjector,
        new ColorsPresenterImpl(colorsCursorProvider.get()));
  }

  /**
   * Static entry point that wraps the members injector and the cursor provider in a new factory.
   */
  public static Factory<ColorsPresenterImpl> create(
      MembersInjector<ColorsPresenterImpl> colorsPresenterImplMembersInjector,
      Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider) {
    return new ColorsPresenterImpl_Factory(colorsPresenterImplMembersInjector, colorsCursorProvider);
  }
}
