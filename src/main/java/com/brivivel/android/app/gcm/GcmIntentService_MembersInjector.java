/*
 * Fills the six @Inject fields of a GcmIntentService from providers, as a Dagger MembersInjector.
 * The providers are kept at construction, and each injectMembers call takes one object from every
 * provider and assigns it to the matching field. The service asks its component for injection at
 * the start of each push, before it reads any field.
 */
package com.brivivel.android.app.gcm;

import android.content.SharedPreferences;

import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.ChatReactiveDataset;
import com.brivivel.android.app.providers.datasets.NotificationsReactiveDataset;
import com.brivivel.android.app.providers.datasets.UserProfileProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GcmIntentService_MembersInjector implements MembersInjector<GcmIntentService> {
  private final Provider<ChatReactiveDataset> chatReactiveDatasetProvider;
  private final Provider<BriefcaseHelper> briefcaseHelperProvider;
  private final Provider<AppMetadataHelper> appMetadataHelperProvider;
  /**
   * Despite its name, this holds a Provider like the others, here a provider of the
   * UserProfileProvider.
   */
  private final Provider<UserProfileProvider> userProfileProvider;
  /**
   * Supplies whatever SharedPreferences the component binds. The qualifier sits on the service
   * field, not here.
   */
  private final Provider<SharedPreferences> appPrefsProvider;
  private final Provider<NotificationsReactiveDataset> notificationsReactiveDatasetProvider;

  /**
   * The providers must come in this order, the same order create uses. Each assert rejects a null
   * provider only when assertions are enabled.
   */
  public GcmIntentService_MembersInjector(
      Provider<ChatReactiveDataset> chatReactiveDatasetProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<SharedPreferences> appPrefsProvider,
      Provider<NotificationsReactiveDataset> notificationsReactiveDatasetProvider) {
    assert chatReactiveDatasetProvider != null;
    this.chatReactiveDatasetProvider = chatReactiveDatasetProvider;
    assert briefcaseHelperProvider != null;
    this.briefcaseHelperProvider = briefcaseHelperProvider;
    assert appMetadataHelperProvider != null;
    this.appMetadataHelperProvider = appMetadataHelperProvider;
    assert userProfileProvider != null;
    this.userProfileProvider = userProfileProvider;
    assert appPrefsProvider != null;
    this.appPrefsProvider = appPrefsProvider;
    assert notificationsReactiveDatasetProvider != null;
    this.notificationsReactiveDatasetProvider = notificationsReactiveDatasetProvider;
  }

  public static MembersInjector<GcmIntentService> create(
      Provider<ChatReactiveDataset> chatReactiveDatasetProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider,
      Provider<UserProfileProvider> userProfileProvider,
      Provider<SharedPreferences> appPrefsProvider,
      Provider<NotificationsReactiveDataset> notificationsReactiveDatasetProvider) {
    // create only forwards to the constructor, keeping the same order.
    return new GcmIntentService_MembersInjector(chatReactiveDatasetProvider, briefcaseHelperProvider,
        appMetadataHelperProvider, userProfileProvider, appPrefsProvider, notificationsReactiveDatasetProvider);
  }

  @Override
  public void injectMembers(GcmIntentService instance) {
    // A null service is refused before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get runs once per injection, in field order, so a provider that throws leaves the later
    // fields unset.
    instance.chatReactiveDataset = chatReactiveDatasetProvider.get();
    instance.briefcaseHelper = briefcaseHelperProvider.get();
    instance.appMetadataHelper = appMetadataHelperProvider.get();
    instance.userProfileProvider = userProfileProvider.get();
    instance.appPrefs = appPrefsProvider.get();
    instance.notificationsReactiveDataset = notificationsReactiveDatasetProvider.get();
  }
}
