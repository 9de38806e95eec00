/*
 * Fills the four dependency fields of a ViewNoteFragment from javax.inject providers held since
 * construction. injectMembers sets all four in one pass and pulls a fresh value from each provider
 * on every call. Each static inject method sets one field from a provider the caller supplies, so
 * another injector can reuse it. The fields are written directly, so ViewNoteFragment must keep
 * them non-private and in this package.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.data.reductor.Attendees;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.persistance.BriefcaseHelper;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewNoteFragment_MembersInjector implements MembersInjector<ViewNoteFragment> {
  private final Provider<String> provideAppIdProvider;

  private final Provider<Cursor<Attendees.State>> attendeesStateCursorProvider;

  private final Provider<KeenHelper> keenHelperProvider;

  private final Provider<BriefcaseHelper> briefcaseHelperProvider;

  /**
   * The assert checks run only when Java assertions are enabled; otherwise a null provider is
   * stored and fails with a NullPointerException at its first get().
   */
  public ViewNoteFragment_MembersInjector(Provider<String> provideAppIdProvider, Provider<Cursor<Attendees.State>> attendeesStateCursorProvider, Provider<KeenHelper> keenHelperProvider, Provider<BriefcaseHelper> briefcaseHelperProvider) {
    assert provideAppIdProvider != null;
    this.provideAppIdProvider = provideAppIdProvider;
    assert attendeesStateCursorProvider != null;
    this.attendeesStateCursorProvider = attendeesStateCursorProvider;
    assert keenHelperProvider != null;
    this.keenHelperProvider = keenHelperProvider;
    assert briefcaseHelperProvider != null;
    this.briefcaseHelperProvider = briefcaseHelperProvider;
  }

  public static MembersInjector<ViewNoteFragment> create(Provider<String> provideAppIdProvider, Provider<Cursor<Attendees.State>> attendeesStateCursorProvider, Provider<KeenHelper> keenHelperProvider, Provider<BriefcaseHelper> briefcaseHelperProvider) {
    return new ViewNoteFragment_MembersInjector(provideAppIdProvider, attendeesStateCursorProvider, keenHelperProvider, briefcaseHelperProvider);
  }

  @Override
  public void injectMembers(ViewNoteFragment instance) {
    // A null fragment is rejected with a NullPointerException before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() asks its provider anew, so whether fragments share one instance depends on the
    // provider's scope, not on this class.
    instance.appId = provideAppIdProvider.get();
    instance.attendeesStateCursor = attendeesStateCursorProvider.get();
    instance.keenHelper = keenHelperProvider.get();
    instance.briefcaseHelper = briefcaseHelperProvider.get();
  }

  public static void injectAppId(ViewNoteFragment instance, Provider<String> provideAppIdProvider) {
    instance.appId = provideAppIdProvider.get();
  }

  public static void injectAttendeesStateCursor(ViewNoteFragment instance, Provider<Cursor<Attendees.State>> attendeesStateCursorProvider) {
    instance.attendeesStateCursor = attendeesStateCursorProvider.get();
  }

  public static void injectKeenHelper(ViewNoteFragment instance, Provider<KeenHelper> keenHelperProvider) {
    instance.keenHelper = keenHelperProvider.get();
  }

  public static void injectBriefcaseHelper(ViewNoteFragment instance, Provider<BriefcaseHelper> briefcaseHelperProvider) {
    instance.briefcaseHelper = briefcaseHelperProvider.get();
  }
}
