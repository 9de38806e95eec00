/*
 * Builds the member injector for GuideActivity from eighteen providers, which the constructor and
 * create only store. Each injectMembers call walks the class chain from BaseActivity down to
 * GuideActivity. It assigns reachable fields straight from get() and hands the Keen helper and the
 * six BaseAppActivity fields, as providers, to the static helpers of BaseActivity_MembersInjector
 * and BaseAppActivity_MembersInjector. Callers must pass providers in the constructor's parameter
 * order, which the fields mirror.
 */
package com.brivivel.android.app.activities;

import android.content.SharedPreferences;

import com.brivivel.android.app.activities.base.BaseActivity;
import com.brivivel.android.app.activities.base.BaseActivity_MembersInjector;
import com.brivivel.android.app.activities.base.BaseAppActivity_MembersInjector;
import com.brivivel.android.app.data.reductor.AppSettings;
import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.HoustonProvider;
import com.brivivel.android.app.providers.ReminderHelper;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.datasets.NavigationProvider;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.providers.retroapi.management.RequestManager;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills every injected field of a GuideActivity: the BaseActivity and BaseAppActivity ones,
 * the shared details fields, then the reminder, settings and appearance fields. Values come from
 * the providers on each injectMembers call.
 */
public final class GuideActivity_MembersInjector implements MembersInjector<GuideActivity> {
  /**
   * Fields keep the constructor's parameter order, which is also the order injectMembers uses
   * them, except that mAppMetadataHelperProvider is read twice.
   */
  private final Provider<String> eventIdProvider;
  private final Provider<AppMetadataHelper> mAppMetadataHelperProvider;
  private final Provider<KeenHelper> mKeenHelperProvider;
  private final Provider<String> appIdProvider;
  private final Provider<HoustonProvider> mHoustonProvider;
  /**
   * appConfigsProvider names a Provider<AppConfigsProvider>; it is handed on whole to
   * BaseAppActivity_MembersInjector rather than read here.
   */
  private final Provider<AppConfigsProvider> appConfigsProvider;
  private final Provider<BriefcaseHelper> mBriefcaseHelperProvider;
  /**
   * This Colors cursor belongs to BaseAppActivity; the appearance State cursor at the end of this
   * list is GuideActivity's own field.
   */
  private final Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider;
  /**
   * The event preferences provider goes to injectMEventSharedPreferences and the app one to
   * injectMAppSharedPreferences.
   */
  private final Provider<SharedPreferences> mEventSharedPreferencesProvider;
  private final Provider<SharedPreferences> mAppSharedPreferencesProvider;
  /**
   * The five providers from here through appNavigationProvider fill BaseMainActivity's protected
   * fields.
   */
  private final Provider<RequestManager> requestManagerProvider;
  private final Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider;
  private final Provider<Cursor<AppSettings.State>> settingStateCursorProvider;
  private final Provider<Cursor<AccessSettings.State>> accessStateCursorProvider;
  /**
   * Fills the field named navigationProvider, not a field named after this provider.
   */
  private final Provider<NavigationProvider> appNavigationProvider;
  /**
   * The last three fill GuideActivity's package-private fields, which this class can assign
   * directly only because it sits in the same package.
   */
  private final Provider<ReminderHelper> mReminderHelperProvider;
  private final Provider<AppSettingsProvider> settingsProvider;
  private final Provider<Cursor<AppearanceSettings.State>> appearanceCursorProvider;

  /**
   * Stores each provider and calls no get(), so no dependency is built until injectMembers runs.
   */
  public GuideActivity_MembersInjector(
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
      Provider<NavigationProvider> appNavigationProvider,
      Provider<ReminderHelper> mReminderHelperProvider,
      Provider<AppSettingsProvider> settingsProvider,
      Provider<Cursor<AppearanceSettings.State>> appearanceCursorProvider) {  
    // This only guards when assertions are enabled. Otherwise a null provider is stored and fails
    // at the first get() during injection.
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
    assert mReminderHelperProvider != null;
    this.mReminderHelperProvider = mReminderHelperProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert appearanceCursorProvider != null;
    this.appearanceCursorProvider = appearanceCursorProvider;
  }

