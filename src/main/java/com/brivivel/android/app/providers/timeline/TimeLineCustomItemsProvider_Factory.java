/*
 * Provides TimeLineCustomItemsProvider instances for Dagger: each get() makes a fresh object
 * through the no-arg constructor, then has the members injector set its fields before returning
 * it.
 */
package com.brivivel.android.app.providers.timeline;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds through the no-arg constructor and then injects fields.
 */
public final class TimeLineCustomItemsProvider_Factory implements Factory<TimeLineCustomItemsProvider> {
  private final MembersInjector<TimeLineCustomItemsProvider> membersInjector;

  public TimeLineCustomItemsProvider_Factory(MembersInjector<TimeLineCustomItemsProvider> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public TimeLineCustomItemsProvider get() {
    // Fields are set before the object is handed out, so no caller gets it earlier; if the
    // injector throws, no instance is returned.
    return MembersInjectors.injectMembers(membersInjector, new TimeLineCustomItemsProvider());
  }

  public static Factory<TimeLineCustomItemsProvider> create(MembersInjector<TimeLineCustomItemsProvider> membersInjector) {
    return new TimeLineCustomItemsProvider_Factory(membersInjector);
  }
}
