/*
 * Builds an AttendeeInfoController for Dagger: get creates a new instance on every call and passes
 * it through the members injector, which fills the @Inject fields before the instance is returned.
 */
package com.brivivel.android.app.fragments.profiles;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AttendeeInfoController_Factory implements Factory<AttendeeInfoController> {
  private final MembersInjector<AttendeeInfoController> attendeeInfoControllerMembersInjector;

  public AttendeeInfoController_Factory(MembersInjector<AttendeeInfoController> attendeeInfoControllerMembersInjector) {
    assert attendeeInfoControllerMembersInjector != null;
    this.attendeeInfoControllerMembersInjector = attendeeInfoControllerMembersInjector;
  }

  @Override
  public AttendeeInfoController get() {
    // Injection happens before the instance leaves this method.
    return MembersInjectors.injectMembers(attendeeInfoControllerMembersInjector, new AttendeeInfoController());
  }

  public static Factory<AttendeeInfoController> create(MembersInjector<AttendeeInfoController> attendeeInfoControllerMembersInjector) {
    return new AttendeeInfoController_Factory(attendeeInfoControllerMembersInjector);
  }
}
