/*
 * Fills the two injected fields of EventsListBottomSheet, the presenter and KeenHelper, from
 * Dagger providers. injectMembers sets both fields, and the static helpers set one field each.
 * Every call asks the provider again, so whether the same object comes back depends on that
 * provider's scope.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.mvp.organizations.OrganizationEventsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventsListBottomSheet_MembersInjector implements MembersInjector<EventsListBottomSheet> {
  private final Provider<OrganizationEventsPresenter> eventsPresenterProvider;
  private final Provider<KeenHelper> keenHelperProvider;

  public EventsListBottomSheet_MembersInjector(
      Provider<OrganizationEventsPresenter> eventsPresenterProvider,
      Provider<KeenHelper> keenHelperProvider) {  
    // These asserts run only when Java assertions are enabled. Otherwise a null provider is stored
    // and fails later, on the first get.
    assert eventsPresenterProvider != null;
    this.eventsPresenterProvider = eventsPresenterProvider;
    assert keenHelperProvider != null;
    this.keenHelperProvider = keenHelperProvider;
  }

  public static MembersInjector<EventsListBottomSheet> create(
      Provider<OrganizationEventsPresenter> eventsPresenterProvider,
      Provider<KeenHelper> keenHelperProvider) {  
      return new EventsListBottomSheet_MembersInjector(eventsPresenterProvider, keenHelperProvider);
  }

  @Override
  public void injectMembers(EventsListBottomSheet instance) {
    // A null target is rejected with an explicit message before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is set first, then KeenHelper; each provider's get runs once per injection.
    instance.organizationEventsPresenter = eventsPresenterProvider.get();
    instance.keenHelper = keenHelperProvider.get();
  }

  public static void injectEventsPresenter(
      EventsListBottomSheet instance, Provider<OrganizationEventsPresenter> eventsPresenterProvider) {
    instance.organizationEventsPresenter = eventsPresenterProvider.get();
  }

  public static void injectKeenHelper(
      EventsListBottomSheet instance, Provider<KeenHelper> keenHelperProvider) {
    instance.keenHelper = keenHelperProvider.get();
  }
}
