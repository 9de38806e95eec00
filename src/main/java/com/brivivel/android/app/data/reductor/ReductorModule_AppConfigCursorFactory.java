/*
 * Produces a cursor over AppConfigs.State from a cursor over AppStageState through
 * ReductorModule#appConfigCursor. The stage-level cursor it reads has the type that
 * ReductorModule#provideAppStateCursor returns.
 */
package com.brivivel.android.app.data.reductor;

import com.yheriatovych.reductor.Cursor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} implementation which delegates to {@link ReductorModule#appConfigCursor}. Each get() calls the
 * module again.
 */
public final class ReductorModule_AppConfigCursorFactory implements Factory<Cursor<AppConfigs.State>> {
  private final ReductorModule module;

  private final Provider<Cursor<AppStageState>> rootCursorProvider;

  public ReductorModule_AppConfigCursorFactory(ReductorModule module, Provider<Cursor<AppStageState>> rootCursorProvider) {
    this.module = module;
    this.rootCursorProvider = rootCursorProvider;
  }

  @Override
  public Cursor<AppConfigs.State> get() {
    return Preconditions.checkNotNull(
        module.appConfigCursor(rootCursorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Cursor<AppConfigs.State>> create(ReductorModule module, Provider<Cursor<AppStageState>> rootCursorProvider) {
    return new ReductorModule_AppConfigCursorFactory(module, rootCursorProvider);
  }

  /** Proxies {@link ReductorModule#appConfigCursor}. */
  public static Cursor<AppConfigs.State> proxyAppConfigCursor(ReductorModule instance, Cursor<AppStageState> rootCursor) {
    // No null check here, unlike get().
    return instance.appConfigCursor(rootCursor);
  }
}
