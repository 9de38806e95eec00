/*
 * Builds EventsProvider instances for dependency injection. It stores six providers: the RPC API,
 * KeenHelper, the Reductor dispatcher and three state cursors. Each get() call asks every provider
 * once and passes the results to a new EventsProvider. The static create() is a plain shortcut for
 * the constructor, with the same argument order.
 */
package com.brivivel.android.app.providers.datasets;

import com.brivivel.android.app.data.reductor.meta.BrivivelAppState;
import com.brivivel.android.app.data.reductor.meta.BuilderAppState;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.yheriatovych.reductor.Cursor;
import com.yheriatovych.reductor.Dispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventsProvider_Factory implements Factory<EventsProvider> {
  private final Provider<RpcApi> rpcApiProvider;
  private final Provider<KeenHelper> keenHelperProvider;
  private final Provider<Dispatcher> dispatcherProvider;
  private final Provider<Cursor<GlobalAppState>> globalAppStateCursorProvider;
  private final Provider<Cursor<BuilderAppState>> builderAppStateCursorProvider;
  private final Provider<Cursor<BrivivelAppState>> brivivelAppStateCursorProvider;

  /**
   * The parameter order matches the field order and the EventsProvider constructor, so values pass
   * straight through without reordering.
   */
  public EventsProvider_Factory(
      Provider<RpcApi> rpcApiProvider,
      Provider<KeenHelper> keenHelperProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<Cursor<GlobalAppState>> globalAppStateCursorProvider,
      Provider<Cursor<BuilderAppState>> builderAppStateCursorProvider,
      Provider<Cursor<BrivivelAppState>> brivivelAppStateCursorProvider) {
    // The checks take effect only with assertions enabled; without them a null provider is stored
    // silently and fails at the first get().
    assert rpcApiProvider != null;
    this.rpcApiProvider = rpcApiProvider;
    assert keenHelperProvider != null;
    this.keenHelperProvider = keenHelperProvider;
    assert dispatcherProvider != null;
    this.dispatcherProvider = dispatcherProvider;
    assert globalAppStateCursorProvider != null;
    this.globalAppStateCursorProvider = globalAppStateCursorProvider;
    assert builderAppStateCursorProvider != null;
    this.builderAppStateCursorProvider = builderAppStateCursorProvider;
    assert brivivelAppStateCursorProvider != null;
    this.brivivelAppStateCursorProvider = brivivelAppStateCursorProvider;
  }

  @Override
  public EventsProvider get() {
    // Every call builds a new EventsProvider and calls each provider once. Argument order must
    // match the constructor: RPC API, KeenHelper, dispatcher, then the global, builder and
    // Brivivel state cursors.
    return new EventsProvider(
        rpcApiProvider.get(),
        keenHelperProvider.get(),
        dispatcherProvider.get(),
        globalAppStateCursorProvider.get(),
        builderAppStateCursorProvider.get(),
        brivivelAppStateCursorProvider.get());
  }

  /**
   * Returns a new factory each call; no instance is cached here, so each factory and each get() on
   * it yields a separate EventsProvider.
   */
  public static Factory<EventsProvider> create(
      Provider<RpcApi> rpcApiProvider,
      Provider<KeenHelper> keenHelperProvider,
      Provider<Dispatcher> dispatcherProvider,
      Provider<Cursor<GlobalAppState>> globalAppStateCursorProvider,
      Provider<Cursor<BuilderAppState>> builderAppStateCursorProvider,
      Provider<Cursor<BrivivelAppState>> brivivelAppStateCursorProvider) {
    return new EventsProvider_Factory(
        rpcApiProvider,
        keenHelperProvider,
        dispatcherProvider,
        globalAppStateCursorProvider,
        builderAppStateCursorProvider,
        brivivelAppStateCursorProvider);
  }
}
