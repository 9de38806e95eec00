/*
 * Sets the ten injected fields of FavoritesFragment from ten providers, either all at once through
 * injectMembers or one at a time through the static setters. The providers are fixed at
 * construction and shared by every injection this instance performs. Each injection calls get on
 * each provider once, so whether fragments share objects depends on how each provider is scoped.
 */
package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.data.reductor.meta.Briefcases;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.brivivel.android.app.widget.controller.FollowBookmarkController;
import com.brivivel.android.app.widget.controller.SessionReminderController;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector, so a component can hand it a FavoritesFragment and have all
 * fields filled in one call.
 */
public final class FavoritesFragment_MembersInjector implements MembersInjector<FavoritesFragment> {
  private final Provider<KeenHelper> keenHelperProvider;

  private final Provider<ProfileReactiveDataset> profileReactiveDatasetProvider;

  private final Provider<AppMetadataHelper> appMetadataHelperProvider;

  /**
   * The event id arrives as a plain String provider, so which event it names depends entirely on
   * the binding that supplies it.
   */
  private final Provider<String> briefcaseEventIdProvider;

  private final Provider<BriefcaseHelper> briefcaseHelperProvider;

  /**
   * Feeds the field named bookmarkController; the provider and field names differ, so a search by
   * one name misses the other.
   */
  private final Provider<FollowBookmarkController> followBookmarkControllerProvider;

  private final Provider<SessionReminderController> sessionReminderControllerProvider;

  private final Provider<Cursor<HubSettings>> hubSettingsCursorProvider;

  /**
   * Shares its name with the fragment's appConfigsProvider field but holds a Provider of that
   * object, unwrapped by get at injection.
   */
  private final Provider<AppConfigsProvider> appConfigsProvider;

  private final Provider<Cursor<Briefcases.State>> briefcasesStateCursorProvider;

  public FavoritesFragment_MembersInjector(Provider<KeenHelper> keenHelperProvider, Provider<ProfileReactiveDataset> profileReactiveDatasetProvider, Provider<AppMetadataHelper> appMetadataHelperProvider, Provider<String> briefcaseEventIdProvider, Provider<BriefcaseHelper> briefcaseHelperProvider, Provider<FollowBookmarkController> followBookmarkControllerProvider, Provider<SessionReminderController> sessionReminderControllerProvider, Provider<Cursor<HubSettings>> hubSettingsCursorProvider, Provider<AppConfigsProvider> appConfigsProvider, Provider<Cursor<Briefcases.State>> briefcasesStateCursorProvider) {
    // The non-null checks are Java assertions, so they take effect only when assertions are
    // enabled for the runtime.
    assert keenHelperProvider != null;
    this.keenHelperProvider = keenHelperProvider;
    assert profileReactiveDatasetProvider != null;
    this.profileReactiveDatasetProvider = profileReactiveDatasetProvider;
    assert appMetadataHelperProvider != null;
    this.appMetadataHelperProvider = appMetadataHelperProvider;
    assert briefcaseEventIdProvider != null;
    this.briefcaseEventIdProvider = briefcaseEventIdProvider;
    assert briefcaseHelperProvider != null;
    this.briefcaseHelperProvider = briefcaseHelperProvider;
    assert followBookmarkControllerProvider != null;
    this.followBookmarkControllerProvider = followBookmarkControllerProvider;
    assert sessionReminderControllerProvider != null;
    this.sessionReminderControllerProvider = sessionReminderControllerProvider;
    assert hubSettingsCursorProvider != null;
    this.hubSettingsCursorProvider = hubSettingsCursorProvider;
    assert appConfigsProvider != null;
    this.appConfigsProvider = appConfigsProvider;
    assert briefcasesStateCursorProvider != null;
    this.briefcasesStateCursorProvider = briefcasesStateCursorProvider;
  }

