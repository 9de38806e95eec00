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

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * eventIdProvider and appIdProvider share the type Provider<String>, as do the two
   * SharedPreferences providers with their own type, so only argument position tells each pair
   * apart.
   */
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
  private final Provider<RequestManager> requestManagerProvider;
  private final Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider;
  /**
   * These two cursor providers differ in the Cursor's state type parameter, so swapping them at a
   * call site is a compile error, unlike swapping the String or SharedPreferences pairs.
   */
  private final Provider<Cursor<AppSettings.State>> settingStateCursorProvider;
  private final Provider<Cursor<AccessSettings.State>> accessStateCursorProvider;
  private final Provider<NavigationProvider> appNavigationProvider;

  public MainActivity_MembersInjector(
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
    // The null checks only run with JVM assertions enabled; otherwise a null provider is stored
    // silently.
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
   * Forwards all fifteen providers to the constructor in the same order; the first ten are the
   * same list, in the same order, that the full-screen and modal injectors take.
   */
  public static MembersInjector<MainActivity> create(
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
      return new MainActivity_MembersInjector(
          eventIdProvider,
          mAppMetadataHelperProvider,
          mKeenHelperProvider,
          appIdProvider,
          mHoustonProvider,
          appConfigsProvider,
          mBriefcaseHelperProvider,
          appColorsCursorProvider,
          mEventSharedPreferencesProvider,
          mAppSharedPreferencesProvider,
          requestManagerProvider,
          mProfileReactiveDatasetProvider,
          settingStateCursorProvider,
          accessStateCursorProvider,
          appNavigationProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Throwing before any assignment keeps a null call from leaving a partly filled activity.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // eventId is assigned here by direct access, and the same provider is handed again to the
    // BaseNavigationDrawerActivity helper at the end; appId follows the same pattern, so a field
    // of that name declared at another level can also receive a value.
    instance.eventId = eventIdProvider.get();
    // BaseActivity's own field, hidden by a field of the same name further down the hierarchy
    ((BaseActivity) instance).mAppMetadataHelper = mAppMetadataHelperProvider.get();
    BaseActivity_MembersInjector.injectMKeenHelper(instance, mKeenHelperProvider);
    instance.appId = appIdProvider.get();
    BaseAppActivity_MembersInjector.injectMHoustonProvider(instance, mHoustonProvider);
    BaseAppActivity_MembersInjector.injectAppConfigsProvider(instance, appConfigsProvider);
    BaseAppActivity_MembersInjector.injectMBriefcaseHelper(instance, mBriefcaseHelperProvider);
    BaseAppActivity_MembersInjector.injectAppColorsCursor(instance, appColorsCursorProvider);
    BaseAppActivity_MembersInjector.injectMEventSharedPreferences(instance, mEventSharedPreferencesProvider);
    BaseAppActivity_MembersInjector.injectMAppSharedPreferences(instance, mAppSharedPreferencesProvider);
    // A second get() on the metadata helper provider, this time for the field visible from
    // MainActivity's own type; for an unscoped binding, this field and the BaseActivity one set
    // above can hold different objects.
    instance.mAppMetadataHelper = mAppMetadataHelperProvider.get();
    // The MainActivity-level fields are set after all BaseActivity and BaseAppActivity helpers
    // have run, and before the drawer-level helpers.
    instance.requestManager = requestManagerProvider.get();
    instance.profileReactiveDataset = mProfileReactiveDatasetProvider.get();
    instance.settingStateCursor = settingStateCursorProvider.get();
    instance.accessStateCursor = accessStateCursorProvider.get();
    instance.navigationProvider = appNavigationProvider.get();
    // The drawer-level helpers run last and take the same three providers already used above, so
    // each of those values is requested from its provider once more per injection.
    BaseNavigationDrawerActivity_MembersInjector.injectMAppMetadataHelper(instance, mAppMetadataHelperProvider);
    BaseNavigationDrawerActivity_MembersInjector.injectEventId(instance, eventIdProvider);
    BaseNavigationDrawerActivity_MembersInjector.injectAppId(instance, appIdProvider);
  }
}
