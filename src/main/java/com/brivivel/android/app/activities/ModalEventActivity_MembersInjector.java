/*
 * Fills the injectable fields of a ModalEventActivity, acting as a Dagger MembersInjector that
 * draws on ten javax.inject providers. The providers are passed in once, through the constructor
 * or create, and kept in final fields. injectMembers then takes a value from each provider and
 * writes it into the activity. Three fields are assigned directly here. The Keen helper and six
 * base-class fields are set through static helpers of the base-class injectors, so those injectors
 * decide how their own fields get written.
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

public final class ModalEventActivity_MembersInjector implements MembersInjector<ModalEventActivity> {
  /**
   * This field and appIdProvider are both Provider<String>, so only their position in the
   * constructor's argument list tells them apart. Swapping them still compiles and silently swaps
   * the values of eventId and appId.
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
   * The event and app preferences pose the same risk: both are Provider<SharedPreferences> and are
   * matched to their targets only by argument order.
   */
  private final Provider<SharedPreferences> mEventSharedPreferencesProvider;

  private final Provider<SharedPreferences> mAppSharedPreferencesProvider;

  public ModalEventActivity_MembersInjector(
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
    // These asserts reject a null provider only when Java assertions are enabled. Otherwise the
    // null is stored, and it shows up as a NullPointerException at the first injectMembers call.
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
   * Static factory that takes the same arguments in the same order as the constructor and adds no
   * checks of its own.
   */
  public static MembersInjector<ModalEventActivity> create(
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
    return new ModalEventActivity_MembersInjector(eventIdProvider, mAppMetadataHelperProvider, mKeenHelperProvider, appIdProvider, mHoustonProvider, appConfigsProvider, mBriefcaseHelperProvider, appColorsCursorProvider, mEventSharedPreferencesProvider, mAppSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ModalEventActivity instance) {
    // A null activity is rejected before any provider is queried, so no get() call is made and no
    // field is left partly written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() afresh on every provider. Whether two activities end up holding
    // the same object depends on how each provider is scoped, not on this class.
    instance.eventId = eventIdProvider.get();
    instance.mAppMetadataHelper = mAppMetadataHelperProvider.get();
    // mKeenHelper is set through BaseActivity_MembersInjector's static helper, which calls get()
    // once and assigns the result, so the write for that field lives in the base injector.
    BaseActivity_MembersInjector.injectMKeenHelper(instance, mKeenHelperProvider);
    instance.appId = appIdProvider.get();
    // The last six fields are handed to BaseAppActivity_MembersInjector helpers, each receiving
    // the provider itself rather than a value already fetched.
    BaseAppActivity_MembersInjector.injectMHoustonProvider(instance, mHoustonProvider);
    BaseAppActivity_MembersInjector.injectAppConfigsProvider(instance, appConfigsProvider);
    BaseAppActivity_MembersInjector.injectMBriefcaseHelper(instance, mBriefcaseHelperProvider);
    BaseAppActivity_MembersInjector.injectAppColorsCursor(instance, appColorsCursorProvider);
    BaseAppActivity_MembersInjector.injectMEventSharedPreferences(instance, mEventSharedPreferencesProvider);
    BaseAppActivity_MembersInjector.injectMAppSharedPreferences(instance, mAppSharedPreferencesProvider);
  }
}
