/*
 * Supplies the GlobalAppEpic built by Events.UpcomingEventsEpics.reloadUpcoming. get() takes a
 * ProtoEventsEpics from upcominProtoEpicProvider and passes it to the module method. create()
 * builds the factory from a module and provider, and proxyReloadUpcoming() calls the module method
 * directly with a ProtoEventsEpics the caller provides.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.GlobalAppEpic;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Events_UpcomingEventsEpics_ReloadUpcomingFactory implements Factory<GlobalAppEpic> {
  private final Events.UpcomingEventsEpics module;

  private final Provider<Events.ProtoEventsEpics> upcominProtoEpicProvider;

  public Events_UpcomingEventsEpics_ReloadUpcomingFactory(Events.UpcomingEventsEpics module, Provider<Events.ProtoEventsEpics> upcominProtoEpicProvider) {
    this.module = module;
    this.upcominProtoEpicProvider = upcominProtoEpicProvider;
  }

  @Override
  public GlobalAppEpic get() {
    // A fresh call to the provider happens on every get(), and a null epic from reloadUpcoming is
    // rejected with this message.
    return Preconditions.checkNotNull(module.reloadUpcoming(upcominProtoEpicProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GlobalAppEpic> create(Events.UpcomingEventsEpics module, Provider<Events.ProtoEventsEpics> upcominProtoEpicProvider) {
    return new Events_UpcomingEventsEpics_ReloadUpcomingFactory(module, upcominProtoEpicProvider);
  }

  public static GlobalAppEpic proxyReloadUpcoming(Events.UpcomingEventsEpics instance, Events.ProtoEventsEpics upcominProtoEpic) {
    return instance.reloadUpcoming(upcominProtoEpic);
  }
}
