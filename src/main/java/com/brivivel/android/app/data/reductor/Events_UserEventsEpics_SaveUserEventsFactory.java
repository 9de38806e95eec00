/*
 * Gives the injection graph a GlobalAppEpic built by the module's saveUserEvents method from a
 * Persister. The Persister is fetched anew from its Provider on each request, and no result is
 * kept between calls.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.GlobalAppEpic;
import com.brivivel.android.app.persistance.Persister;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} implementation which delegates to {@link Events.UserEventsEpics#saveUserEvents}. Each get() calls the
 * module again.
 */
public final class Events_UserEventsEpics_SaveUserEventsFactory implements Factory<GlobalAppEpic> {
  private final Events.UserEventsEpics module;

  private final Provider<Persister> persisterProvider;

  public Events_UserEventsEpics_SaveUserEventsFactory(Events.UserEventsEpics module, Provider<Persister> persisterProvider) {
    this.module = module;
    this.persisterProvider = persisterProvider;
  }

  /**
   * A null from the module is turned into a NullPointerException with the message below, so get()
   * never returns null.
   */
  @Override
  public GlobalAppEpic get() {
    return Preconditions.checkNotNull(
        module.saveUserEvents(persisterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor, but returns the factory as the Factory interface for wiring
   * code.
   */
  public static Factory<GlobalAppEpic> create(Events.UserEventsEpics module, Provider<Persister> persisterProvider) {
    return new Events_UserEventsEpics_SaveUserEventsFactory(module, persisterProvider);
  }

  /** Proxies {@link Events.UserEventsEpics#saveUserEvents}. */
  public static GlobalAppEpic proxySaveUserEvents(Events.UserEventsEpics instance, Persister persister) {
    // Unlike get(), applies no null check, so a null from the module is returned as is.
    return instance.saveUserEvents(persister);
  }
}
