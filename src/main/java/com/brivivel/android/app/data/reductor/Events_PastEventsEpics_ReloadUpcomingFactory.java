/*
 * Supplies the GlobalAppEpic built by Events.PastEventsEpics.reloadUpcoming from one
 * ProtoEventsEpics. get() takes that dependency from the provider and calls the module method.
 * create() builds the factory, and proxyReloadUpcoming() calls the module method with a
 * ProtoEventsEpics already in hand.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.GlobalAppEpic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Events_PastEventsEpics_ReloadUpcomingFactory implements Factory<GlobalAppEpic> {
  private final Events.PastEventsEpics module;

  private final Provider<Events.ProtoEventsEpics> pastProtoEpicProvider;

  public Events_PastEventsEpics_ReloadUpcomingFactory(Events.PastEventsEpics module, Provider<Events.ProtoEventsEpics> pastProtoEpicProvider) {
    this.module = module;
    this.pastProtoEpicProvider = pastProtoEpicProvider;
  }

  @Override
  public GlobalAppEpic get() {
    // The provider is queried on each call, and a null epic from reloadUpcoming fails with this
    // message.
    return Preconditions.checkNotNull(module.reloadUpcoming(pastProtoEpicProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GlobalAppEpic> create(Events.PastEventsEpics module, Provider<Events.ProtoEventsEpics> pastProtoEpicProvider) {
    return new Events_PastEventsEpics_ReloadUpcomingFactory(module, pastProtoEpicProvider);
  }

  public static GlobalAppEpic proxyReloadUpcoming(Events.PastEventsEpics instance, Events.ProtoEventsEpics pastProtoEpic) {
    return instance.reloadUpcoming(pastProtoEpic);
  }
}
