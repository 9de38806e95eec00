/*
 * Supplies a Cursor<Home.State> to Dagger's object graph by passing the Cursor<BrivivelAppState>
 * from its provider into AppReductorModule.homeStateCursor. Each get() asks the provider again and
 * calls the module again, and a null result fails at once.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.BrivivelAppState;
import com.brivivel.android.app.data.reductor.meta.Home;
import com.yheriatovych.reductor.Cursor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppReductorModule_HomeStateCursorFactory
    implements Factory<Cursor<Home.State>> {
  private final AppReductorModule module;

  private final Provider<Cursor<BrivivelAppState>> metaCurosrProvider;

  public AppReductorModule_HomeStateCursorFactory(
      AppReductorModule module, Provider<Cursor<BrivivelAppState>> metaCurosrProvider) {
    this.module = module;
    this.metaCurosrProvider = metaCurosrProvider;
  }

  @Override
  public Cursor<Home.State> get() {
    // The null check turns a null from the module into an immediate NullPointerException carrying
    // this message, not a failure later where the cursor is used.
    return Preconditions.checkNotNull(
        module.homeStateCursor(metaCurosrProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Cursor<Home.State>> create(
      AppReductorModule module, Provider<Cursor<BrivivelAppState>> metaCurosrProvider) {
    return new AppReductorModule_HomeStateCursorFactory(module, metaCurosrProvider);
  }

  /** Proxies {@link AppReductorModule#homeStateCursor(Cursor)}. */
  public static Cursor<Home.State> proxyHomeStateCursor(
      AppReductorModule instance, Cursor<BrivivelAppState> store) {
    // Unlike get(), this calls the module directly with a cursor the caller already holds and
    // applies no null check.
    return instance.homeStateCursor(store);
  }
}
