/*
 * Takes ten providers, one for each injected field of LogoutActivity and its base classes, and on
 * injectMembers writes each field in turn. The three public fields (eventId, mAppMetadataHelper,
 * appId) are assigned here directly. The package-private fields of BaseActivity and
 * BaseAppActivity live in another package, so they are set through the static helpers of that
 * package's injectors.
 */
package com.brivivel.android.app.activities;

import android.content.SharedPreferences;

import com.brivivel.android.app.activities.base.BaseActivity_MembersInjector;
import com.brivivel.android.app.activities.base.BaseAppActivity_MembersInjector;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills LogoutActivity's injected fields from the providers held here. get() is called on each
 * provider during every injectMembers call, not when this injector is created.
 */
public final class LogoutActivity_MembersInjector implements MembersInjector<LogoutActivity> {
  /**
   * eventIdProvider and appIdProvider have the same type, so only their position in the
   * constructor and create tells them apart; swapping them still compiles but puts each id in the
   * other's field.
   */
  private final Provider<String> eventIdProvider;
  private final Provider<AppMetadataHelper> mAppMetadataHelperProvider;
  private final Provider<KeenHelper> mKeenHelperProvider;
  private final Provider<String> appIdProvider;
  private final Provider<HoustonProvider> mHoustonProvider;
  private final Provider<AppConfigsProvider> appConfigsProvider;
  private final Provider<BriefcaseHelper> mBriefcaseHelperProvider;
  private final Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider;
  /**
   * Both SharedPreferences providers share one type; like the two String providers, they are
   * matched by argument order alone.
   */
  private final Provider<SharedPreferences> mEventSharedPreferencesProvider;
  private final Provider<SharedPreferences> mAppSharedPreferencesProvider;

  public LogoutActivity_MembersInjector(
      Provider<String> eventIdProvider,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<String> appIdProvider,
      Provider<HoustonProvider> mHoustonProvider,
      Provider<AppConfigsProvider> appConfigsProvider,
      Provider<BriefcaseHelper> mBriefcaseHelperProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<SharedPreferences> mEventSharedPreferencesProvider,
      Provider<SharedPreferences> mAppSharedPreferencesProvider) {  
    // These checks run only when assertions are enabled; otherwise a null provider is stored
    // silently and fails only once injection reaches it.
    assert eventIdProvider != null;
    this.eventIdProvider = eventIdProvider;
    assert mAppMetadataHelperProvider != null;
    this.mAppMetadataHelperProvider = mAppMetadataHelperProvider;
    assert mKeenHelperProvider != null;
    this.mKeenHelperProvider = mKeenHelperProvider;
    assert appIdProvider != null;
    this.appIdProvider = appIdProvider;
    assert mHoustonProvider != null;
    this.mHoustonProvider = mHoustonProvider;
    assert appConfigsProvider != null;
    this.appConfigsProvider = appConfigsProvider;
    assert mBriefcaseHelperProvider != null;
    this.mBriefcaseHelperProvider = mBriefcaseHelperProvider;
    assert appColorsCursorProvider != null;
    this.appColorsCursorProvider = appColorsCursorProvider;
    assert mEventSharedPreferencesProvider != null;
    this.mEventSharedPreferencesProvider = mEventSharedPreferencesProvider;
    assert mAppSharedPreferencesProvider != null;
    this.mAppSharedPreferencesProvider = mAppSharedPreferencesProvider;
  }

  /**
   * Forwards to the constructor in the same order, returning the MembersInjector interface so
   * callers do not depend on this class.
   */
  public static MembersInjector<LogoutActivity> create(
      Provider<String> eventIdProvider,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<String> appIdProvider,
      Provider<HoustonProvider> mHoustonProvider,
      Provider<AppConfigsProvider> appConfigsProvider,
      Provider<BriefcaseHelper> mBriefcaseHelperProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<SharedPreferences> mEventSharedPreferencesProvider,
      Provider<SharedPreferences> mAppSharedPreferencesProvider) {  
      return new LogoutActivity_MembersInjector(
          eventIdProvider,
          mAppMetadataHelperProvider,
          mKeenHelperProvider,
          appIdProvider,
          mHoustonProvider,
          appConfigsProvider,
          mBriefcaseHelperProvider,
          appColorsCursorProvider,
          mEventSharedPreferencesProvider,
          mAppSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(LogoutActivity instance) {
    // The null check comes before any provider is used, so a null activity causes no provider
    // calls.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventId = eventIdProvider.get();
    instance.mAppMetadataHelper = mAppMetadataHelperProvider.get();
    // mKeenHelper is package-private in the base package, so the provider itself is handed to that
    // package's injector rather than set here.
    BaseActivity_MembersInjector.injectMKeenHelper(instance, mKeenHelperProvider);
    instance.appId = appIdProvider.get();
    // The six BaseAppActivity fields are package-private too, so each goes through its own
    // BaseAppActivity_MembersInjector helper, in the same order as the constructor parameters.
    BaseAppActivity_MembersInjector.injectMHoustonProvider(instance, mHoustonProvider);
    BaseAppActivity_MembersInjector.injectAppConfigsProvider(instance, appConfigsProvider);
    BaseAppActivity_MembersInjector.injectMBriefcaseHelper(instance, mBriefcaseHelperProvider);
    BaseAppActivity_MembersInjector.injectAppColorsCursor(instance, appColorsCursorProvider);
    BaseAppActivity_MembersInjector.injectMEventSharedPreferences(instance, mEventSharedPreferencesProvider);
    BaseAppActivity_MembersInjector.injectMAppSharedPreferences(instance, mAppSharedPreferencesProvider);
  }
}
