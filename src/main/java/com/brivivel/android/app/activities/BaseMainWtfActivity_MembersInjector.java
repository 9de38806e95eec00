/*
 * Fills the dependency fields of a BaseMainWtfActivity under Dagger's MembersInjector contract.
 * The static create factory passes ten javax.inject Providers to the constructor, which only
 * stores them and looks nothing up. Each later injectMembers call gets values from those providers
 * and writes them into the given activity. Some values are written directly; for others the
 * provider itself is handed to the static helpers of BaseActivity_MembersInjector and
 * BaseAppActivity_MembersInjector. The injector keeps no state beyond its final provider fields,
 * so one instance can fill any number of activity objects.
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

public final class BaseMainWtfActivity_MembersInjector implements MembersInjector<BaseMainWtfActivity> {
  private final Provider<String> eventIdProvider;
  private final Provider<AppMetadataHelper> mAppMetadataHelperProvider;
  private final Provider<KeenHelper> mKeenHelperProvider;
  /**
   * eventIdProvider and appIdProvider are both Provider<String>, so the compiler cannot tell them
   * apart. They must stay first and fourth in both the constructor and create; swapping them
   * compiles and silently gives the activity each other's id.
   */
  private final Provider<String> appIdProvider;
  private final Provider<HoustonProvider> mHoustonProvider;
  private final Provider<AppConfigsProvider> appConfigsProvider;
  private final Provider<BriefcaseHelper> mBriefcaseHelperProvider;
  private final Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider;
  /**
   * The event and app SharedPreferences providers have identical types, so the same positional
   * rule applies: event preferences ninth, app preferences tenth.
   */
  private final Provider<SharedPreferences> mEventSharedPreferencesProvider;
  private final Provider<SharedPreferences> mAppSharedPreferencesProvider;

  public BaseMainWtfActivity_MembersInjector(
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
    // These checks only run when the JVM has assertions enabled. Without them, a null provider is
    // stored as-is and only fails later, when injectMembers uses it.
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
   * Arguments go to the constructor unchanged and in the same order, so callers must pass them
   * positionally in exactly this sequence.
   */
  public static MembersInjector<BaseMainWtfActivity> create(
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
      return new BaseMainWtfActivity_MembersInjector(eventIdProvider, mAppMetadataHelperProvider, mKeenHelperProvider, appIdProvider, mHoustonProvider, appConfigsProvider, mBriefcaseHelperProvider, appColorsCursorProvider, mEventSharedPreferencesProvider, mAppSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(BaseMainWtfActivity instance) {
    // The check comes before any write, so a null activity fails with this message instead of
    // leaving an object partly injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called here at injection time, not in the constructor, so each activity receives
    // whatever the provider yields at that moment. Direct assignment requires these fields to be
    // accessible from this package.
    instance.eventId = eventIdProvider.get();
    instance.mAppMetadataHelper = mAppMetadataHelperProvider.get();
    // Here the provider object, not a value, goes to the superclass injector helper, which fills
    // that member. Steps follow the class chain: the BaseActivity member first, then the six
    // BaseAppActivity members.
    BaseActivity_MembersInjector.injectMKeenHelper(instance, mKeenHelperProvider);
    instance.appId = appIdProvider.get();
    BaseAppActivity_MembersInjector.injectMHoustonProvider(instance, mHoustonProvider);
    BaseAppActivity_MembersInjector.injectAppConfigsProvider(instance, appConfigsProvider);
    BaseAppActivity_MembersInjector.injectMBriefcaseHelper(instance, mBriefcaseHelperProvider);
    BaseAppActivity_MembersInjector.injectAppColorsCursor(instance, appColorsCursorProvider);
    BaseAppActivity_MembersInjector.injectMEventSharedPreferences(instance, mEventSharedPreferencesProvider);
    BaseAppActivity_MembersInjector.injectMAppSharedPreferences(instance, mAppSharedPreferencesProvider);
  }

}
