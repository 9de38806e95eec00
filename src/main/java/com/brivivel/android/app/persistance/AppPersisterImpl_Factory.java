/*
 * Builds an AppPersisterImpl on each get() call, taking the application SharedPreferences and the
 * ObjectMapper from their providers, constructing the persister, and then running the members
 * injector on the new object. The constructor only stores the three collaborators, so nothing is
 * resolved until get() is called.
 */
package com.brivivel.android.app.persistance;

import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AppPersisterImpl_Factory implements Factory<AppPersisterImpl> {
  private final MembersInjector<AppPersisterImpl> appPersisterImplMembersInjector;

  private final Provider<SharedPreferences> applicationPreferencesProvider;

  private final Provider<ObjectMapper> mapperProvider;

  public AppPersisterImpl_Factory(
      MembersInjector<AppPersisterImpl> appPersisterImplMembersInjector,
      Provider<SharedPreferences> applicationPreferencesProvider,
      Provider<ObjectMapper> mapperProvider) {
    // These checks run only when JVM assertions are enabled; otherwise a null provider shows up as
    // a NullPointerException inside get().
    assert appPersisterImplMembersInjector != null;
    this.appPersisterImplMembersInjector = appPersisterImplMembersInjector;
    assert applicationPreferencesProvider != null;
    this.applicationPreferencesProvider = applicationPreferencesProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public AppPersisterImpl get() {
    // The providers are queried on every call, so each get() returns a new AppPersisterImpl with
    // its own registrations and its own in-memory caches.
    return MembersInjectors.injectMembers(
        appPersisterImplMembersInjector,
        new AppPersisterImpl(
            applicationPreferencesProvider.get(),
            mapperProvider.get()));
  }

  /**
   * Same as calling the constructor.
   */
  public static Factory<AppPersisterImpl> create(
      MembersInjector<AppPersisterImpl> appPersisterImplMembersInjector,
      Provider<SharedPreferences> applicationPreferencesProvider,
      Provider<ObjectMapper> mapperProvider) {
    return new AppPersisterImpl_Factory(
        appPersisterImplMembersInjector, applicationPreferencesProvider, mapperProvider);
  }
}
