/*
 * Supplies a Dispatcher by passing an app id, an event id and another Dispatcher to
 * ReductorModule#provideDispatcher, which returns the same type it takes. Each get() reads all
 * three Providers again and rejects a null result with a NullPointerException.
 */
package com.brivivel.android.app.data.reductor;

import com.yheriatovych.reductor.Dispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} implementation which delegates to {@link ReductorModule#provideDispatcher}. Each get() calls the
 * module again.
 */
public final class ReductorModule_ProvideDispatcherFactory implements Factory<Dispatcher> {
  private final ReductorModule module;

  /**
   * appId and eventId share the type Provider<String>, so only their position in the constructor
   * tells them apart.
   */
  private final Provider<String> appIdProvider;

  private final Provider<String> eventIdProvider;

  /**
   * The Dispatcher handed to the module comes from this Provider; the one returned by get() is
   * whatever the module builds from it.
   */
  private final Provider<Dispatcher> dispatcherProvider;

  public ReductorModule_ProvideDispatcherFactory(ReductorModule module, Provider<String> appIdProvider, Provider<String> eventIdProvider, Provider<Dispatcher> dispatcherProvider) {
    this.module = module;
    this.appIdProvider = appIdProvider;
    this.eventIdProvider = eventIdProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public Dispatcher get() {
    return Preconditions.checkNotNull(
        module.provideDispatcher(appIdProvider.get(), eventIdProvider.get(), dispatcherProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Dispatcher> create(ReductorModule module, Provider<String> appIdProvider, Provider<String> eventIdProvider, Provider<Dispatcher> dispatcherProvider) {
    return new ReductorModule_ProvideDispatcherFactory(module, appIdProvider, eventIdProvider, dispatcherProvider);
  }

  /** Proxies {@link ReductorModule#provideDispatcher}. */
  public static Dispatcher proxyProvideDispatcher(ReductorModule instance, String appId, String eventId, Dispatcher dispatcher) {
    // Passes the arguments straight through to the module with no null check on the result.
    return instance.provideDispatcher(appId, eventId, dispatcher);
  }
}
