/*
 * Fills the two package-private fields of HoustonProvider from injection providers. injectMembers
 * sets both fields and is the path the factory uses, while the two static methods each set a
 * single field on their own. Providers are asked for a value on every injection, so whether
 * instances are shared depends on the providers passed in.
 */
package com.brivivel.android.app.providers;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HoustonProvider_MembersInjector implements MembersInjector<HoustonProvider> {
  private final Provider<AppConfigsProvider> configProvider;
  private final Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider;

  public HoustonProvider_MembersInjector(
      Provider<AppConfigsProvider> configProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider) {
    // These null checks are asserts, so they only take effect with JVM assertions enabled.
    assert configProvider != null;
    this.configProvider = configProvider;
    assert appColorsCursorProvider != null;
    this.appColorsCursorProvider = appColorsCursorProvider;
  }

  public static MembersInjector<HoustonProvider> create(
      Provider<AppConfigsProvider> configProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider) {
    return new HoustonProvider_MembersInjector(configProvider, appColorsCursorProvider);
  }

  @Override
  public void injectMembers(HoustonProvider instance) {
    // A null target is rejected up front with an explicit message instead of failing on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is queried per call, so injecting two HoustonProvider objects calls each
    // provider twice.
    instance.appConfigsProvider = configProvider.get();
    instance.colorsCursor = appColorsCursorProvider.get();
  }

  /**
   * Unlike injectMembers, the static setters do not check instance for null.
   */
  public static void injectConfigProvider(
      HoustonProvider instance, Provider<AppConfigsProvider> configProvider) {
    instance.appConfigsProvider = configProvider.get();
  }

  public static void injectAppColorsCursor(
      HoustonProvider instance,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider) {
    instance.colorsCursor = appColorsCursorProvider.get();
  }
}
