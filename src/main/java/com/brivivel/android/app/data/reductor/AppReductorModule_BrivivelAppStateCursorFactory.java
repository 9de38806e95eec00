/*
 * Adapts AppReductorModule.brivivelAppStateCursor to a Factory. Each get() pulls the global cursor
 * from the provider, asks the module to map it, and rejects a null result. create builds the
 * factory from the same two inputs, and the static proxy calls the module method directly with a
 * cursor already in hand.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.BrivivelAppState;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.yheriatovych.reductor.Cursor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the BrivivelAppState cursor, derived from the global state cursor on each get() call.
 */
public final class AppReductorModule_BrivivelAppStateCursorFactory implements Factory<Cursor<BrivivelAppState>> {
  /**
   * Instance whose mapping method runs on every get(); the factory keeps no result of its own.
   */
  private final AppReductorModule module;
  private final Provider<Cursor<GlobalAppState>> metaStateCursorProvider;

  public AppReductorModule_BrivivelAppStateCursorFactory(AppReductorModule module,
      Provider<Cursor<GlobalAppState>> metaStateCursorProvider) {  
    this.module = module;
    this.metaStateCursorProvider = metaStateCursorProvider;
  }

  @Override
  public Cursor<BrivivelAppState> get() {  
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        module.brivivelAppStateCursor(metaStateCursorProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Cursor<BrivivelAppState>> create(AppReductorModule module,
      Provider<Cursor<GlobalAppState>> metaStateCursorProvider) {  
    // Same as the constructor; exposed as a static method returning the Factory interface.
    return new AppReductorModule_BrivivelAppStateCursorFactory(module, metaStateCursorProvider);
  }

  /** Proxies {@link AppReductorModule#brivivelAppStateCursor(Cursor)}. */
  public static Cursor<BrivivelAppState> proxyBrivivelAppStateCursor(AppReductorModule instance,
      Cursor<GlobalAppState> metaStateCursor) {
    // Calls the module directly with a given cursor, skipping both the provider and the null
    // check.
    return instance.brivivelAppStateCursor(metaStateCursor);
  }
}
