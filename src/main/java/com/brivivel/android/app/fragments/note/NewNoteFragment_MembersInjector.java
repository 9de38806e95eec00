/*
 * Assigns NewNoteFragment's briefcaseEventId, briefcaseHelper and appColorsCursor from three
 * Dagger providers. The constructor or create keeps the providers. injectMembers pulls one value
 * from each, and three static methods each set a single field.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewNoteFragment_MembersInjector implements MembersInjector<NewNoteFragment> {
  /**
   * Providers are kept rather than values, so each injection asks them again.
   */
  private final Provider<String> briefcaseEventIdProvider;

  private final Provider<BriefcaseHelper> briefcaseHelperProvider;

  /**
   * Its value goes to the fragment's appColorsCursor field, whose name differs from this
   * provider's.
   */
  private final Provider<Cursor<AppearanceSettings.Colors>> appearanceColorsCursorProvider;

  /**
   * The asserts check the providers only when Java assertions are enabled.
   */
  public NewNoteFragment_MembersInjector(Provider<String> briefcaseEventIdProvider, Provider<BriefcaseHelper> briefcaseHelperProvider, Provider<Cursor<AppearanceSettings.Colors>> appearanceColorsCursorProvider) {
    assert briefcaseEventIdProvider != null;
    this.briefcaseEventIdProvider = briefcaseEventIdProvider;
    assert briefcaseHelperProvider != null;
    this.briefcaseHelperProvider = briefcaseHelperProvider;
    assert appearanceColorsCursorProvider != null;
    this.appearanceColorsCursorProvider = appearanceColorsCursorProvider;
  }

  public static MembersInjector<NewNoteFragment> create(Provider<String> briefcaseEventIdProvider, Provider<BriefcaseHelper> briefcaseHelperProvider, Provider<Cursor<AppearanceSettings.Colors>> appearanceColorsCursorProvider) {
    return new NewNoteFragment_MembersInjector(briefcaseEventIdProvider, briefcaseHelperProvider, appearanceColorsCursorProvider);
  }

  /**
   * A null fragment throws before any provider is used. After that the three fields are set in
   * order: event id, helper, colours cursor.
   */
  @Override
  public void injectMembers(NewNoteFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.briefcaseEventId = briefcaseEventIdProvider.get();
    instance.briefcaseHelper = briefcaseHelperProvider.get();
    instance.appColorsCursor = appearanceColorsCursorProvider.get();
  }

  /**
   * These static setters skip the null check, so a null fragment fails with a plain
   * NullPointerException at the assignment.
   */
  public static void injectBriefcaseEventId(NewNoteFragment instance, Provider<String> briefcaseEventIdProvider) {
    instance.briefcaseEventId = briefcaseEventIdProvider.get();
  }

  public static void injectBriefcaseHelper(NewNoteFragment instance, Provider<BriefcaseHelper> briefcaseHelperProvider) {
    instance.briefcaseHelper = briefcaseHelperProvider.get();
  }

  public static void injectAppColorsCursor(NewNoteFragment instance, Provider<Cursor<AppearanceSettings.Colors>> appearanceColorsCursorProvider) {
    instance.appColorsCursor = appearanceColorsCursorProvider.get();
  }
}
