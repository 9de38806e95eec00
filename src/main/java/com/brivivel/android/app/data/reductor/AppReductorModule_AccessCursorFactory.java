/*
 * Dagger factory that supplies a Cursor over AccessSettings.State by passing the global app-state
 * cursor to AppReductorModule.accessCursor. The global cursor comes from its own provider, so this
 * binding depends on the Cursor<GlobalAppState> binding being available. proxyAccessCursor calls
 * the module directly with a cursor the caller already has.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.AccessSettings;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.yheriatovych.reductor.Cursor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} implementation which delegates to {@link AppReductorModule#accessCursor}. Each get() calls the
 * module again.
 */
public final class AppReductorModule_AccessCursorFactory implements Factory<Cursor<AccessSettings.State>> {
  private final AppReductorModule module;

  private final Provider<Cursor<GlobalAppState>> metaStateCursorProvider;

  public AppReductorModule_AccessCursorFactory(AppReductorModule module, Provider<Cursor<GlobalAppState>> metaStateCursorProvider) {
    this.module = module;
    this.metaStateCursorProvider = metaStateCursorProvider;
  }

  @Override
  public Cursor<AccessSettings.State> get() {
    // Fetches the GlobalAppState cursor from its provider on each call and rejects a null result
    // with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.accessCursor(metaStateCursorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Cursor<AccessSettings.State>> create(AppReductorModule module, Provider<Cursor<GlobalAppState>> metaStateCursorProvider) {
    return new AppReductorModule_AccessCursorFactory(module, metaStateCursorProvider);
  }

  /** Proxies {@link AppReductorModule#accessCursor}. */
  public static Cursor<AccessSettings.State> proxyAccessCursor(AppReductorModule instance, Cursor<GlobalAppState> metaStateCursor) {
    // Neither the provider nor the null check is involved here.
    return instance.accessCursor(metaStateCursor);
  }
}
