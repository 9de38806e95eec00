/*
 * Supplies ReminderHelper instances for dependency injection, with one new instance for each call
 * to get.
 */
package com.brivivel.android.app.providers;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds through the no-arg constructor and then injects fields.
 */
public final class ReminderHelper_Factory implements Factory<ReminderHelper> {
  private final MembersInjector<ReminderHelper> membersInjector;

  public ReminderHelper_Factory(MembersInjector<ReminderHelper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ReminderHelper get() {
    // injectMembers returns the same instance after filling it, so the fields are set before any
    // caller sees the helper.
    return MembersInjectors.injectMembers(membersInjector, new ReminderHelper());
  }

  public static Factory<ReminderHelper> create(MembersInjector<ReminderHelper> membersInjector) {
    return new ReminderHelper_Factory(membersInjector);
  }
}
