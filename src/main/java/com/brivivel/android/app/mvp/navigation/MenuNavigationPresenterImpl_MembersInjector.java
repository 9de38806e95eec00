/*
 * Field injector for MenuNavigationPresenterImpl that assigns its event id string and its events
 * provider from two providers, either both at once through injectMembers or one at a time through
 * the static helpers.
 */
package com.brivivel.android.app.mvp.navigation;

import com.brivivel.android.app.providers.datasets.EventsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuNavigationPresenterImpl_MembersInjector implements MembersInjector<MenuNavigationPresenterImpl> {
  private final Provider<String> eventIdProvider;
  private final Provider<EventsProvider> eventsProvider;

  public MenuNavigationPresenterImpl_MembersInjector(Provider<String> eventIdProvider,
      Provider<EventsProvider> eventsProvider) {
    assert eventIdProvider != null;
    this.eventIdProvider = eventIdProvider;
    assert eventsProvider != null;
    this.eventsProvider = eventsProvider;
  }

  public static MembersInjector<MenuNavigationPresenterImpl> create(Provider<String> eventIdProvider,
      Provider<EventsProvider> eventsProvider) {  
    return new MenuNavigationPresenterImpl_MembersInjector(eventIdProvider, eventsProvider);
  }

  @Override 
  public void injectMembers(MenuNavigationPresenterImpl instance) {  
    // Null targets are rejected explicitly here, while the static inject helpers below have no
    // such check and fail on the field write instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so whether the same EventsProvider instance is shared
    // depends on the provider's scope.
    instance.eventId = eventIdProvider.get();
    instance.eventsProvider = eventsProvider.get();
  }

  public static void injectEventId(MenuNavigationPresenterImpl instance, Provider<String> eventIdProvider) {
    instance.eventId = eventIdProvider.get();
  }

  public static void injectEventsProvider(MenuNavigationPresenterImpl instance, Provider<EventsProvider> eventsProvider) {
    instance.eventsProvider = eventsProvider.get();
  }
}
