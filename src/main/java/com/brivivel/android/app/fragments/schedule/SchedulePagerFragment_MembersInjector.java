/*
 * Supplies a SchedulePagerFragment with shared preferences, a configuration provider, a
 * notifications presenter and an appearance colours cursor, each from a Dagger provider kept since
 * construction. injectMembers checks the fragment for null and then reads the four providers in
 * field order. The static inject methods each assign one field from a provider given by the caller
 * and do no null check.
 */
package com.brivivel.android.app.fragments.schedule;

import android.content.SharedPreferences;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SchedulePagerFragment_MembersInjector implements MembersInjector<SchedulePagerFragment> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AppConfigsProvider> appConfigsProvider;

  private final Provider<NotificationsPresenter> notificationsPresenterProvider;

  private final Provider<Cursor<AppearanceSettings.Colors>> appearanceColorsCursorProvider;

  public SchedulePagerFragment_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider, Provider<AppConfigsProvider> appConfigsProvider, Provider<NotificationsPresenter> notificationsPresenterProvider, Provider<Cursor<AppearanceSettings.Colors>> appearanceColorsCursorProvider) {
    // These asserts run only with Java assertions enabled; otherwise a null provider is accepted
    // here and fails at its first get().
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    assert appConfigsProvider != null;
    this.appConfigsProvider = appConfigsProvider;
    assert notificationsPresenterProvider != null;
    this.notificationsPresenterProvider = notificationsPresenterProvider;
    assert appearanceColorsCursorProvider != null;
    this.appearanceColorsCursorProvider = appearanceColorsCursorProvider;
  }

  public static MembersInjector<SchedulePagerFragment> create(Provider<SharedPreferences> sharedPreferencesProvider, Provider<AppConfigsProvider> appConfigsProvider, Provider<NotificationsPresenter> notificationsPresenterProvider, Provider<Cursor<AppearanceSettings.Colors>> appearanceColorsCursorProvider) {
    return new SchedulePagerFragment_MembersInjector(sharedPreferencesProvider, appConfigsProvider, notificationsPresenterProvider, appearanceColorsCursorProvider);
  }

  @Override
  public void injectMembers(SchedulePagerFragment instance) {
    // The explicit check gives a named message in place of a bare NullPointerException at the
    // first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // All four fields must be set before onViewCreated, which reads the colours cursor, the
    // configuration provider and the preferences right away.
    instance.preferences = sharedPreferencesProvider.get();
    instance.appConfigsProvider = appConfigsProvider.get();
    instance.notificationsPresenter = notificationsPresenterProvider.get();
    instance.appColorsCursor = appearanceColorsCursorProvider.get();
  }

  /**
   * Unlike injectMembers, these single-field setters dereference the fragment directly, so a null
   * instance fails with a plain NullPointerException.
   */
  public static void injectPreferences(SchedulePagerFragment instance, Provider<SharedPreferences> sharedPreferencesProvider) {
    instance.preferences = sharedPreferencesProvider.get();
  }

  public static void injectAppConfigsProvider(SchedulePagerFragment instance, Provider<AppConfigsProvider> appConfigsProvider) {
    instance.appConfigsProvider = appConfigsProvider.get();
  }

  public static void injectNotificationsPresenter(SchedulePagerFragment instance, Provider<NotificationsPresenter> notificationsPresenterProvider) {
    instance.notificationsPresenter = notificationsPresenterProvider.get();
  }

  public static void injectAppColorsCursor(SchedulePagerFragment instance, Provider<Cursor<AppearanceSettings.Colors>> appearanceColorsCursorProvider) {
    instance.appColorsCursor = appearanceColorsCursorProvider.get();
  }
}
