/*
 * Gives Dagger the AppStageEpic that UserAttendee.EpicsModule.clearAttendee builds from a
 * Persister. get() takes a Persister from its provider, passes it to the module and rejects a null
 * result. proxyClearAttendee makes the same call with a Persister the caller passes.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.persistance.Persister;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} implementation which delegates to {@link UserAttendee.EpicsModule#clearAttendee}. Each get() calls the
 * module again.
 */
public final class UserAttendee_EpicsModule_ClearAttendeeFactory implements Factory<AppStageEpic> {
  private final UserAttendee.EpicsModule module;

  /**
   * Queried again on each get(), so each epic is built from the Persister the provider returns at
   * that call.
   */
  private final Provider<Persister> persisterProvider;

  public UserAttendee_EpicsModule_ClearAttendeeFactory(UserAttendee.EpicsModule module, Provider<Persister> persisterProvider) {
    this.module = module;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public AppStageEpic get() {
    // A null epic fails here with a NullPointerException carrying the message, before it can be
    // injected.
    return Preconditions.checkNotNull(
        module.clearAttendee(persisterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppStageEpic> create(UserAttendee.EpicsModule module, Provider<Persister> persisterProvider) {
    return new UserAttendee_EpicsModule_ClearAttendeeFactory(module, persisterProvider);
  }

  /** Proxies {@link UserAttendee.EpicsModule#clearAttendee}. */
  public static AppStageEpic proxyClearAttendee(UserAttendee.EpicsModule instance, Persister persister) {
    // No null check on this path: whatever clearAttendee returns goes straight back to the caller.
    return instance.clearAttendee(persister);
  }
}
