/*
 * Supplies the GlobalAppEpic built by Events.UpcomingEventsEpics.loadMoreUpcoming from one
 * ProtoEventsEpics. get() reads that dependency from upcominProtoEpicProvider and calls the module
 * method. create() builds the factory, and proxyLoadMoreUpcoming() invokes the module method with
 * an instance already held by the caller.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.GlobalAppEpic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Events_UpcomingEventsEpics_LoadMoreUpcomingFactory implements Factory<GlobalAppEpic> {
  private final Events.UpcomingEventsEpics module;

  private final Provider<Events.ProtoEventsEpics> upcominProtoEpicProvider;

  public Events_UpcomingEventsEpics_LoadMoreUpcomingFactory(Events.UpcomingEventsEpics module, Provider<Events.ProtoEventsEpics> upcominProtoEpicProvider) {
    this.module = module;
    this.upcominProtoEpicProvider = upcominProtoEpicProvider;
  }

  @Override
  public GlobalAppEpic get() {
    // The provider is queried on each get(), and if loadMoreUpcoming returns null, this check
    // throws with the message instead of returning it.
    return Preconditions.checkNotNull(module.loadMoreUpcoming(upcominProtoEpicProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GlobalAppEpic> create(Events.UpcomingEventsEpics module, Provider<Events.ProtoEventsEpics> upcominProtoEpicProvider) {
    return new Events_UpcomingEventsEpics_LoadMoreUpcomingFactory(module, upcominProtoEpicProvider);
  }

  public static GlobalAppEpic proxyLoadMoreUpcoming(Events.UpcomingEventsEpics instance, Events.ProtoEventsEpics upcominProtoEpic) {
    return instance.loadMoreUpcoming(upcominProtoEpic);
  }
}
