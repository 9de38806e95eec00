/*
 * Fills the seven dependency fields of NotesFragment from Dagger providers. The constructor or
 * create keeps one provider per field. injectMembers asks each provider once and assigns the
 * value, and one static setter per field does the same for that field alone.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.data.reductor.meta.Briefcases;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.brivivel.android.app.providers.datasets.AppConfigsProvider;
import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.utils.AppMetadataHelper;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotesFragment_MembersInjector implements MembersInjector<NotesFragment> {
  /**
   * One provider per NotesFragment field; the providers are kept rather than their values, so
   * every injection asks them anew.
   */
  private final Provider<BriefcaseHelper> briefcaseHelperProvider;

  private final Provider<AppMetadataHelper> appMetadataHelperProvider;

  private final Provider<ProfileReactiveDataset> profileReactiveDatasetProvider;

  /**
   * Gives the plain String put into briefcaseEventId; which String that is depends on whoever
   * passes this provider in.
   */
  private final Provider<String> briefcaseEventIdProvider;

  /**
   * Named without the Provider suffix, but it is the provider for the fragment's
   * appConfigsProvider field.
   */
  private final Provider<AppConfigsProvider> appConfigsProvider;

  private final Provider<Cursor<HubSettings>> hubSettingsCursorProvider;

  private final Provider<Cursor<Briefcases.State>> briefcasesStateCursorProvider;

  /**
   * Arguments follow the field order; the asserts reject a null provider only when Java assertions
   * are on.
   */
  public NotesFragment_MembersInjector(Provider<BriefcaseHelper> briefcaseHelperProvider, Provider<AppMetadataHelper> appMetadataHelperProvider, Provider<ProfileReactiveDataset> profileReactiveDatasetProvider, Provider<String> briefcaseEventIdProvider, Provider<AppConfigsProvider> appConfigsProvider, Provider<Cursor<HubSettings>> hubSettingsCursorProvider, Provider<Cursor<Briefcases.State>> briefcasesStateCursorProvider) {
    assert briefcaseHelperProvider != null;
    this.briefcaseHelperProvider = briefcaseHelperProvider;
    assert appMetadataHelperProvider != null;
    this.appMetadataHelperProvider = appMetadataHelperProvider;
    assert profileReactiveDatasetProvider != null;
    this.profileReactiveDatasetProvider = profileReactiveDatasetProvider;
    assert briefcaseEventIdProvider != null;
    this.briefcaseEventIdProvider = briefcaseEventIdProvider;
    assert appConfigsProvider != null;
    this.appConfigsProvider = appConfigsProvider;
    assert hubSettingsCursorProvider != null;
    this.hubSettingsCursorProvider = hubSettingsCursorProvider;
    assert briefcasesStateCursorProvider != null;
    this.briefcasesStateCursorProvider = briefcasesStateCursorProvider;
  }

  /**
   * Static factory with the same arguments as the constructor, returned as the MembersInjector
   * interface.
   */
  public static MembersInjector<NotesFragment> create(Provider<BriefcaseHelper> briefcaseHelperProvider, Provider<AppMetadataHelper> appMetadataHelperProvider, Provider<ProfileReactiveDataset> profileReactiveDatasetProvider, Provider<String> briefcaseEventIdProvider, Provider<AppConfigsProvider> appConfigsProvider, Provider<Cursor<HubSettings>> hubSettingsCursorProvider, Provider<Cursor<Briefcases.State>> briefcasesStateCursorProvider) {
    return new NotesFragment_MembersInjector(briefcaseHelperProvider, appMetadataHelperProvider, profileReactiveDatasetProvider, briefcaseEventIdProvider, appConfigsProvider, hubSettingsCursorProvider, briefcasesStateCursorProvider);
  }

  /**
   * A null fragment throws with a message before any provider is used; the seven fields are then
   * set in declaration order.
   */
  @Override
  public void injectMembers(NotesFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.briefcaseHelper = briefcaseHelperProvider.get();
    instance.appMetadataHelper = appMetadataHelperProvider.get();
    instance.profileReactiveDataset = profileReactiveDatasetProvider.get();
    instance.briefcaseEventId = briefcaseEventIdProvider.get();
    instance.appConfigsProvider = appConfigsProvider.get();
    instance.hubSettingsCursor = hubSettingsCursorProvider.get();
    instance.briefcasesStateCursor = briefcasesStateCursorProvider.get();
  }

  /**
   * The static setters skip the null check, so a null fragment fails on the assignment after get()
   * has run.
   */
  public static void injectBriefcaseHelper(NotesFragment instance, Provider<BriefcaseHelper> briefcaseHelperProvider) {
    instance.briefcaseHelper = briefcaseHelperProvider.get();
  }

  public static void injectAppMetadataHelper(NotesFragment instance, Provider<AppMetadataHelper> appMetadataHelperProvider) {
    instance.appMetadataHelper = appMetadataHelperProvider.get();
  }

  public static void injectProfileReactiveDataset(NotesFragment instance, Provider<ProfileReactiveDataset> profileReactiveDatasetProvider) {
    instance.profileReactiveDataset = profileReactiveDatasetProvider.get();
  }

  /**
   * Sets only briefcaseEventId and leaves the other fields as they are.
   */
  public static void injectBriefcaseEventId(NotesFragment instance, Provider<String> briefcaseEventIdProvider) {
    instance.briefcaseEventId = briefcaseEventIdProvider.get();
  }

  /**
   * The argument is the provider; the field receives the value it returns.
   */
  public static void injectAppConfigsProvider(NotesFragment instance, Provider<AppConfigsProvider> appConfigsProvider) {
    instance.appConfigsProvider = appConfigsProvider.get();
  }

  /**
   * The field receives the cursor object itself, not a state read from it.
   */
  public static void injectHubSettingsCursor(NotesFragment instance, Provider<Cursor<HubSettings>> hubSettingsCursorProvider) {
    instance.hubSettingsCursor = hubSettingsCursorProvider.get();
  }

  /**
   * Same single-field pattern, for the briefcases state cursor.
   */
  public static void injectBriefcasesStateCursor(NotesFragment instance, Provider<Cursor<Briefcases.State>> briefcasesStateCursorProvider) {
    instance.briefcasesStateCursor = briefcasesStateCursorProvider.get();
  }
}
