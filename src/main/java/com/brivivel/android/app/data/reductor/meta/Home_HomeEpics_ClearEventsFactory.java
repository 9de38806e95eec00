/*
 * Supplies the clear-events epic for injection: get() fetches a Persister from the provider on
 * each call, passes it to HomeEpics.clearEvents, and rejects a null result with a
 * NullPointerException carrying the given message. create builds the factory.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.persistance.Persister;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Home_HomeEpics_ClearEventsFactory implements Factory<GlobalAppEpic> {
  private final Home.HomeEpics module;

  private final Provider<Persister> persisterProvider;

  public Home_HomeEpics_ClearEventsFactory(Home.HomeEpics module, Provider<Persister> persisterProvider) {  
    this.module = module;
    this.persisterProvider = persisterProvider;
  }

  @Override
  public GlobalAppEpic get() {  
    return Preconditions.checkNotNull(
    module.clearEvents(persisterProvider.get()), 
    "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GlobalAppEpic> create(Home.HomeEpics module, Provider<Persister> persisterProvider) {  
    return new Home_HomeEpics_ClearEventsFactory(module, persisterProvider);
  }

  /**
   * Calls the module method directly and skips the null check that get() performs.
   */
  public static GlobalAppEpic proxyClearEvents(Home.HomeEpics instance, Persister persister) {  
    return instance.clearEvents(persister);
  }
}
