/*
 * Fills the dependency fields of a DetailsActivity under Dagger's MembersInjector contract. The
 * create factory hands fifteen providers to the constructor, which stores them for reuse.
 * injectMembers then either calls get() on each provider and assigns the value, or passes the
 * provider to the static helpers of the BaseActivity, BaseAppActivity and
 * BaseNavigationDrawerActivity injectors. The providers for the metadata helper, event id and app
 * id are each used more than once in a single injection, so those members are touched at several
 * steps before the method returns.
 */
package com.brivivel.android.app.activities;

import android.content.SharedPreferences;

import com.brivivel.android.app.activities.base.BaseActivity;
import com.brivivel.android.app.activities.base.BaseActivity_MembersInjector;
import com.brivivel.android.app.activities.base.BaseAppActivity_MembersInjector;
import com.brivivel.android.app.activities.base.BaseNavigationDrawerActivity_MembersInjector;
import com.brivivel.android.app.data.reductor.AppSettings;
import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.NavigationProvider;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.providers.retroapi.management.RequestManager;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailsActivity_MembersInjector implements MembersInjector<DetailsActivity> {
  private final Provider<String> eventIdProvider;
  private final Provider<AppMetadataHelper> mAppMetadataHelperProvider;
  private final Provider<KeenHelper> mKeenHelperProvider;
  private final Provider<String> appIdProvider;
  private final Provider<HoustonProvider> mHoustonProvider;
  private final Provider<AppConfigsProvider> appConfigsProvider;
  private final Provider<BriefcaseHelper> mBriefcaseHelperProvider;
  private final Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider;
  private final Provider<SharedPreferences> mEventSharedPreferencesProvider;
  private final Provider<SharedPreferences> mAppSharedPreferencesProvider;
  /**
   * The first ten providers match BaseMainWtfActivity_MembersInjector in type and order.
   * requestManagerProvider and the four after it are specific to this injector.
   */
  private final Provider<RequestManager> requestManagerProvider;
  private final Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider;
  /**
   * These two Cursor providers differ in their type argument, AppSettings.State versus
   * AccessSettings.State, so a swap between them fails to compile. That is unlike the String pair
   * and the SharedPreferences pair, which compile either way.
   */
  private final Provider<Cursor<AppSettings.State>> settingStateCursorProvider;
  private final Provider<Cursor<AccessSettings.State>> accessStateCursorProvider;
  private final Provider<NavigationProvider> appNavigationProvider;

  public DetailsActivity_MembersInjector(
      Provider<String> eventIdProvider,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<String> appIdProvider,
      Provider<HoustonProvider> mHoustonProvider,
      Provider<AppConfigsProvider> appConfigsProvider,
      Provider<BriefcaseHelper> mBriefcaseHelperProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<SharedPreferences> mEventSharedPreferencesProvider,
      Provider<SharedPreferences> mAppSharedPreferencesProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider,
      Provider<Cursor<AppSettings.State>> settingStateCursorProvider,
      Provider<Cursor<AccessSettings.State>> accessStateCursorProvider,
      Provider<NavigationProvider> appNavigationProvider) {  
    // Assertions are active only when enabled at runtime. Otherwise a null provider passes through
    // and only surfaces when injectMembers reaches it.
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
    assert requestManagerProvider != null;
    this.requestManagerProvider = requestManagerProvider;
    assert mProfileReactiveDatasetProvider != null;
    this.mProfileReactiveDatasetProvider = mProfileReactiveDatasetProvider;
    assert settingStateCursorProvider != null;
    this.settingStateCursorProvider = settingStateCursorProvider;
    assert accessStateCursorProvider != null;
    this.accessStateCursorProvider = accessStateCursorProvider;
    assert appNavigationProvider != null;
    this.appNavigationProvider = appNavigationProvider;
  }

  /**
   * The constructor receives all fifteen providers positionally in this order. Adding a dependency
   * means inserting it at the same position in the fields, the constructor, create and the call
   * below.
   */
  public static MembersInjector<DetailsActivity> create(
      Provider<String> eventIdProvider,
      Provider<AppMetadataHelper> mAppMetadataHelperProvider,
      Provider<KeenHelper> mKeenHelperProvider,
      Provider<String> appIdProvider,
      Provider<HoustonProvider> mHoustonProvider,
      Provider<AppConfigsProvider> appConfigsProvider,
      Provider<BriefcaseHelper> mBriefcaseHelperProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider,
      Provider<SharedPreferences> mEventSharedPreferencesProvider,
      Provider<SharedPreferences> mAppSharedPreferencesProvider,
      Provider<RequestManager> requestManagerProvider,
      Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider,
      Provider<Cursor<AppSettings.State>> settingStateCursorProvider,
      Provider<Cursor<AccessSettings.State>> accessStateCursorProvider,
      Provider<NavigationProvider> appNavigationProvider) {  
      return new DetailsActivity_MembersInjector(eventIdProvider, mAppMetadataHelperProvider, mKeenHelperProvider, appIdProvider, mHoustonProvider, appConfigsProvider, mBriefcaseHelperProvider, appColorsCursorProvider, mEventSharedPreferencesProvider, mAppSharedPreferencesProvider, requestManagerProvider, mProfileReactiveDatasetProvider, settingStateCursorProvider, accessStateCursorProvider, appNavigationProvider);
  }

  @Override
  public void injectMembers(DetailsActivity instance) {
    // A null activity is rejected before any provider is read, so no get() call runs on a failed
    // injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventId = eventIdProvider.get();
    ((BaseActivity) instance).mAppMetadataHelper = mAppMetadataHelperProvider.get();
    BaseActivity_MembersInjector.injectMKeenHelper(instance, mKeenHelperProvider);
    instance.appId = appIdProvider.get();
    BaseAppActivity_MembersInjector.injectMHoustonProvider(instance, mHoustonProvider);
    BaseAppActivity_MembersInjector.injectAppConfigsProvider(instance, appConfigsProvider);
    BaseAppActivity_MembersInjector.injectMBriefcaseHelper(instance, mBriefcaseHelperProvider);
    BaseAppActivity_MembersInjector.injectAppColorsCursor(instance, appColorsCursorProvider);
    BaseAppActivity_MembersInjector.injectMEventSharedPreferences(instance, mEventSharedPreferencesProvider);
    BaseAppActivity_MembersInjector.injectMAppSharedPreferences(instance, mAppSharedPreferencesProvider);
    // The same field name is written again, with a second get() call, through the DetailsActivity
    // static type. This targets the nearest declaration visible from DetailsActivity; it is a
    // separate field from the one written above only if some subclass redeclares it.
    instance.mAppMetadataHelper = mAppMetadataHelperProvider.get();
    // These five fields are assigned only after every BaseActivity and BaseAppActivity step, so
    // none of them is set while those base helpers run.
    instance.requestManager = requestManagerProvider.get();
    instance.profileReactiveDataset = mProfileReactiveDatasetProvider.get();
    instance.settingStateCursor = settingStateCursorProvider.get();
    instance.accessStateCursor = accessStateCursorProvider.get();
    instance.navigationProvider = appNavigationProvider.get();
    // The navigation drawer helpers run last and receive the same three providers already used
    // above. Whatever they write is therefore the state of the metadata helper, event id and app
    // id members once injectMembers returns.
    BaseNavigationDrawerActivity_MembersInjector.injectMAppMetadataHelper(instance, mAppMetadataHelperProvider);
    BaseNavigationDrawerActivity_MembersInjector.injectEventId(instance, eventIdProvider);
    BaseNavigationDrawerActivity_MembersInjector.injectAppId(instance, appIdProvider);
  }

}
