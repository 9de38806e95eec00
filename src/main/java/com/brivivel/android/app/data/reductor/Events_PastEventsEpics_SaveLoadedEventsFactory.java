/*
 * Supplies the GlobalAppEpic built by Events.PastEventsEpics.saveLoadedEvents, which needs both a
 * ProtoEventsEpics and a Persister. get() asks the two providers in that order and passes their
 * results to the module method. create() builds the factory, and proxySaveLoadedEvents() calls the
 * module method directly when both dependencies are already at hand.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.GlobalAppEpic;
import com.brivivel.android.app.persistance.Persister;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Events_PastEventsEpics_SaveLoadedEventsFactory implements Factory<GlobalAppEpic> {
  private final Events.PastEventsEpics module;

  private final Provider<Events.ProtoEventsEpics> pastProtoEpicsProvider;

  private final Provider<Persister> persisterProvider;

  public Events_PastEventsEpics_SaveLoadedEventsFactory(Events.PastEventsEpics module, Provider<Events.ProtoEventsEpics> pastProtoEpicsProvider, Provider<Persister> persisterProvider) {
    this.module = module;
    this.pastProtoEpicsProvider = pastProtoEpicsProvider;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public GlobalAppEpic get() {
    // Arguments are evaluated left to right, so the ProtoEventsEpics provider runs before the
    // Persister provider, and a null epic is rejected with this message.
    return Preconditions.checkNotNull(module.saveLoadedEvents(pastProtoEpicsProvider.get(), persisterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GlobalAppEpic> create(Events.PastEventsEpics module, Provider<Events.ProtoEventsEpics> pastProtoEpicsProvider, Provider<Persister> persisterProvider) {
    return new Events_PastEventsEpics_SaveLoadedEventsFactory(module, pastProtoEpicsProvider, persisterProvider);
  }

  public static GlobalAppEpic proxySaveLoadedEvents(Events.PastEventsEpics instance, Events.ProtoEventsEpics pastProtoEpics, Persister persister) {
    return instance.saveLoadedEvents(pastProtoEpics, persister);
  }
}
