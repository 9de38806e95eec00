/*
 * Builds an AppStagePersisterImpl on each get() call from six provided dependencies: another
 * Persister, a SharedPreferences, an ObjectMapper, an Android Context and two String values. It
 * then runs the members injector on the new instance before returning it. The providers are held
 * unchanged and queried only inside get(), so their values are resolved at the moment of
 * construction rather than when the factory is created.
 */
package com.brivivel.android.app.persistance;

import android.content.Context;
import android.content.SharedPreferences;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AppStagePersisterImpl_Factory implements Factory<AppStagePersisterImpl> {
  private final MembersInjector<AppStagePersisterImpl> appStagePersisterImplMembersInjector;

  /**
   * Supplies a separate Persister that is handed to the new stage persister alongside its own
   * preferences.
   */
  private final Provider<Persister> appPersisterProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<ObjectMapper> mapperProvider;

  private final Provider<Context> contextProvider;

  /**
   * The app id and event id are both plain Strings, so only their position in the constructor and
   * in create() keeps them apart; swapping the two arguments would still compile.
   */
  private final Provider<String> appIdProvider;

  private final Provider<String> eventIdProvider;

  public AppStagePersisterImpl_Factory(
      MembersInjector<AppStagePersisterImpl> appStagePersisterImplMembersInjector,
      Provider<Persister> appPersisterProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<Context> contextProvider,
      Provider<String> appIdProvider,
      Provider<String> eventIdProvider) {
    assert appStagePersisterImplMembersInjector != null;
    this.appStagePersisterImplMembersInjector = appStagePersisterImplMembersInjector;
    assert appPersisterProvider != null;
    this.appPersisterProvider = appPersisterProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert appIdProvider != null;
    this.appIdProvider = appIdProvider;
    assert eventIdProvider != null;
    this.eventIdProvider = eventIdProvider;
  }

  @Override
  public AppStagePersisterImpl get() {
    // The arguments are passed in the exact order the AppStagePersisterImpl constructor declares
    // them, and every provider is called again on each get(), so each call yields a fresh
    // instance.
    return MembersInjectors.injectMembers(
        appStagePersisterImplMembersInjector,
        new AppStagePersisterImpl(
            appPersisterProvider.get(),
            preferencesProvider.get(),
            mapperProvider.get(),
            contextProvider.get(),
            appIdProvider.get(),
            eventIdProvider.get()));
  }

  /**
   * Same as calling the constructor; the argument order must match it.
   */
  public static Factory<AppStagePersisterImpl> create(
      MembersInjector<AppStagePersisterImpl> appStagePersisterImplMembersInjector,
      Provider<Persister> appPersisterProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<Context> contextProvider,
      Provider<String> appIdProvider,
      Provider<String> eventIdProvider) {
    return new AppStagePersisterImpl_Factory(
        appStagePersisterImplMembersInjector,
        appPersisterProvider,
        preferencesProvider,
        mapperProvider,
        contextProvider,
        appIdProvider,
        eventIdProvider);
  }
}
