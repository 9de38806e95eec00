/*
 * Fills the three injected fields of a DayFragment, a configuration state cursor, a session
 * reminder controller and a KeenHelper, from Dagger providers kept since construction.
 * injectMembers rejects a null fragment and then takes one value from each provider in turn. Each
 * static inject method sets a single field from a provider passed in by the caller and does no
 * null check on the fragment.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.data.reductor.AppConfigs;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.widget.controller.SessionReminderController;
import com.yheriatovych.reductor.Cursor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DayFragment_MembersInjector implements MembersInjector<DayFragment> {
  private final Provider<Cursor<AppConfigs.State>> appConfigsStateCursorProvider;

  private final Provider<SessionReminderController> sessionReminderControllerProvider;

  private final Provider<KeenHelper> keenHelperProvider;

  public DayFragment_MembersInjector(Provider<Cursor<AppConfigs.State>> appConfigsStateCursorProvider, Provider<SessionReminderController> sessionReminderControllerProvider, Provider<KeenHelper> keenHelperProvider) {
    // These assert checks run only when Java assertions are enabled; with them off, a null
    // provider is stored and only fails later at get().
    assert appConfigsStateCursorProvider != null;
    this.appConfigsStateCursorProvider = appConfigsStateCursorProvider;
    assert sessionReminderControllerProvider != null;
    this.sessionReminderControllerProvider = sessionReminderControllerProvider;
    assert keenHelperProvider != null;
    this.keenHelperProvider = keenHelperProvider;
  }

  public static MembersInjector<DayFragment> create(Provider<Cursor<AppConfigs.State>> appConfigsStateCursorProvider, Provider<SessionReminderController> sessionReminderControllerProvider, Provider<KeenHelper> keenHelperProvider) {
    return new DayFragment_MembersInjector(appConfigsStateCursorProvider, sessionReminderControllerProvider, keenHelperProvider);
  }

  @Override
  public void injectMembers(DayFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() is called at injection time, so the fragment keeps whatever the provider returns
    // at that moment.
    instance.configCursor = appConfigsStateCursorProvider.get();
    instance.sessionReminderController = sessionReminderControllerProvider.get();
    instance.keenHelper = keenHelperProvider.get();
  }

  public static void injectConfigCursor(DayFragment instance, Provider<Cursor<AppConfigs.State>> appConfigsStateCursorProvider) {
    instance.configCursor = appConfigsStateCursorProvider.get();
  }

  public static void injectSessionReminderController(DayFragment instance, Provider<SessionReminderController> sessionReminderControllerProvider) {
    instance.sessionReminderController = sessionReminderControllerProvider.get();
  }

  public static void injectKeenHelper(DayFragment instance, Provider<KeenHelper> keenHelperProvider) {
    instance.keenHelper = keenHelperProvider.get();
  }
}
