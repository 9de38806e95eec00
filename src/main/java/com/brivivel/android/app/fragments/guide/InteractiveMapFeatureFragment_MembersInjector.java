/*
 * Fills the three injectable fields of an InteractiveMapFeatureFragment from providers: an
 * AppConfigsProvider, a NotificationsPresenter and a reductor Cursor over
 * AppearanceSettings.Colors. create builds the injector around the three providers. injectMembers
 * then takes one value from every provider and writes it straight into the fragment's fields, and
 * the static inject methods do the same for a single field. Because these are plain field
 * assignments, the fragment's fields must stay non-private and the fragment must stay in this
 * package.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InteractiveMapFeatureFragment_MembersInjector implements MembersInjector<InteractiveMapFeatureFragment> {
  private final Provider<AppConfigsProvider> appConfigsProvider;

  private final Provider<NotificationsPresenter> notificationsPresenterProvider;

  private final Provider<Cursor<AppearanceSettings.Colors>> appearanceColorsCursorProvider;

  /**
   * Each assert runs only when Java assertions are enabled. With them off, a null provider is
   * stored as is and fails with a NullPointerException at its get() during injection.
   */
  public InteractiveMapFeatureFragment_MembersInjector(Provider<AppConfigsProvider> appConfigsProvider, Provider<NotificationsPresenter> notificationsPresenterProvider, Provider<Cursor<AppearanceSettings.Colors>> appearanceColorsCursorProvider) {
    assert appConfigsProvider != null;
    this.appConfigsProvider = appConfigsProvider;
    assert notificationsPresenterProvider != null;
    this.notificationsPresenterProvider = notificationsPresenterProvider;
    assert appearanceColorsCursorProvider != null;
    this.appearanceColorsCursorProvider = appearanceColorsCursorProvider;
  }

  public static MembersInjector<InteractiveMapFeatureFragment> create(Provider<AppConfigsProvider> appConfigsProvider, Provider<NotificationsPresenter> notificationsPresenterProvider, Provider<Cursor<AppearanceSettings.Colors>> appearanceColorsCursorProvider) {
    return new InteractiveMapFeatureFragment_MembersInjector(appConfigsProvider, notificationsPresenterProvider, appearanceColorsCursorProvider);
  }

  @Override
  public void injectMembers(InteractiveMapFeatureFragment instance) {
    // Rejects a null fragment before any provider is asked for a value, so the message names the
    // cause instead of a bare failure on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() is called once per injectMembers call. Whether a second injection hands the
    // fragment new instances or the same ones depends on how the component binds these types.
    instance.appConfigsProvider = appConfigsProvider.get();
    instance.notificationsPresenter = notificationsPresenterProvider.get();
    instance.appColorsCursor = appearanceColorsCursorProvider.get();
  }

  public static void injectAppConfigsProvider(InteractiveMapFeatureFragment instance, Provider<AppConfigsProvider> appConfigsProvider) {
    instance.appConfigsProvider = appConfigsProvider.get();
  }

  public static void injectNotificationsPresenter(InteractiveMapFeatureFragment instance, Provider<NotificationsPresenter> notificationsPresenterProvider) {
    instance.notificationsPresenter = notificationsPresenterProvider.get();
  }

  public static void injectAppColorsCursor(InteractiveMapFeatureFragment instance, Provider<Cursor<AppearanceSettings.Colors>> appearanceColorsCursorProvider) {
    instance.appColorsCursor = appearanceColorsCursorProvider.get();
  }
}
