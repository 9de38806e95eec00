/*
 * Builds the Events.ProtoEventsEpics that Events.PastEventsEpics.pastProtoEpic makes from an
 * RpcApi. Its output is the type that the ClearEvents, LoadMoreUpcoming, ReloadUpcoming and
 * SaveLoadedEvents factories for PastEventsEpics take through their providers. get() fetches the
 * RpcApi and calls the module, and proxyPastProtoEpic() does the same without a provider.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Events_PastEventsEpics_PastProtoEpicFactory implements Factory<Events.ProtoEventsEpics> {
  private final Events.PastEventsEpics module;

  private final Provider<RpcApi> rpcApiProvider;

  public Events_PastEventsEpics_PastProtoEpicFactory(Events.PastEventsEpics module, Provider<RpcApi> rpcApiProvider) {
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public Events.ProtoEventsEpics get() {
    // A null from pastProtoEpic is rejected here rather than handed to dependent factories.
    return Preconditions.checkNotNull(module.pastProtoEpic(rpcApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Events.ProtoEventsEpics> create(Events.PastEventsEpics module, Provider<RpcApi> rpcApiProvider) {
    return new Events_PastEventsEpics_PastProtoEpicFactory(module, rpcApiProvider);
  }

  public static Events.ProtoEventsEpics proxyPastProtoEpic(Events.PastEventsEpics instance, RpcApi rpcApi) {
    return instance.pastProtoEpic(rpcApi);
  }
}
