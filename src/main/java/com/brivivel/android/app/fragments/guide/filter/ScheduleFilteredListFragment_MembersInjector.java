/*
 * Fills a ScheduleFilteredListFragment's keenHelper and sessionReminderController fields from two
 * Dagger providers. The constructor or create keeps the providers. injectMembers later asks each
 * provider once and assigns the value, and the two static methods do the same for one field each.
 */
package com.brivivel.android.app.fragments.guide.filter;

import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.widget.controller.SessionReminderController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleFilteredListFragment_MembersInjector implements MembersInjector<ScheduleFilteredListFragment> {
  private final Provider<KeenHelper> keenHelperProvider;

  private final Provider<SessionReminderController> sessionReminderControllerProvider;

  /**
   * The asserts reject a null provider only when Java assertions are enabled; otherwise the null
   * is stored and fails later at get().
   */
  public ScheduleFilteredListFragment_MembersInjector(Provider<KeenHelper> keenHelperProvider, Provider<SessionReminderController> sessionReminderControllerProvider) {
    assert keenHelperProvider != null;
    this.keenHelperProvider = keenHelperProvider;
    assert sessionReminderControllerProvider != null;
    this.sessionReminderControllerProvider = sessionReminderControllerProvider;
  }

  public static MembersInjector<ScheduleFilteredListFragment> create(Provider<KeenHelper> keenHelperProvider, Provider<SessionReminderController> sessionReminderControllerProvider) {
    return new ScheduleFilteredListFragment_MembersInjector(keenHelperProvider, sessionReminderControllerProvider);
  }

  @Override
  public void injectMembers(ScheduleFilteredListFragment instance) {
    // A null fragment gets a NullPointerException with a clear message before any provider is
    // asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.keenHelper = keenHelperProvider.get();
    instance.sessionReminderController = sessionReminderControllerProvider.get();
  }

  /**
   * Sets one field and skips the null check, so a null instance fails on the assignment after the
   * provider's get() has already run.
   */
  public static void injectKeenHelper(ScheduleFilteredListFragment instance, Provider<KeenHelper> keenHelperProvider) {
    instance.keenHelper = keenHelperProvider.get();
  }

  public static void injectSessionReminderController(ScheduleFilteredListFragment instance, Provider<SessionReminderController> sessionReminderControllerProvider) {
    instance.sessionReminderController = sessionReminderControllerProvider.get();
  }
}
