/*
 * Builds the Events.ProtoEventsEpics that Events.UpcomingEventsEpics.upcomingProtoEpic makes from
 * an RpcApi. This is the type that the ClearEvents, LoadMoreUpcoming, ReloadUpcoming and
 * SaveLoadedEvents factories for UpcomingEventsEpics consume through their providers. get()
 * fetches the RpcApi and calls the module, and proxyUpcomingProtoEpic() does so without a
 * provider.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Events_UpcomingEventsEpics_UpcomingProtoEpicFactory implements Factory<Events.ProtoEventsEpics> {
  private final Events.UpcomingEventsEpics module;

  private final Provider<RpcApi> rpcApiProvider;

  public Events_UpcomingEventsEpics_UpcomingProtoEpicFactory(Events.UpcomingEventsEpics module, Provider<RpcApi> rpcApiProvider) {
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public Events.ProtoEventsEpics get() {
    // A null from upcomingProtoEpic is stopped here with this message instead of being passed on
    // to dependent factories.
    return Preconditions.checkNotNull(module.upcomingProtoEpic(rpcApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Events.ProtoEventsEpics> create(Events.UpcomingEventsEpics module, Provider<RpcApi> rpcApiProvider) {
    return new Events_UpcomingEventsEpics_UpcomingProtoEpicFactory(module, rpcApiProvider);
  }

  public static Events.ProtoEventsEpics proxyUpcomingProtoEpic(Events.UpcomingEventsEpics instance, RpcApi rpcApi) {
    return instance.upcomingProtoEpic(rpcApi);
  }
}
