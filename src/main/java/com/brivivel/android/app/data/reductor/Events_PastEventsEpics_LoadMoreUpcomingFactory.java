/*
 * Supplies the GlobalAppEpic built by Events.PastEventsEpics.loadMoreUpcoming, which needs only a
 * ProtoEventsEpics. get() pulls one from the provider and passes it to the module method. create()
 * builds the factory, and proxyLoadMoreUpcoming() calls the module method with an instance the
 * caller already holds.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.GlobalAppEpic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Events_PastEventsEpics_LoadMoreUpcomingFactory implements Factory<GlobalAppEpic> {
  private final Events.PastEventsEpics module;

  private final Provider<Events.ProtoEventsEpics> pastProtoEpicProvider;

  public Events_PastEventsEpics_LoadMoreUpcomingFactory(Events.PastEventsEpics module, Provider<Events.ProtoEventsEpics> pastProtoEpicProvider) {
    this.module = module;
    this.pastProtoEpicProvider = pastProtoEpicProvider;
  }

  @Override
  public GlobalAppEpic get() {
    // The provider is asked anew on every get(), and a null result from the module method is
    // rejected with this message.
    return Preconditions.checkNotNull(module.loadMoreUpcoming(pastProtoEpicProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GlobalAppEpic> create(Events.PastEventsEpics module, Provider<Events.ProtoEventsEpics> pastProtoEpicProvider) {
    return new Events_PastEventsEpics_LoadMoreUpcomingFactory(module, pastProtoEpicProvider);
  }

  public static GlobalAppEpic proxyLoadMoreUpcoming(Events.PastEventsEpics instance, Events.ProtoEventsEpics pastProtoEpic) {
    return instance.loadMoreUpcoming(pastProtoEpic);
  }
}
