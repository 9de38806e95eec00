/*
 * Supplies a Cursor<BrivivelApp.SearchState> by passing the app-wide Cursor<BrivivelAppState> from
 * its provider into AppReductorModule.searchStateCursor. get() repeats the provider lookup and
 * module call each time and throws NullPointerException if the module returns null.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.BrivivelApp;
import com.brivivel.android.app.data.reductor.meta.BrivivelAppState;
import com.yheriatovych.reductor.Cursor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppReductorModule_SearchStateCursorFactory
    implements Factory<Cursor<BrivivelApp.SearchState>> {
  private final AppReductorModule module;

  private final Provider<Cursor<BrivivelAppState>> metaCursorProvider;

  public AppReductorModule_SearchStateCursorFactory(
      AppReductorModule module, Provider<Cursor<BrivivelAppState>> metaCursorProvider) {
    this.module = module;
    this.metaCursorProvider = metaCursorProvider;
  }

  @Override
  public Cursor<BrivivelApp.SearchState> get() {
    return Preconditions.checkNotNull(
        module.searchStateCursor(metaCursorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Cursor<BrivivelApp.SearchState>> create(
      AppReductorModule module, Provider<Cursor<BrivivelAppState>> metaCursorProvider) {
    // Only stores the module and provider, so nothing is resolved until get() runs.
    return new AppReductorModule_SearchStateCursorFactory(module, metaCursorProvider);
  }

  /** Proxies {@link AppReductorModule#searchStateCursor(Cursor)}. */
  public static Cursor<BrivivelApp.SearchState> proxySearchStateCursor(
      AppReductorModule instance, Cursor<BrivivelAppState> store) {
    // Calls the module with a cursor the caller already holds and, unlike get(), applies no null
    // check.
    return instance.searchStateCursor(store);
  }
}
