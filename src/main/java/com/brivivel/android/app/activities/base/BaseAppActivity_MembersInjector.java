/*
 * Each static method calls get() once on its provider and writes the value into one
 * package-private field of a BaseAppActivity. This lets injectors in other packages set fields
 * they cannot reach directly. A field stays null until its setter runs.
 */
package com.brivivel.android.app.activities.base;

import android.content.SharedPreferences;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.yheriatovych.reductor.Cursor;

import javax.inject.Provider;

/**
 * Static setters for the fields BaseAppActivity declares, used by the injectors of its subclasses.
 */
public final class BaseAppActivity_MembersInjector {
  /**
   * Only static setters; the class is never instantiated.
   */
  private BaseAppActivity_MembersInjector() {
  }

  public static void injectMHoustonProvider(BaseAppActivity instance, Provider<HoustonProvider> mHoustonProvider) {
    instance.mHoustonProvider = mHoustonProvider.get();
  }

  public static void injectAppConfigsProvider(BaseAppActivity instance, Provider<AppConfigsProvider> appConfigsProvider) {
    instance.appConfigsProvider = appConfigsProvider.get();
  }

  public static void injectMBriefcaseHelper(BaseAppActivity instance, Provider<BriefcaseHelper> mBriefcaseHelperProvider) {
    instance.mBriefcaseHelper = mBriefcaseHelperProvider.get();
  }

  public static void injectAppColorsCursor(BaseAppActivity instance, Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider) {
    instance.appColorsCursor = appColorsCursorProvider.get();
  }

  /**
   * The event and app preferences share one type, so only the provider passed in tells them apart;
   * swapping the two arguments still compiles but injects the wrong preferences.
   */
  public static void injectMEventSharedPreferences(BaseAppActivity instance, Provider<SharedPreferences> mEventSharedPreferencesProvider) {
    instance.mEventSharedPreferences = mEventSharedPreferencesProvider.get();
  }

  public static void injectMAppSharedPreferences(BaseAppActivity instance, Provider<SharedPreferences> mAppSharedPreferencesProvider) {
    instance.mAppSharedPreferences = mAppSharedPreferencesProvider.get();
  }
}
