/*
 * Supplies AppConfigsProvider through dependency injection. On each get() call it pulls a
 * dispatcher and a configs cursor from their providers and passes them to the constructor. Nothing
 * here caches the result, so each get() yields a new object; create is just a static shorthand for
 * the constructor.
 */
package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.data.reductor.AppConfigs;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppConfigsProvider_Factory implements Factory<AppConfigsProvider> {
  private final Provider<Dispatcher> dispatcherProvider;
  private final Provider<Cursor<AppConfigs.State>> appConfigsCursorProvider;

  public AppConfigsProvider_Factory(
      Provider<Dispatcher> dispatcherProvider,
      Provider<Cursor<AppConfigs.State>> appConfigsCursorProvider) {
    // Asserts only run with JVM assertions enabled, so in a normal run null providers are stored
    // without complaint.
    assert dispatcherProvider != null;
    this.dispatcherProvider = dispatcherProvider;
    assert appConfigsCursorProvider != null;
    this.appConfigsCursorProvider = appConfigsCursorProvider;
  }

  @Override
  public AppConfigsProvider get() {
    return new AppConfigsProvider(
        dispatcherProvider.get(), appConfigsCursorProvider.get());
  }

  public static Factory<AppConfigsProvider> create(
      Provider<Dispatcher> dispatcherProvider,
      Provider<Cursor<AppConfigs.State>> appConfigsCursorProvider) {
    return new AppConfigsProvider_Factory(dispatcherProvider, appConfigsCursorProvider);
  }
}
