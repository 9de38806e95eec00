/*
 * Sets the three package-private dependency fields of a TimeLineCustomItemsProvider from Dagger
 * providers. injectMembers fills all three in one call and is what the factory uses right after
 * the no-arg constructor; the static inject methods each set one field from a provider passed in.
 * Every assignment reads its provider at injection time, so injecting the same instance again
 * replaces its fields with whatever the providers return then.
 */
package com.brivivel.android.app.providers.timeline;

import android.content.SharedPreferences;

import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills TimeLineCustomItemsProvider's package-private fields after construction.
 */
public final class TimeLineCustomItemsProvider_MembersInjector implements MembersInjector<TimeLineCustomItemsProvider> {
  private final Provider<ProfileReactiveDataset> profileReactiveDatasetProvider;
  private final Provider<SharedPreferences> preferencesProvider;
  private final Provider<ObjectMapper> mapperProvider;

  /**
   * Stores the providers only; none is read until injection.
   */
  public TimeLineCustomItemsProvider_MembersInjector(
      Provider<ProfileReactiveDataset> profileReactiveDatasetProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<ObjectMapper> mapperProvider) {
    assert profileReactiveDatasetProvider != null;
    this.profileReactiveDatasetProvider = profileReactiveDatasetProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  public static MembersInjector<TimeLineCustomItemsProvider> create(
      Provider<ProfileReactiveDataset> profileReactiveDatasetProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<ObjectMapper> mapperProvider) {
    return new TimeLineCustomItemsProvider_MembersInjector(profileReactiveDatasetProvider, preferencesProvider, mapperProvider);
  }

  @Override
  public void injectMembers(TimeLineCustomItemsProvider instance) {
    // Rejected up front with a named message, before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order; if a provider throws, the fields already set keep their
    // new values and the rest keep their old ones.
    instance.profileReactiveDataset = profileReactiveDatasetProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.mapper = mapperProvider.get();
  }

  /**
   * Unlike injectMembers, these single-field setters do no null check on instance.
   */
  public static void injectProfileReactiveDataset(TimeLineCustomItemsProvider instance, Provider<ProfileReactiveDataset> profileReactiveDatasetProvider) {
    instance.profileReactiveDataset = profileReactiveDatasetProvider.get();
  }

  public static void injectPreferences(TimeLineCustomItemsProvider instance, Provider<SharedPreferences> preferencesProvider) {
    instance.preferences = preferencesProvider.get();
  }

  public static void injectMapper(TimeLineCustomItemsProvider instance, Provider<ObjectMapper> mapperProvider) {
    instance.mapper = mapperProvider.get();
  }

}
