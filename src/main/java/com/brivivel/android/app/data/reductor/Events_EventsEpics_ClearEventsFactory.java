/*
 * Dagger factory for the personalized-list clear epic. get() asks the provider for a Persister,
 * passes it to EventsEpics.clearEvents on the held module, and throws NullPointerException with a
 * fixed message if that returns null. proxyClearEvents calls the same method directly.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.GlobalAppEpic;
import com.brivivel.android.app.persistance.Persister;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Events_EventsEpics_ClearEventsFactory implements Factory<GlobalAppEpic> {
  private final Events.EventsEpics module;

  private final Provider<Persister> persisterProvider;

  public Events_EventsEpics_ClearEventsFactory(Events.EventsEpics module, Provider<Persister> persisterProvider) {  
    this.module = module;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public GlobalAppEpic get() {  
    // The provider is queried on every get(), so each call builds a new epic.
    return Preconditions.checkNotNull(
        module.clearEvents(persisterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GlobalAppEpic> create(Events.EventsEpics module, Provider<Persister> persisterProvider) {  
    return new Events_EventsEpics_ClearEventsFactory(module, persisterProvider);
  }

  public static GlobalAppEpic proxyClearEvents(Events.EventsEpics instance, Persister persister) {  
    return instance.clearEvents(persister);
  }
}