  /**
   * Order must match the constructor exactly. The two String and two SharedPreferences providers
   * can be swapped without a compile error. The three Cursor providers differ in type argument, so
   * mixing those up is caught at compile time.
   */
  public static MembersInjector<GuideActivity> create(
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
      Provider<NavigationProvider> appNavigationProvider,
      Provider<ReminderHelper> mReminderHelperProvider,
      Provider<AppSettingsProvider> settingsProvider,
      Provider<Cursor<AppearanceSettings.State>> appearanceCursorProvider) {  
      // Delegates straight to the constructor; nothing is cached, so each create call returns a
      // new injector.
      return new GuideActivity_MembersInjector(eventIdProvider, mAppMetadataHelperProvider, mKeenHelperProvider, appIdProvider, mHoustonProvider, appConfigsProvider, mBriefcaseHelperProvider, appColorsCursorProvider, mEventSharedPreferencesProvider, mAppSharedPreferencesProvider, requestManagerProvider, mProfileReactiveDatasetProvider, settingStateCursorProvider, accessStateCursorProvider, appNavigationProvider, mReminderHelperProvider, settingsProvider, appearanceCursorProvider);
  }

  /**
   * Runs once per activity instance; each field costs one get() call, and an exception from any
   * provider stops the sequence at that field.
   */
  @Override
  public void injectMembers(GuideActivity instance) {
    // This check is explicit so it holds with assertions off.
    if (instance == null) {
      // Thrown before any get(), so a null instance leaves every provider untouched.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // eventId is read once here and written directly, so the field must stay visible to this
    // package.
    instance.eventId = eventIdProvider.get();
    ((BaseActivity) instance).mAppMetadataHelper = mAppMetadataHelperProvider.get();
    // The Keen helper goes through BaseActivity_MembersInjector, which receives the provider
    // itself rather than a value fetched here.
    BaseActivity_MembersInjector.injectMKeenHelper(instance, mKeenHelperProvider);
    // appId is set right after the BaseActivity step, before any BaseAppActivity helper runs.
    instance.appId = appIdProvider.get();
    // Each BaseAppActivity helper receives a provider, so the matching get() runs inside the
    // helper, in the order listed.
    BaseAppActivity_MembersInjector.injectMHoustonProvider(instance, mHoustonProvider);
    BaseAppActivity_MembersInjector.injectAppConfigsProvider(instance, appConfigsProvider);
    BaseAppActivity_MembersInjector.injectMBriefcaseHelper(instance, mBriefcaseHelperProvider);
    BaseAppActivity_MembersInjector.injectAppColorsCursor(instance, appColorsCursorProvider);
    BaseAppActivity_MembersInjector.injectMEventSharedPreferences(instance, mEventSharedPreferencesProvider);
    BaseAppActivity_MembersInjector.injectMAppSharedPreferences(instance, mAppSharedPreferencesProvider);
    // This calls the provider again, so this field may hold a different object from the
    // BaseActivity one unless the provider is scoped.
    instance.mAppMetadataHelper = mAppMetadataHelperProvider.get();
    // From here BaseMainActivity's fields are set; its onStart reads accessStateCursor to watch
    // access and open AccessCodeActivity when access turns false.
    instance.requestManager = requestManagerProvider.get();
    // profileReactiveDataset comes from mProfileReactiveDatasetProvider; the m prefix is on the
    // provider only.
    instance.profileReactiveDataset = mProfileReactiveDatasetProvider.get();
    instance.settingStateCursor = settingStateCursorProvider.get();
    instance.accessStateCursor = accessStateCursorProvider.get();
    // appNavigationProvider fills navigationProvider, the last of the five BaseMainActivity
    // fields.
    instance.navigationProvider = appNavigationProvider.get();
    // These fields are set last. No BaseNavigationDrawerActivity step follows, so eventId and
    // appId keep the values assigned at the top of this method.
    instance.reminderHelper = mReminderHelperProvider.get();
    // Field and provider share the name settingsProvider: the right side is this injector's
    // Provider<AppSettingsProvider>, the left the activity's AppSettingsProvider value.
    instance.settingsProvider = settingsProvider.get();
    // Set last, so if any earlier provider throws, appearanceCursor stays unset.
    instance.appearanceCursor = appearanceCursorProvider.get();
  }

}
