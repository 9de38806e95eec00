/*
 * Each get() builds a FeaturePresenterImpl in two steps: it is constructed with the colors cursor
 * from the provider, then passed through the members injector to fill its injected members.
 * create() only wraps the constructor, so a factory holds nothing besides its two collaborators.
 */
package com.brivivel.android.app.mvp.events;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new FeaturePresenterImpl on each get(), asking the provider for the cursor at that
 * moment.
 */
public final class FeaturePresenterImpl_Factory implements Factory<FeaturePresenterImpl> {
  private final MembersInjector<FeaturePresenterImpl> featurePresenterImplMembersInjector;

  private final Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider;

  public FeaturePresenterImpl_Factory(
      MembersInjector<FeaturePresenterImpl> featurePresenterImplMembersInjector,
      Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails at the first get().
    assert featurePresenterImplMembersInjector != null;
    this.featurePresenterImplMembersInjector = featurePresenterImplMembersInjector;
    assert colorsCursorProvider != null;
    this.colorsCursorProvider = colorsCursorProvider;
  }

  @Override
  public FeaturePresenterImpl get() {
    // Member injection runs after the constructor returns, so injected members are still unset
    // while the constructor runs.
    return MembersInjectors.injectMembers(
        featurePresenterImplMembersInjector,
        new FeaturePresenterImpl(colorsCursorProvider.get()));
  }

  public static Factory<FeaturePresenterImpl> create(
      MembersInjector<FeaturePresenterImpl> featurePresenterImplMembersInjector,
      Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider) {
    return new FeaturePresenterImpl_Factory(featurePresenterImplMembersInjector, colorsCursorProvider);
  }
}
