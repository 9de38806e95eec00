/*
 * Adapts AppReductorModule.builderAppStateCursor to a Factory. Each get() fetches the global
 * cursor from its provider, maps it through the module, and rejects a null result. No mapped
 * cursor is kept, so every get() calls the module again. The static proxy gives the same call
 * without the provider or the null check.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.BuilderAppState;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.yheriatovych.reductor.Cursor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppReductorModule_BuilderAppStateCursorFactory implements Factory<Cursor<BuilderAppState>> {
  private final AppReductorModule module;
  /**
   * Read on every get(), so the mapped cursor always follows whatever cursor the provider
   * currently supplies.
   */
  private final Provider<Cursor<GlobalAppState>> metaStateCursorProvider;

  public AppReductorModule_BuilderAppStateCursorFactory(AppReductorModule module,
      Provider<Cursor<GlobalAppState>> metaStateCursorProvider) {  
    this.module = module;
    this.metaStateCursorProvider = metaStateCursorProvider;
  }

  @Override
  public Cursor<BuilderAppState> get() {  
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        module.builderAppStateCursor(metaStateCursorProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Cursor<BuilderAppState>> create(AppReductorModule module,
      Provider<Cursor<GlobalAppState>> metaStateCursorProvider) {  
    // Equivalent to the constructor, typed as the Factory interface.
    return new AppReductorModule_BuilderAppStateCursorFactory(module, metaStateCursorProvider);
  }

  /** Proxies {@link AppReductorModule#builderAppStateCursor(Cursor)}. */
  public static Cursor<BuilderAppState> proxyBuilderAppStateCursor(AppReductorModule instance,
      Cursor<GlobalAppState> metaStateCursor) {
    // Direct call for callers that already hold the global cursor; no null check is applied here.
    return instance.builderAppStateCursor(metaStateCursor);
  }
}
