/*
 * Dagger factory that creates a new UserProfileProvider on each get() from three providers:
 * dispatcher, profile cursor and app metadata helper. Unlike the dataset factories, it calls the
 * constructor directly and has no members-injection step.
 */
package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.data.reductor.meta.UserProfile;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfileProvider_Factory implements Factory<UserProfileProvider> {
  private final Provider<Dispatcher> dispatcherProvider;

  private final Provider<Cursor<UserProfile.State>> userProfileCursorProvider;

  private final Provider<AppMetadataHelper> appMetadataHelperProvider;

  public UserProfileProvider_Factory(Provider<Dispatcher> dispatcherProvider,
      Provider<Cursor<UserProfile.State>> userProfileCursorProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider) {
    // The null checks take effect only when assertions are enabled; with them off, a null provider
    // fails when get() calls it.
    assert dispatcherProvider != null;
    this.dispatcherProvider = dispatcherProvider;
    assert userProfileCursorProvider != null;
    this.userProfileCursorProvider = userProfileCursorProvider;
    assert appMetadataHelperProvider != null;
    this.appMetadataHelperProvider = appMetadataHelperProvider;
  }

  @Override
  public UserProfileProvider get() {
    // Values are passed in constructor order: dispatcher, profile cursor, then metadata helper.
    return new UserProfileProvider(
        dispatcherProvider.get(), userProfileCursorProvider.get(), appMetadataHelperProvider.get());
  }

  public static Factory<UserProfileProvider> create(Provider<Dispatcher> dispatcherProvider,
      Provider<Cursor<UserProfile.State>> userProfileCursorProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider) {
    // Static creation method that only forwards the three providers to the constructor.
    return new UserProfileProvider_Factory(
        dispatcherProvider, userProfileCursorProvider, appMetadataHelperProvider);
  }
}
