/*
 * Injects the three field dependencies of MenuNavigationEventsPresenterImpl: the app id, the
 * application-wide shared preferences and the events provider. injectMembers sets all three in one
 * pass, reading each fresh from its provider. The static inject methods set one field at a time.
 * The presenter relies on these fields being set before its view is attached or an event is
 * selected.
 */
package com.brivivel.android.app.mvp.navigation;

import android.content.SharedPreferences;

import com.brivivel.android.app.providers.datasets.EventsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuNavigationEventsPresenterImpl_MembersInjector implements MembersInjector<MenuNavigationEventsPresenterImpl> {
  private final Provider<String> appIdProvider;
  private final Provider<SharedPreferences> globalPreferencesProvider;
  /**
   * Named like the field it fills, but it holds a Provider rather than the EventsProvider itself;
   * get() is called once per injection.
   */
  private final Provider<EventsProvider> eventsProvider;

  public MenuNavigationEventsPresenterImpl_MembersInjector(
      Provider<String> appIdProvider,
      Provider<SharedPreferences> globalPreferencesProvider,
      Provider<EventsProvider> eventsProvider) {
    assert appIdProvider != null;
    this.appIdProvider = appIdProvider;
    assert globalPreferencesProvider != null;
    this.globalPreferencesProvider = globalPreferencesProvider;
    assert eventsProvider != null;
    this.eventsProvider = eventsProvider;
  }

  public static MembersInjector<MenuNavigationEventsPresenterImpl> create(
      Provider<String> appIdProvider,
      Provider<SharedPreferences> globalPreferencesProvider,
      Provider<EventsProvider> eventsProvider) {
      return new MenuNavigationEventsPresenterImpl_MembersInjector(
          appIdProvider, globalPreferencesProvider, eventsProvider);
  }

  @Override
  public void injectMembers(MenuNavigationEventsPresenterImpl instance) {
    // A null instance fails fast with a message, before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The order of these three assignments does not matter to the presenter, which reads none of
    // them until a view is attached or an event is selected.
    instance.appId = appIdProvider.get();
    instance.globalPreferences = globalPreferencesProvider.get();
    instance.eventsProvider = eventsProvider.get();
  }

  /**
   * These static setters skip the null check, so a null instance throws a plain
   * NullPointerException on the field write.
   */
  public static void injectAppId(MenuNavigationEventsPresenterImpl instance, Provider<String> appIdProvider) {
    instance.appId = appIdProvider.get();
  }

  public static void injectGlobalPreferences(MenuNavigationEventsPresenterImpl instance, Provider<SharedPreferences> globalPreferencesProvider) {
    instance.globalPreferences = globalPreferencesProvider.get();
  }

  public static void injectEventsProvider(MenuNavigationEventsPresenterImpl instance, Provider<EventsProvider> eventsProvider) {
    instance.eventsProvider = eventsProvider.get();
  }
}
