/*
 * Supplies a MapFeatureFragment with two reductor Cursors, one over AppConfigs.State and one over
 * AppearanceSettings.Colors. The providers are stored by the constructor or create. injectMembers
 * takes one value from each provider and writes the fragment's configCursor and colorsCursor
 * fields. Each static inject method sets a single field from a provider the caller passes in.
 */
package com.brivivel.android.app.fragments.maps;

import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapFeatureFragment_MembersInjector implements MembersInjector<MapFeatureFragment> {
  private final Provider<Cursor<AppConfigs.State>> configCursorProvider;

  private final Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider;

  public MapFeatureFragment_MembersInjector(
      Provider<Cursor<AppConfigs.State>> configCursorProvider,
      Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider) {  
    // These asserts only run when assertions are enabled; otherwise a null provider surfaces as an
    // exception at get().
    assert configCursorProvider != null;
    this.configCursorProvider = configCursorProvider;
    assert colorsCursorProvider != null;
    this.colorsCursorProvider = colorsCursorProvider;
  }

  public static MembersInjector<MapFeatureFragment> create(
      Provider<Cursor<AppConfigs.State>> configCursorProvider,
      Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider) {  
      return new MapFeatureFragment_MembersInjector(configCursorProvider, colorsCursorProvider);
  }

  @Override
  public void injectMembers(MapFeatureFragment instance) {  
    // A null fragment is rejected before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called again on every injection, so whether two fragments share one cursor depends
    // on the provider.
    instance.configCursor = configCursorProvider.get();
    instance.colorsCursor = colorsCursorProvider.get();
  }

  /**
   * Unlike injectMembers, this does not check instance for null before writing the field.
   */
  public static void injectConfigCursor(
      MapFeatureFragment instance,
      Provider<Cursor<AppConfigs.State>> configCursorProvider) {
    instance.configCursor = configCursorProvider.get();
  }

  public static void injectColorsCursor(
      MapFeatureFragment instance,
      Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider) {
    instance.colorsCursor = colorsCursorProvider.get();
  }
}
