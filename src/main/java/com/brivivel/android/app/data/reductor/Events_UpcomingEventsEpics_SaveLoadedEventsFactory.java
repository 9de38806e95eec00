/*
 * Supplies the GlobalAppEpic built by Events.UpcomingEventsEpics.saveLoadedEvents, which takes a
 * ProtoEventsEpics and a Persister. get() asks the two providers in that order and passes the
 * results to the module method. create() builds the factory, and proxySaveLoadedEvents() skips the
 * providers and calls the module method with both dependencies supplied by the caller.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.GlobalAppEpic;
import com.brivivel.android.app.persistance.Persister;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Events_UpcomingEventsEpics_SaveLoadedEventsFactory implements Factory<GlobalAppEpic> {
  private final Events.UpcomingEventsEpics module;

  private final Provider<Events.ProtoEventsEpics> upcomingProtoEpicsProvider;

  private final Provider<Persister> persisterProvider;

  public Events_UpcomingEventsEpics_SaveLoadedEventsFactory(Events.UpcomingEventsEpics module, Provider<Events.ProtoEventsEpics> upcomingProtoEpicsProvider, Provider<Persister> persisterProvider) {
    this.module = module;
    this.upcomingProtoEpicsProvider = upcomingProtoEpicsProvider;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public GlobalAppEpic get() {
    // Left-to-right argument evaluation runs the ProtoEventsEpics provider first and the Persister
    // provider second; a null result from saveLoadedEvents fails here with this message.
    return Preconditions.checkNotNull(module.saveLoadedEvents(upcomingProtoEpicsProvider.get(), persisterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GlobalAppEpic> create(Events.UpcomingEventsEpics module, Provider<Events.ProtoEventsEpics> upcomingProtoEpicsProvider, Provider<Persister> persisterProvider) {
    return new Events_UpcomingEventsEpics_SaveLoadedEventsFactory(module, upcomingProtoEpicsProvider, persisterProvider);
  }

  public static GlobalAppEpic proxySaveLoadedEvents(Events.UpcomingEventsEpics instance, Events.ProtoEventsEpics upcomingProtoEpics, Persister persister) {
    return instance.saveLoadedEvents(upcomingProtoEpics, persister);
  }
}
