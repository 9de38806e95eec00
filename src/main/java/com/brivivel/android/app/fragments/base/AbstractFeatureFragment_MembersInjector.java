/*
 * Sets the five injected fields of AbstractFeatureFragment from providers, one static method per
 * field, so the injector of any feature subclass can fill the fields it inherits.
 */
package com.brivivel.android.app.fragments.base;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.yheriatovych.reductor.Cursor;

import javax.inject.Provider;

/**
 * Static setters for the fields AbstractFeatureFragment declares, used by the injectors of the
 * feature screens.
 */
public final class AbstractFeatureFragment_MembersInjector {
  /**
   * The private constructor leaves only the static methods usable.
   */
  private AbstractFeatureFragment_MembersInjector() {
  }

  /**
   * Each setter calls get() once and writes the protected field directly, which works because this
   * class shares the fragment's package; none of them checks instance for null.
   */
  public static void injectAppConfigsProvider(AbstractFeatureFragment instance, Provider<AppConfigsProvider> appConfigsProvider) {
    instance.appConfigsProvider = appConfigsProvider.get();
  }

  public static void injectAppSettingsProvider(AbstractFeatureFragment instance, Provider<AppSettingsProvider> appSettingsProvider) {
    instance.appSettingsProvider = appSettingsProvider.get();
  }

  /**
   * Takes a cursor over Colors, the state onStart reads with getState.
   */
  public static void injectAppColorsCursor(AbstractFeatureFragment instance, Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider) {
    instance.appColorsCursor = appColorsCursorProvider.get();
  }

  public static void injectNotificationsPresenter(AbstractFeatureFragment instance, Provider<NotificationsPresenter> notificationsPresenterProvider) {
    instance.notificationsPresenter = notificationsPresenterProvider.get();
  }

  public static void injectMetadataHelper(AbstractFeatureFragment instance, Provider<AppMetadataHelper> metadataHelperProvider) {
    instance.metadataHelper = metadataHelperProvider.get();
  }
}
