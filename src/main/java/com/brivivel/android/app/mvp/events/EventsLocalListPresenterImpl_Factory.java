/*
 * Dagger factory that builds an EventsLocalListPresenterImpl from providers for its two
 * constructor arguments, then runs the members injector on it before handing it out.
 */
package com.brivivel.android.app.mvp.events;

import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.EventsProvider;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EventsLocalListPresenterImpl_Factory implements Factory<EventsLocalListPresenterImpl> {
  private final MembersInjector<EventsLocalListPresenterImpl> eventsLocalListPresenterImplMembersInjector;

  private final Provider<AppConfigsProvider> appConfigsProvider;

  private final Provider<EventsProvider> eventsProvider;

  public EventsLocalListPresenterImpl_Factory(
      MembersInjector<EventsLocalListPresenterImpl> eventsLocalListPresenterImplMembersInjector,
      Provider<AppConfigsProvider> appConfigsProvider,
      Provider<EventsProvider> eventsProvider) {
    // These asserts check only when JVM assertions are on; otherwise null arguments are stored as
    // given.
    assert eventsLocalListPresenterImplMembersInjector != null;
    this.eventsLocalListPresenterImplMembersInjector = eventsLocalListPresenterImplMembersInjector;
    assert appConfigsProvider != null;
    this.appConfigsProvider = appConfigsProvider;
    assert eventsProvider != null;
    this.eventsProvider = eventsProvider;
  }

  @Override
  public EventsLocalListPresenterImpl get() {
    // Each get() makes a new presenter, asking both providers for their values at that moment, and
    // returns the instance after the members injector has filled it.
    return MembersInjectors.injectMembers(
        eventsLocalListPresenterImplMembersInjector,
        new EventsLocalListPresenterImpl(appConfigsProvider.get(), eventsProvider.get()));
  }

  /**
   * Static counterpart of the constructor, taking the same three arguments in the same order.
   */
  public static Factory<EventsLocalListPresenterImpl> create(
      MembersInjector<EventsLocalListPresenterImpl> eventsLocalListPresenterImplMembersInjector,
      Provider<AppConfigsProvider> appConfigsProvider,
      Provider<EventsProvider> eventsProvider) {
    return new EventsLocalListPresenterImpl_Factory(
        eventsLocalListPresenterImplMembersInjector, appConfigsProvider, eventsProvider);
  }
}
