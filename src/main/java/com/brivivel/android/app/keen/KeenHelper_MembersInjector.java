/*
 * Sets a KeenHelper's event id and persister from two providers, after the helper is constructed.
 * injectMembers asks both providers on every call; the static methods set one field from a
 * provider passed in, without a null check on the helper.
 */
package com.brivivel.android.app.keen;

import com.brivivel.android.app.persistance.Persister;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KeenHelper_MembersInjector implements MembersInjector<KeenHelper> {
  private final Provider<String> eventIdProvider;

  private final Provider<Persister> persisterProvider;

  public KeenHelper_MembersInjector(
      Provider<String> eventIdProvider, Provider<Persister> persisterProvider) {
    assert eventIdProvider != null;
    this.eventIdProvider = eventIdProvider;
    assert persisterProvider != null;
    this.persisterProvider = persisterProvider;
  }

  public static MembersInjector<KeenHelper> create(
      Provider<String> eventIdProvider, Provider<Persister> persisterProvider) {
    return new KeenHelper_MembersInjector(eventIdProvider, persisterProvider);
  }

  @Override
  public void injectMembers(KeenHelper instance) {
    // A null helper is rejected before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The event id is fetched before the persister; if the event id provider throws, the persister
    // stays null.
    instance.eventId = eventIdProvider.get();
    instance.persister = persisterProvider.get();
  }

  public static void injectEventId(KeenHelper instance, Provider<String> eventIdProvider) {
    instance.eventId = eventIdProvider.get();
  }

  public static void injectPersister(KeenHelper instance, Provider<Persister> persisterProvider) {
    instance.persister = persisterProvider.get();
  }
}
