/*
 * Fills the injected presenter and KeenHelper fields of EventsSearchFragment from Dagger
 * providers. injectMembers writes both fields, and the static helpers write one each. Every call
 * asks the provider anew, so whether the object is the same depends on the provider's scope.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.mvp.events.EventsSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventsSearchFragment_MembersInjector implements MembersInjector<EventsSearchFragment> {
  private final Provider<EventsSearchPresenter> eventsSearchPresenterProvider;
  private final Provider<KeenHelper> keenHelperProvider;

  public EventsSearchFragment_MembersInjector(
      Provider<EventsSearchPresenter> eventsSearchPresenterProvider,
      Provider<KeenHelper> keenHelperProvider) {  
    // The asserts run only with Java assertions enabled. With them off, a null provider is kept
    // and fails only when injection calls get.
    assert eventsSearchPresenterProvider != null;
    this.eventsSearchPresenterProvider = eventsSearchPresenterProvider;
    assert keenHelperProvider != null;
    this.keenHelperProvider = keenHelperProvider;
  }

  public static MembersInjector<EventsSearchFragment> create(
      Provider<EventsSearchPresenter> eventsSearchPresenterProvider,
      Provider<KeenHelper> keenHelperProvider) {  
      return new EventsSearchFragment_MembersInjector(eventsSearchPresenterProvider, keenHelperProvider);
  }

  @Override
  public void injectMembers(EventsSearchFragment instance) {
    // A null fragment is rejected with an explicit message before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is set first, then KeenHelper; each provider's get runs once per injection.
    instance.eventsSearchPresenter = eventsSearchPresenterProvider.get();
    instance.keenHelper = keenHelperProvider.get();
  }

  public static void injectEventsSearchPresenter(
      EventsSearchFragment instance, Provider<EventsSearchPresenter> eventsSearchPresenterProvider) {
    instance.eventsSearchPresenter = eventsSearchPresenterProvider.get();
  }

  public static void injectKeenHelper(
      EventsSearchFragment instance, Provider<KeenHelper> keenHelperProvider) {
    instance.keenHelper = keenHelperProvider.get();
  }
}
