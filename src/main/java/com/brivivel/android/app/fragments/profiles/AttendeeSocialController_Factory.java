/*
 * Builds AttendeeSocialController instances for Dagger. get creates a new controller with its
 * no-argument constructor, then runs the stored members injector over it to fill its @Inject
 * fields. This factory caches nothing, so every get returns a fresh controller.
 */
package com.brivivel.android.app.fragments.profiles;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AttendeeSocialController_Factory
        implements Factory<AttendeeSocialController> {
    private final MembersInjector<AttendeeSocialController> attendeeSocialControllerMembersInjector;

    public AttendeeSocialController_Factory(
            MembersInjector<AttendeeSocialController> attendeeSocialControllerMembersInjector) {
        assert attendeeSocialControllerMembersInjector != null;
        this.attendeeSocialControllerMembersInjector = attendeeSocialControllerMembersInjector;
    }

    @Override
    public AttendeeSocialController get() {
        // Injection happens right after construction, so the caller never receives a controller
        // with unfilled fields.
        return MembersInjectors.injectMembers(
                attendeeSocialControllerMembersInjector, new AttendeeSocialController());
    }

    public static Factory<AttendeeSocialController> create(
            MembersInjector<AttendeeSocialController> attendeeSocialControllerMembersInjector) {
        return new AttendeeSocialController_Factory(attendeeSocialControllerMembersInjector);
    }
}
