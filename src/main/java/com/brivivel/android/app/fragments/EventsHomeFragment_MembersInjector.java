/*
 * Fills the seven injected fields of EventsHomeFragment from Dagger providers, calling get() on
 * each provider once per injection. create builds an instance that keeps the providers.
 * injectMembers assigns all seven fields in one pass, and each static inject method sets a single
 * field from the provider it is given. Those fields are package-private, so this class has to stay
 * in the fragment's package.
 */
package com.brivivel.android.app.fragments;

import android.content.SharedPreferences;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.mvp.events.EventsPresenter;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventsHomeFragment_MembersInjector implements MembersInjector<EventsHomeFragment> {
  private final Provider<String> appIdProvider;

  private final Provider<EventsPresenter> presenterProvider;

  /**
   * Feeds the fragment's globalPrefs field despite the different name.
   */
  private final Provider<SharedPreferences> mGlobalPrefsProvider;

  private final Provider<AppMetadataHelper> appMetadataHelperProvider;

  private final Provider<NotificationsPresenter> notificationsPresenterProvider;

  private final Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider;

  private final Provider<KeenHelper> keenHelperProvider;

  public EventsHomeFragment_MembersInjector(Provider<String> appIdProvider,
      Provider<EventsPresenter> presenterProvider,
      Provider<SharedPreferences> mGlobalPrefsProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider,
      Provider<NotificationsPresenter> notificationsPresenterProvider,
      Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider,
      Provider<KeenHelper> keenHelperProvider) {
    // Assert statements run only when assertions are enabled. Otherwise a null provider is stored,
    // and injectMembers later fails with a NullPointerException at get().
    assert appIdProvider != null;
    this.appIdProvider = appIdProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert mGlobalPrefsProvider != null;
    this.mGlobalPrefsProvider = mGlobalPrefsProvider;
    assert appMetadataHelperProvider != null;
    this.appMetadataHelperProvider = appMetadataHelperProvider;
    assert notificationsPresenterProvider != null;
    this.notificationsPresenterProvider = notificationsPresenterProvider;
    assert colorsCursorProvider != null;
    this.colorsCursorProvider = colorsCursorProvider;
    assert keenHelperProvider != null;
    this.keenHelperProvider = keenHelperProvider;
  }

  public static MembersInjector<EventsHomeFragment> create(Provider<String> appIdProvider,
      Provider<EventsPresenter> presenterProvider,
      Provider<SharedPreferences> mGlobalPrefsProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider,
      Provider<NotificationsPresenter> notificationsPresenterProvider,
      Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider,
      Provider<KeenHelper> keenHelperProvider) {
    return new EventsHomeFragment_MembersInjector(appIdProvider, presenterProvider, mGlobalPrefsProvider, appMetadataHelperProvider, notificationsPresenterProvider, colorsCursorProvider, keenHelperProvider);
  }

  /**
   * Rejects a null instance with a NullPointerException. Fields are set in provider order, so if a
   * provider throws, the fields before it stay assigned and the rest stay untouched.
   */
  @Override
  public void injectMembers(EventsHomeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.appId = appIdProvider.get();
    instance.presenter = presenterProvider.get();
    instance.globalPrefs = mGlobalPrefsProvider.get();
    instance.appMetadataHelper = appMetadataHelperProvider.get();
    instance.notificationsPresenter = notificationsPresenterProvider.get();
    instance.colorsCursor = colorsCursorProvider.get();
    instance.keenHelper = keenHelperProvider.get();
  }

  public static void injectAppId(EventsHomeFragment instance, Provider<String> appIdProvider) {
    instance.appId = appIdProvider.get();
  }

  public static void injectPresenter(EventsHomeFragment instance,
      Provider<EventsPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  /**
   * Writes the globalPrefs field, matching the provider name rather than the field name.
   */
  public static void injectMGlobalPrefs(EventsHomeFragment instance,
      Provider<SharedPreferences> mGlobalPrefsProvider) {
    instance.globalPrefs = mGlobalPrefsProvider.get();
  }

  public static void injectAppMetadataHelper(EventsHomeFragment instance,
      Provider<AppMetadataHelper> appMetadataHelperProvider) {
    instance.appMetadataHelper = appMetadataHelperProvider.get();
  }

  public static void injectNotificationsPresenter(EventsHomeFragment instance,
      Provider<NotificationsPresenter> notificationsPresenterProvider) {
    instance.notificationsPresenter = notificationsPresenterProvider.get();
  }

  public static void injectColorsCursor(EventsHomeFragment instance,
      Provider<Cursor<AppearanceSettings.Colors>> colorsCursorProvider) {
    instance.colorsCursor = colorsCursorProvider.get();
  }

  public static void injectKeenHelper(EventsHomeFragment instance,
      Provider<KeenHelper> keenHelperProvider) {
    instance.keenHelper = keenHelperProvider.get();
  }
}