  /**
   * Static factory returning the injector as its MembersInjector interface; it adds nothing beyond
   * the constructor.
   */
  public static MembersInjector<FavoritesFragment> create(Provider<KeenHelper> keenHelperProvider, Provider<ProfileReactiveDataset> profileReactiveDatasetProvider, Provider<AppMetadataHelper> appMetadataHelperProvider, Provider<String> briefcaseEventIdProvider, Provider<BriefcaseHelper> briefcaseHelperProvider, Provider<FollowBookmarkController> followBookmarkControllerProvider, Provider<SessionReminderController> sessionReminderControllerProvider, Provider<Cursor<HubSettings>> hubSettingsCursorProvider, Provider<AppConfigsProvider> appConfigsProvider, Provider<Cursor<Briefcases.State>> briefcasesStateCursorProvider) {
    return new FavoritesFragment_MembersInjector(keenHelperProvider, profileReactiveDatasetProvider, appMetadataHelperProvider, briefcaseEventIdProvider, briefcaseHelperProvider, followBookmarkControllerProvider, sessionReminderControllerProvider, hubSettingsCursorProvider, appConfigsProvider, briefcasesStateCursorProvider);
  }

  @Override
  public void injectMembers(FavoritesFragment instance) {
    // A null fragment is rejected up front with NullPointerException, before any provider is asked
    // for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If any provider's get throws, the fields after it stay unset, since nothing here catches.
    instance.keenHelper = keenHelperProvider.get();
    instance.profileReactiveDataset = profileReactiveDatasetProvider.get();
    instance.appMetadataHelper = appMetadataHelperProvider.get();
    instance.briefcaseEventId = briefcaseEventIdProvider.get();
    instance.briefcaseHelper = briefcaseHelperProvider.get();
    instance.bookmarkController = followBookmarkControllerProvider.get();
    instance.sessionReminderController = sessionReminderControllerProvider.get();
    instance.hubSettingsCursor = hubSettingsCursorProvider.get();
    // The fragment receives the AppConfigsProvider itself, which show later queries for the stage
    // config.
    instance.appConfigsProvider = appConfigsProvider.get();
    instance.briefcasesStateCursor = briefcasesStateCursorProvider.get();
  }

  /**
   * Each static setter fills one field from the provider passed in, independent of this injector's
   * stored providers, and needs no injector instance.
   */
  public static void injectKeenHelper(FavoritesFragment instance, Provider<KeenHelper> keenHelperProvider) {
    instance.keenHelper = keenHelperProvider.get();
  }

  public static void injectProfileReactiveDataset(FavoritesFragment instance, Provider<ProfileReactiveDataset> profileReactiveDatasetProvider) {
    instance.profileReactiveDataset = profileReactiveDatasetProvider.get();
  }

  public static void injectAppMetadataHelper(FavoritesFragment instance, Provider<AppMetadataHelper> appMetadataHelperProvider) {
    instance.appMetadataHelper = appMetadataHelperProvider.get();
  }

  /**
   * Like injectMembers, stores whatever String the provider returns, null included, without
   * checking it.
   */
  public static void injectBriefcaseEventId(FavoritesFragment instance, Provider<String> briefcaseEventIdProvider) {
    instance.briefcaseEventId = briefcaseEventIdProvider.get();
  }

  public static void injectBriefcaseHelper(FavoritesFragment instance, Provider<BriefcaseHelper> briefcaseHelperProvider) {
    instance.briefcaseHelper = briefcaseHelperProvider.get();
  }

  public static void injectBookmarkController(FavoritesFragment instance, Provider<FollowBookmarkController> followBookmarkControllerProvider) {
    instance.bookmarkController = followBookmarkControllerProvider.get();
  }

  public static void injectSessionReminderController(FavoritesFragment instance, Provider<SessionReminderController> sessionReminderControllerProvider) {
    instance.sessionReminderController = sessionReminderControllerProvider.get();
  }

  public static void injectHubSettingsCursor(FavoritesFragment instance, Provider<Cursor<HubSettings>> hubSettingsCursorProvider) {
    instance.hubSettingsCursor = hubSettingsCursorProvider.get();
  }

  public static void injectAppConfigsProvider(FavoritesFragment instance, Provider<AppConfigsProvider> appConfigsProvider) {
    instance.appConfigsProvider = appConfigsProvider.get();
  }

  /**
   * Last of the ten setters; together they cover the same fields injectMembers sets, in the same
   * order.
   */
  public static void injectBriefcasesStateCursor(FavoritesFragment instance, Provider<Cursor<Briefcases.State>> briefcasesStateCursorProvider) {
    instance.briefcasesStateCursor = briefcasesStateCursorProvider.get();
  }
}
