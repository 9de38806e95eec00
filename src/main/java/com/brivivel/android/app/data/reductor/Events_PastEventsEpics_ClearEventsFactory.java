/*
 * Supplies the GlobalAppEpic built by Events.PastEventsEpics.clearEvents. On each get() it asks
 * its two providers, first for a ProtoEventsEpics and then for a Persister, and passes both to the
 * module method. The static create() builds the factory from a module and providers, while
 * proxyClearEvents() skips the providers and calls the module method with ready instances.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.GlobalAppEpic;
import com.brivivel.android.app.persistance.Persister;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Events_PastEventsEpics_ClearEventsFactory implements Factory<GlobalAppEpic> {
  private final Events.PastEventsEpics module;

  private final Provider<Events.ProtoEventsEpics> pastProtoEpicsProvider;

  private final Provider<Persister> persisterProvider;

  public Events_PastEventsEpics_ClearEventsFactory(Events.PastEventsEpics module, Provider<Events.ProtoEventsEpics> pastProtoEpicsProvider, Provider<Persister> persisterProvider) {
    this.module = module;
    this.pastProtoEpicsProvider = pastProtoEpicsProvider;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public GlobalAppEpic get() {
    // Both providers are queried on every call, so whether get() reuses one ProtoEventsEpics or
    // Persister depends on how those providers are scoped, not on this class.
    return Preconditions.checkNotNull(module.clearEvents(pastProtoEpicsProvider.get(), persisterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GlobalAppEpic> create(Events.PastEventsEpics module, Provider<Events.ProtoEventsEpics> pastProtoEpicsProvider, Provider<Persister> persisterProvider) {
    return new Events_PastEventsEpics_ClearEventsFactory(module, pastProtoEpicsProvider, persisterProvider);
  }

  public static GlobalAppEpic proxyClearEvents(Events.PastEventsEpics instance, Events.ProtoEventsEpics pastProtoEpics, Persister persister) {
    return instance.clearEvents(pastProtoEpics, persister);
  }
}
