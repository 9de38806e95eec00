/*
 * Dagger factory that builds an AccessManager from two providers. It wraps the settings cursor
 * provider in a lazy, so the cursor is fetched only when the access token is first read. Each
 * get() builds a new instance; the static newAccessManager skips the providers for callers that
 * already hold the dependencies.
 */
package com.brivivel.android.app.providers.retroapi.management;

import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.yheriatovych.reductor.Cursor;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccessManager_Factory implements Factory<AccessManager> {
  private final Provider<SessionManager> sessionManagerProvider;
  private final Provider<Cursor<AccessSettings.State>> appSettingsLazyCursorProvider;

  public AccessManager_Factory(Provider<SessionManager> sessionManagerProvider, Provider<Cursor<AccessSettings.State>> appSettingsLazyCursorProvider) {
    // Java assert checks run only when assertions are enabled, so otherwise a null provider passes
    // through here.
    assert sessionManagerProvider != null;
    this.sessionManagerProvider = sessionManagerProvider;
    assert appSettingsLazyCursorProvider != null;
    this.appSettingsLazyCursorProvider = appSettingsLazyCursorProvider;
  }

  @Override public AccessManager get() {
    return new AccessManager(sessionManagerProvider.get(), DoubleCheck.lazy(appSettingsLazyCursorProvider));
  }

  public static Factory<AccessManager> create(Provider<SessionManager> sessionManagerProvider, Provider<Cursor<AccessSettings.State>> appSettingsLazyCursorProvider) {
    return new AccessManager_Factory(sessionManagerProvider, appSettingsLazyCursorProvider);
  }

  public static AccessManager newAccessManager(SessionManager sessionManager, Lazy<Cursor<AccessSettings.State>> lazyCursor) {
    return new AccessManager(sessionManager, lazyCursor);
  }
}
