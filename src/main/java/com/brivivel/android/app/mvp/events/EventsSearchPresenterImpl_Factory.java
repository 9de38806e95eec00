/*
 * Dagger factory for EventsSearchPresenterImpl, building a new presenter on each get() from three
 * providers and then running the members injector on it.
 */
package com.brivivel.android.app.mvp.events;

import android.content.SharedPreferences;

import com.brivivel.android.app.providers.datasets.EventsProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EventsSearchPresenterImpl_Factory implements Factory<EventsSearchPresenterImpl> {
  private final MembersInjector<EventsSearchPresenterImpl> eventsSearchPresenterImplMembersInjector;

  private final Provider<String> appIdProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<EventsProvider> eventsProvider;

  public EventsSearchPresenterImpl_Factory(
      MembersInjector<EventsSearchPresenterImpl> eventsSearchPresenterImplMembersInjector,
      Provider<String> appIdProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EventsProvider> eventsProvider) {
    // These checks apply only when JVM assertions are enabled.
    assert eventsSearchPresenterImplMembersInjector != null;
    this.eventsSearchPresenterImplMembersInjector = eventsSearchPresenterImplMembersInjector;
    assert appIdProvider != null;
    this.appIdProvider = appIdProvider;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    assert eventsProvider != null;
    this.eventsProvider = eventsProvider;
  }

  @Override
  public EventsSearchPresenterImpl get() {
    // Provider values are fetched in constructor order: app id, preferences, then the events
    // provider.
    return MembersInjectors.injectMembers(
        eventsSearchPresenterImplMembersInjector,
        new EventsSearchPresenterImpl(
            appIdProvider.get(), sharedPreferencesProvider.get(), eventsProvider.get()));
  }

  /**
   * Static shortcut for the constructor, taking the same four arguments in the same order.
   */
  public static Factory<EventsSearchPresenterImpl> create(
      MembersInjector<EventsSearchPresenterImpl> eventsSearchPresenterImplMembersInjector,
      Provider<String> appIdProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<EventsProvider> eventsProvider) {
    return new EventsSearchPresenterImpl_Factory(
        eventsSearchPresenterImplMembersInjector,
        appIdProvider,
        sharedPreferencesProvider,
        eventsProvider);
  }
}
