/*
 * Supplies the GlobalAppEpic built by Events.EventsEpics.saveEvents to Dagger. Each get() takes a
 * Persister from its provider and passes it to the module method. The static create() wraps a
 * module and a provider in a new factory, and proxySaveEvents() calls the module method directly
 * with a Persister already in hand.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.GlobalAppEpic;
import com.brivivel.android.app.persistance.Persister;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Events_EventsEpics_SaveEventsFactory implements Factory<GlobalAppEpic> {
  private final Events.EventsEpics module;

  private final Provider<Persister> persisterProvider;

  public Events_EventsEpics_SaveEventsFactory(Events.EventsEpics module, Provider<Persister> persisterProvider) {
    this.module = module;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public GlobalAppEpic get() {
    // A null from saveEvents fails here with an exception carrying this message, so null never
    // reaches the object graph.
    return Preconditions.checkNotNull(module.saveEvents(persisterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GlobalAppEpic> create(Events.EventsEpics module, Provider<Persister> persisterProvider) {
    return new Events_EventsEpics_SaveEventsFactory(module, persisterProvider);
  }

  public static GlobalAppEpic proxySaveEvents(Events.EventsEpics instance, Persister persister) {
    return instance.saveEvents(persister);
  }
}
