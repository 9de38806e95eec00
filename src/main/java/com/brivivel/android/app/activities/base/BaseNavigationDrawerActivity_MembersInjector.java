package com.brivivel.android.app.activities.base;

import com.brivivel.android.app.utils.AppMetadataHelper;

import javax.inject.Provider;

/**
 * Static setters for the fields the drawer activities' injectors set last: the metadata helper,
 * the event id and the app id.
 */
public final class BaseNavigationDrawerActivity_MembersInjector {
  private BaseNavigationDrawerActivity_MembersInjector() {
  }

  public static void injectMAppMetadataHelper(BaseNavigationDrawerActivity instance, Provider<AppMetadataHelper> mAppMetadataHelperProvider) {
    instance.mAppMetadataHelper = mAppMetadataHelperProvider.get();
  }

  public static void injectEventId(BaseNavigationDrawerActivity instance, Provider<String> eventIdProvider) {
    instance.eventId = eventIdProvider.get();
  }

  public static void injectAppId(BaseNavigationDrawerActivity instance, Provider<String> appIdProvider) {
    instance.appId = appIdProvider.get();
  }
}
