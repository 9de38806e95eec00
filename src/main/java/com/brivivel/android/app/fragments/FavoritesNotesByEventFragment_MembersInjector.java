/*
 * Writes the seven injected fields of FavoritesNotesByEventFragment from javax.inject Providers.
 * injectMembers sets all seven together. Each static inject method sets a single field from a
 * Provider passed in and leaves the other six as they were. Every assignment calls get() on its
 * Provider at that moment, so running injection again may hand the fragment new objects, depending
 * on how each Provider is bound.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.data.reductor.meta.Briefcases;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Providers are kept rather than values, so nothing is resolved until injectMembers runs.
 */
public final class FavoritesNotesByEventFragment_MembersInjector implements MembersInjector<FavoritesNotesByEventFragment> {
  private final Provider<String> appIdProvider;
  private final Provider<Boolean> isSingleProvider;
  private final Provider<BriefcaseHelper> briefcaseHelperProvider;
  private final Provider<AppMetadataHelper> appMetadataHelperProvider;
  private final Provider<ProfileReactiveDataset> profileReactiveDatasetProvider;
  private final Provider<Cursor<Briefcases.State>> briefcasesCursorProvider;
  private final Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider;

  /**
   * The asserts only fire when assertions are enabled. Without them, a null Provider is stored and
   * fails only when injection calls get() on it.
   */
  public FavoritesNotesByEventFragment_MembersInjector(
      Provider<String> appIdProvider,
      Provider<Boolean> isSingleProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider,
      Provider<ProfileReactiveDataset> profileReactiveDatasetProvider,
      Provider<Cursor<Briefcases.State>> briefcasesCursorProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider) {
    assert appIdProvider != null;
    this.appIdProvider = appIdProvider;
    assert isSingleProvider != null;
    this.isSingleProvider = isSingleProvider;
    assert briefcaseHelperProvider != null;
    this.briefcaseHelperProvider = briefcaseHelperProvider;
    assert appMetadataHelperProvider != null;
    this.appMetadataHelperProvider = appMetadataHelperProvider;
    assert profileReactiveDatasetProvider != null;
    this.profileReactiveDatasetProvider = profileReactiveDatasetProvider;
    assert briefcasesCursorProvider != null;
    this.briefcasesCursorProvider = briefcasesCursorProvider;
    assert appColorsCursorProvider != null;
    this.appColorsCursorProvider = appColorsCursorProvider;
  }

  /**
   * The arguments follow the constructor's order. All seven Provider types differ, including the
   * two cursors, which differ only in their state type, so the compiler rejects any swapped pair.
   */
  public static MembersInjector<FavoritesNotesByEventFragment> create(
      Provider<String> appIdProvider,
      Provider<Boolean> isSingleProvider,
      Provider<BriefcaseHelper> briefcaseHelperProvider,
      Provider<AppMetadataHelper> appMetadataHelperProvider,
      Provider<ProfileReactiveDataset> profileReactiveDatasetProvider,
      Provider<Cursor<Briefcases.State>> briefcasesCursorProvider,
      Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider) {
    return new FavoritesNotesByEventFragment_MembersInjector(appIdProvider, isSingleProvider, briefcaseHelperProvider, appMetadataHelperProvider, profileReactiveDatasetProvider, briefcasesCursorProvider, appColorsCursorProvider);
  }

  /**
   * Rejects a null fragment before asking any Provider for a value. The fields are then assigned
   * in order, so if a Provider throws, the fields before it are set and the ones after it are not.
   */
  @Override
  public void injectMembers(FavoritesNotesByEventFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // appId and isSingle come from Providers of plain String and Boolean, so the component's
    // bindings alone decide which values these are.
    instance.appId = appIdProvider.get();
    instance.isSingle = isSingleProvider.get();
    instance.briefcaseHelper = briefcaseHelperProvider.get();
    instance.appMetadataHelper = appMetadataHelperProvider.get();
    instance.profileReactiveDataset = profileReactiveDatasetProvider.get();
    instance.briefcasesCursor = briefcasesCursorProvider.get();
    instance.appColorsCursor = appColorsCursorProvider.get();
  }

  /**
   * Sets only appId; the other six fields keep whatever they held.
   */
  public static void injectAppId(FavoritesNotesByEventFragment instance, Provider<String> appIdProvider) {
    instance.appId = appIdProvider.get();
  }

  /**
   * isSingle is a boxed Boolean, so the Provider may leave it null.
   */
  public static void injectIsSingle(FavoritesNotesByEventFragment instance, Provider<Boolean> isSingleProvider) {
    instance.isSingle = isSingleProvider.get();
  }

  /**
   * Sets only the briefcase helper, which the fragment uses for both the briefcase stream and
   * pull-to-refresh syncing.
   */
  public static void injectBriefcaseHelper(FavoritesNotesByEventFragment instance, Provider<BriefcaseHelper> briefcaseHelperProvider) {
    instance.briefcaseHelper = briefcaseHelperProvider.get();
  }

  public static void injectAppMetadataHelper(FavoritesNotesByEventFragment instance, Provider<AppMetadataHelper> appMetadataHelperProvider) {
    instance.appMetadataHelper = appMetadataHelperProvider.get();
  }

  public static void injectProfileReactiveDataset(FavoritesNotesByEventFragment instance, Provider<ProfileReactiveDataset> profileReactiveDatasetProvider) {
    instance.profileReactiveDataset = profileReactiveDatasetProvider.get();
  }

  /**
   * Sets only the briefcases cursor; the colours cursor has its own method below.
   */
  public static void injectBriefcasesCursor(FavoritesNotesByEventFragment instance, Provider<Cursor<Briefcases.State>> briefcasesCursorProvider) {
    instance.briefcasesCursor = briefcasesCursorProvider.get();
  }

  /**
   * Sets only the colours cursor, which onViewCreated reads once to style the toolbar.
   */
  public static void injectAppColorsCursor(FavoritesNotesByEventFragment instance, Provider<Cursor<AppearanceSettings.Colors>> appColorsCursorProvider) {
    instance.appColorsCursor = appColorsCursorProvider.get();
  }
}
