/*
 * Builds AppSettingsProvider for dependency injection. Each get() call asks the dispatcher,
 * settings cursor and app configs providers for a value and passes all three, in that order, to
 * the constructor. A new AppSettingsProvider is made every time, while sharing of the dependencies
 * is left to the providers themselves. create is a static shorthand for the constructor.
 */
package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.data.reductor.AppSettings;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppSettingsProvider_Factory implements Factory<AppSettingsProvider> {
  private final Provider<Dispatcher> dispatcherProvider;
  private final Provider<Cursor<AppSettings.State>> appSettingsCursorProvider;
  private final Provider<AppConfigsProvider> appConfigsProvider;

  public AppSettingsProvider_Factory(
      Provider<Dispatcher> dispatcherProvider,
      Provider<Cursor<AppSettings.State>> appSettingsCursorProvider,
      Provider<AppConfigsProvider> appConfigsProvider) {
    // These asserts guard the three providers only when the JVM runs with assertions enabled.
    assert dispatcherProvider != null;
    this.dispatcherProvider = dispatcherProvider;
    assert appSettingsCursorProvider != null;
    this.appSettingsCursorProvider = appSettingsCursorProvider;
    assert appConfigsProvider != null;
    this.appConfigsProvider = appConfigsProvider;
  }

  @Override
  public AppSettingsProvider get() {
    // The argument order must match the constructor's: Dispatcher, then the settings Cursor, then
    // AppConfigsProvider.
    return new AppSettingsProvider(
        dispatcherProvider.get(), appSettingsCursorProvider.get(), appConfigsProvider.get());
  }

  public static Factory<AppSettingsProvider> create(
      Provider<Dispatcher> dispatcherProvider,
      Provider<Cursor<AppSettings.State>> appSettingsCursorProvider,
      Provider<AppConfigsProvider> appConfigsProvider) {
    return new AppSettingsProvider_Factory(
        dispatcherProvider, appSettingsCursorProvider, appConfigsProvider);
  }
}
