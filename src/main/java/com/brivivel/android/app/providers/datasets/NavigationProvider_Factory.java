/*
 * Builds NavigationProvider instances for dependency injection. It stores providers for the
 * Android Context, the Reductor dispatcher, the navigation state cursor and the config and
 * settings providers. Each get() call asks each provider once and builds a new NavigationProvider
 * from the results.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.Context;

import com.brivivel.android.app.data.reductor.AppNavigation;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationProvider_Factory implements Factory<NavigationProvider> {
  private final Provider<Context> contextProvider;
  private final Provider<Dispatcher> dispatcherProvider;
  private final Provider<Cursor<AppNavigation.State>> appNavigationCursorProvider;
  private final Provider<AppConfigsProvider> appConfigsProvider;
  private final Provider<AppSettingsProvider> appSettingsProvider;

  /**
   * The parameter order matches the NavigationProvider constructor exactly, so get() passes the
   * values through in the same sequence.
   */
  public NavigationProvider_Factory(
      Provider<Context> contextProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<Cursor<AppNavigation.State>> appNavigationCursorProvider,
      Provider<AppConfigsProvider> appConfigsProvider,
      Provider<AppSettingsProvider> appSettingsProvider) {
    // These null checks only run with assertions enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert dispatcherProvider != null;
    this.dispatcherProvider = dispatcherProvider;
    assert appNavigationCursorProvider != null;
    this.appNavigationCursorProvider = appNavigationCursorProvider;
    assert appConfigsProvider != null;
    this.appConfigsProvider = appConfigsProvider;
    assert appSettingsProvider != null;
    this.appSettingsProvider = appSettingsProvider;
  }

  /**
   * No caching: every call creates a new NavigationProvider. That instance subscribes to hub
   * settings and stage config updates once, in its constructor.
   */
  @Override
  public NavigationProvider get() {
    return new NavigationProvider(
        contextProvider.get(),
        dispatcherProvider.get(),
        appNavigationCursorProvider.get(),
        appConfigsProvider.get(),
        appSettingsProvider.get());
  }

  /**
   * A static shortcut that forwards all five providers to the constructor unchanged.
   */
  public static Factory<NavigationProvider> create(
      Provider<Context> contextProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<Cursor<AppNavigation.State>> appNavigationCursorProvider,
      Provider<AppConfigsProvider> appConfigsProvider,
      Provider<AppSettingsProvider> appSettingsProvider) {
    return new NavigationProvider_Factory(
        contextProvider,
        dispatcherProvider,
        appNavigationCursorProvider,
        appConfigsProvider,
        appSettingsProvider);
  }
}
