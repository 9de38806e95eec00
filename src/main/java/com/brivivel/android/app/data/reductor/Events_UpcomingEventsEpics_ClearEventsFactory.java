/*
 * Supplies the GlobalAppEpic built by Events.UpcomingEventsEpics.clearEvents. Each get() requests
 * a ProtoEventsEpics and then a Persister from its providers and passes both to the module method.
 * The static create() wraps a module and providers in a new factory, while proxyClearEvents()
 * calls the module method directly with instances the caller supplies.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.GlobalAppEpic;
import com.brivivel.android.app.persistance.Persister;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Events_UpcomingEventsEpics_ClearEventsFactory implements Factory<GlobalAppEpic> {
  private final Events.UpcomingEventsEpics module;

  private final Provider<Events.ProtoEventsEpics> upcomingProtoEpicsProvider;

  private final Provider<Persister> persisterProvider;

  public Events_UpcomingEventsEpics_ClearEventsFactory(Events.UpcomingEventsEpics module, Provider<Events.ProtoEventsEpics> upcomingProtoEpicsProvider, Provider<Persister> persisterProvider) {
    this.module = module;
    this.upcomingProtoEpicsProvider = upcomingProtoEpicsProvider;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public GlobalAppEpic get() {
    // Both providers are asked on every call, so reuse of their instances depends on their
    // scoping, and a null result from clearEvents fails with this message.
    return Preconditions.checkNotNull(module.clearEvents(upcomingProtoEpicsProvider.get(), persisterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GlobalAppEpic> create(Events.UpcomingEventsEpics module, Provider<Events.ProtoEventsEpics> upcomingProtoEpicsProvider, Provider<Persister> persisterProvider) {
    return new Events_UpcomingEventsEpics_ClearEventsFactory(module, upcomingProtoEpicsProvider, persisterProvider);
  }

  public static GlobalAppEpic proxyClearEvents(Events.UpcomingEventsEpics instance, Events.ProtoEventsEpics upcomingProtoEpics, Persister persister) {
    return instance.clearEvents(upcomingProtoEpics, persister);
  }
}
