/*
 * Injects an exhibitors list fragment from six providers: five feed fields inherited from the
 * feature-fragment base, and a sixth feeds the bookmark controller that this class declares.
 * injectMembers checks the instance for null and routes the five inherited fields through the
 * static helpers of AbstractFeatureFragment_MembersInjector. It sets bookmarkController last. Each
 * injection calls get() once on every provider.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.fragments.base.AbstractFeatureFragment_MembersInjector;
import com.brivivel.android.app.mvp.notifications.NotificationsPresenter;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExhibitorsFragment_MembersInjector implements MembersInjector<ExhibitorsFragment> {
  /**
   * The five base providers are listed in the same order as the helper calls in injectMembers.
   */
  private final Provider<AppConfigsProvider> appConfigsProvider;

  private final Provider<AppSettingsProvider> appSettingsProvider;

  private final Provider<Cursor<AppearanceSettings.Colors>> appearanceColorsCursorProvider;

  private final Provider<NotificationsPresenter> notificationsPresenterProvider;

  private final Provider<AppMetadataHelper> appMetadataHelperProvider;

  private final Provider<FollowBookmarkController> followBookmarkControllerProvider;

  /**
   * Parameters match the fields one to one. Each assert checks its provider only when assertions
   * are enabled.
   */
  public ExhibitorsFragment_MembersInjector(Provider<AppConfigsProvider> appConfigsProvider, Provider<AppSettingsProvider> appSettingsProvider, Provider<Cursor<AppearanceSettings.Colors>> appearanceColorsCursorProvider, Provider<NotificationsPresenter> notificationsPresenterProvider, Provider<AppMetadataHelper> appMetadataHelperProvider, Provider<FollowBookmarkController> followBookmarkControllerProvider) {
    assert appConfigsProvider != null;
    this.appConfigsProvider = appConfigsProvider;
    assert appSettingsProvider != null;
    this.appSettingsProvider = appSettingsProvider;
    assert appearanceColorsCursorProvider != null;
    this.appearanceColorsCursorProvider = appearanceColorsCursorProvider;
    assert notificationsPresenterProvider != null;
    this.notificationsPresenterProvider = notificationsPresenterProvider;
    assert appMetadataHelperProvider != null;
    this.appMetadataHelperProvider = appMetadataHelperProvider;
    assert followBookmarkControllerProvider != null;
    this.followBookmarkControllerProvider = followBookmarkControllerProvider;
  }

  /**
   * Factory that passes its six providers to the constructor unchanged and in the same order.
   */
  public static MembersInjector<ExhibitorsFragment> create(Provider<AppConfigsProvider> appConfigsProvider, Provider<AppSettingsProvider> appSettingsProvider, Provider<Cursor<AppearanceSettings.Colors>> appearanceColorsCursorProvider, Provider<NotificationsPresenter> notificationsPresenterProvider, Provider<AppMetadataHelper> appMetadataHelperProvider, Provider<FollowBookmarkController> followBookmarkControllerProvider) {
    return new ExhibitorsFragment_MembersInjector(appConfigsProvider, appSettingsProvider, appearanceColorsCursorProvider, notificationsPresenterProvider, appMetadataHelperProvider, followBookmarkControllerProvider);
  }

  @Override
  public void injectMembers(ExhibitorsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These helpers assign fields declared in the base feature fragment. They accept this fragment
    // because ExhibitorsFragment extends that base.
    AbstractFeatureFragment_MembersInjector.injectAppConfigsProvider(instance, appConfigsProvider);
    AbstractFeatureFragment_MembersInjector.injectAppSettingsProvider(instance, appSettingsProvider);
    // The colours cursor goes into the base field written by injectAppColorsCursor, not into a
    // field of this class.
    AbstractFeatureFragment_MembersInjector.injectAppColorsCursor(instance, appearanceColorsCursorProvider);
    AbstractFeatureFragment_MembersInjector.injectNotificationsPresenter(instance, notificationsPresenterProvider);
    AbstractFeatureFragment_MembersInjector.injectMetadataHelper(instance, appMetadataHelperProvider);
    // Set directly because bookmarkController is declared on ExhibitorsFragment; delegate() reads
    // it when building the rows.
    instance.bookmarkController = followBookmarkControllerProvider.get();
  }

  /**
   * Static helper for the injectors of further subclasses. Unlike injectMembers, it does not check
   * for a null instance.
   */
  public static void injectBookmarkController(ExhibitorsFragment instance, Provider<FollowBookmarkController> followBookmarkControllerProvider) {
    instance.bookmarkController = followBookmarkControllerProvider.get();
  }
}
