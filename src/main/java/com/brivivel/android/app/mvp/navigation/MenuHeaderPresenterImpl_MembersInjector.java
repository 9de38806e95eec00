/*
 * Sets the event id field of a MenuHeaderPresenterImpl after construction, reading a fresh value
 * from its provider on each injection.
 */
package com.brivivel.android.app.mvp.navigation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuHeaderPresenterImpl_MembersInjector implements MembersInjector<MenuHeaderPresenterImpl> {
  private final Provider<String> eventIdProvider;

  public MenuHeaderPresenterImpl_MembersInjector(Provider<String> eventIdProvider) {
    assert eventIdProvider != null;
    this.eventIdProvider = eventIdProvider;
  }

  public static MembersInjector<MenuHeaderPresenterImpl> create(Provider<String> eventIdProvider) {
      return new MenuHeaderPresenterImpl_MembersInjector(eventIdProvider);
  }

  /**
   * Rejects a null instance with an explicit exception before touching the field; the provider may
   * itself return null, which the presenter reads as not being in an event.
   */
  @Override
  public void injectMembers(MenuHeaderPresenterImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventId = eventIdProvider.get();
  }

  /**
   * Static variant that injects only this field, without the null check.
   */
  public static void injectEventId(MenuHeaderPresenterImpl instance, Provider<String> eventIdProvider) {
    instance.eventId = eventIdProvider.get();
  }
}
