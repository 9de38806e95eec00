/*
 * Dagger factory for the personalized-list load epic. get() asks the provider for an RpcApi,
 * passes it to EventsEpics.loadEvents on the held module, and throws NullPointerException with a
 * fixed message on a null result. proxyLoadEvents skips the provider.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.GlobalAppEpic;
import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Events_EventsEpics_LoadEventsFactory implements Factory<GlobalAppEpic> {
  private final Events.EventsEpics module;

  private final Provider<RpcApi> rpcApiProvider;

  public Events_EventsEpics_LoadEventsFactory(Events.EventsEpics module, Provider<RpcApi> rpcApiProvider) {  
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public GlobalAppEpic get() {  
    // Each get() fetches the RpcApi again and builds a new epic.
    return Preconditions.checkNotNull(
        module.loadEvents(rpcApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GlobalAppEpic> create(Events.EventsEpics module, Provider<RpcApi> rpcApiProvider) {  
    return new Events_EventsEpics_LoadEventsFactory(module, rpcApiProvider);
  }

  public static GlobalAppEpic proxyLoadEvents(Events.EventsEpics instance, RpcApi rpcApi) {  
    return instance.loadEvents(rpcApi);
  }
}
