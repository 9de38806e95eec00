/*
 * Sets the six injected fields of FavoritesNotesPagerFragment from six providers held since
 * construction, either all together in injectMembers or singly through the static setters. Each
 * injection calls get once per provider, and the static setters use the provider passed to them
 * instead of the stored ones.
 */
package com.brivivel.android.app.fragments.bookmarks;

import android.content.Context;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoritesNotesPagerFragment_MembersInjector implements MembersInjector<FavoritesNotesPagerFragment> {
  /**
   * Supplies the fragment's own context field, a separate field from the Context the fragment gets
   * from its host.
   */
  private final Provider<Context> getAppContextProvider;

  private final Provider<String> briefcaseEventIdProvider;

  private final Provider<BriefcaseHelper> briefcaseHelperProvider;

  private final Provider<AppConfigsProvider> appConfigsProvider;

  private final Provider<AppSettingsProvider> appSettingsProvider;

  /**
   * Stored under a different name than the field it fills, appColorsCursor, whose state colours
   * the toolbar and tabs in onViewCreated.
   */
  private final Provider<Cursor<AppearanceSettings.Colors>> appearanceColorsCursorProvider;

  public FavoritesNotesPagerFragment_MembersInjector(Provider<Context> getAppContextProvider, Provider<String> briefcaseEventIdProvider, Provider<BriefcaseHelper> briefcaseHelperProvider, Provider<AppConfigsProvider> appConfigsProvider, Provider<AppSettingsProvider> appSettingsProvider, Provider<Cursor<AppearanceSettings.Colors>> appearanceColorsCursorProvider) {
    // Assertion checks only; with assertions disabled a null provider is stored unchecked.
    assert getAppContextProvider != null;
    this.getAppContextProvider = getAppContextProvider;
    assert briefcaseEventIdProvider != null;
    this.briefcaseEventIdProvider = briefcaseEventIdProvider;
    assert briefcaseHelperProvider != null;
    this.briefcaseHelperProvider = briefcaseHelperProvider;
    assert appConfigsProvider != null;
    this.appConfigsProvider = appConfigsProvider;
    assert appSettingsProvider != null;
    this.appSettingsProvider = appSettingsProvider;
    assert appearanceColorsCursorProvider != null;
    this.appearanceColorsCursorProvider = appearanceColorsCursorProvider;
  }

  /**
   * Factory taking the same six providers in the same order as the constructor.
   */
  public static MembersInjector<FavoritesNotesPagerFragment> create(Provider<Context> getAppContextProvider, Provider<String> briefcaseEventIdProvider, Provider<BriefcaseHelper> briefcaseHelperProvider, Provider<AppConfigsProvider> appConfigsProvider, Provider<AppSettingsProvider> appSettingsProvider, Provider<Cursor<AppearanceSettings.Colors>> appearanceColorsCursorProvider) {
    return new FavoritesNotesPagerFragment_MembersInjector(getAppContextProvider, briefcaseEventIdProvider, briefcaseHelperProvider, appConfigsProvider, appSettingsProvider, appearanceColorsCursorProvider);
  }

  @Override
  public void injectMembers(FavoritesNotesPagerFragment instance) {
    // Rejects a null fragment before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order; an exception from one provider's get leaves the later
    // fields unset.
    instance.context = getAppContextProvider.get();
    instance.briefcaseEventId = briefcaseEventIdProvider.get();
    instance.briefcaseHelper = briefcaseHelperProvider.get();
    instance.appConfigsProvider = appConfigsProvider.get();
    instance.appSettingsProvider = appSettingsProvider.get();
    // appColorsCursor must be set before onViewCreated, which reads its state without a null
    // check.
    instance.appColorsCursor = appearanceColorsCursorProvider.get();
  }

  /**
   * Each static setter fills one field and can be called in any order, since none reads another
   * field.
   */
  public static void injectContext(FavoritesNotesPagerFragment instance, Provider<Context> getAppContextProvider) {
    instance.context = getAppContextProvider.get();
  }

  public static void injectBriefcaseEventId(FavoritesNotesPagerFragment instance, Provider<String> briefcaseEventIdProvider) {
    instance.briefcaseEventId = briefcaseEventIdProvider.get();
  }

  public static void injectBriefcaseHelper(FavoritesNotesPagerFragment instance, Provider<BriefcaseHelper> briefcaseHelperProvider) {
    instance.briefcaseHelper = briefcaseHelperProvider.get();
  }

  public static void injectAppConfigsProvider(FavoritesNotesPagerFragment instance, Provider<AppConfigsProvider> appConfigsProvider) {
    instance.appConfigsProvider = appConfigsProvider.get();
  }

  public static void injectAppSettingsProvider(FavoritesNotesPagerFragment instance, Provider<AppSettingsProvider> appSettingsProvider) {
    instance.appSettingsProvider = appSettingsProvider.get();
  }

  /**
   * Fills appColorsCursor, following the field name rather than the provider's.
   */
  public static void injectAppColorsCursor(FavoritesNotesPagerFragment instance, Provider<Cursor<AppearanceSettings.Colors>> appearanceColorsCursorProvider) {
    instance.appColorsCursor = appearanceColorsCursorProvider.get();
  }
}
