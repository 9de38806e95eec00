/*
 * Builds ProfileReactiveDataset instances for the dependency graph. Each get() takes the
 * preferences, mapper, write handler and profile provider from their providers, calls the
 * constructor, and then runs the members injector on the new object before returning it. The
 * dataset's constructor reads the stored profile from preferences, so every get() gives a separate
 * instance with its own in-memory value and load state.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProfileReactiveDataset_Factory implements Factory<ProfileReactiveDataset> {
  private final MembersInjector<ProfileReactiveDataset> profileReactiveDatasetMembersInjector;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<ObjectMapper> mapperProvider;
  private final Provider<Handler> writeHandlerProvider;
  private final Provider<UserProfileProvider> userProfileProvider;

  public ProfileReactiveDataset_Factory(
      MembersInjector<ProfileReactiveDataset> profileReactiveDatasetMembersInjector,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<Handler> writeHandlerProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    // These checks run only when assertions are enabled; with them off, each field is assigned
    // with no null check.
    assert profileReactiveDatasetMembersInjector != null;
    this.profileReactiveDatasetMembersInjector = profileReactiveDatasetMembersInjector;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert writeHandlerProvider != null;
    this.writeHandlerProvider = writeHandlerProvider;
    assert userProfileProvider != null;
    this.userProfileProvider = userProfileProvider;
  }

  @Override public ProfileReactiveDataset get() {
    // Construction comes first and member injection second, so injected fields and methods are
    // applied to the finished object, and the object handed back is the one the injector received.
    return MembersInjectors.injectMembers(
        profileReactiveDatasetMembersInjector,
        new ProfileReactiveDataset(
            sharedPreferencesProvider.get(), mapperProvider.get(), writeHandlerProvider.get(), userProfileProvider.get()));
  }

  /**
   * Static shortcut for the constructor that returns the factory under its interface type.
   */
  public static Factory<ProfileReactiveDataset> create(
      MembersInjector<ProfileReactiveDataset> profileReactiveDatasetMembersInjector,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<Handler> writeHandlerProvider,
      Provider<UserProfileProvider> userProfileProvider) {
    return new ProfileReactiveDataset_Factory(
        profileReactiveDatasetMembersInjector,
        sharedPreferencesProvider,
        mapperProvider,
        writeHandlerProvider,
        userProfileProvider);
  }
}
