/*
 * Derives a cursor over the appearance settings from the cursor over the whole GlobalAppState by
 * passing the root cursor to ReductorModule#appAppearanceState. The root cursor comes from its
 * Provider on each get(), and the module's result must be non-null.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.yheriatovych.reductor.Cursor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} implementation which delegates to {@link ReductorModule#appAppearanceState}. Each get() calls the
 * module again.
 */
public final class ReductorModule_AppAppearanceStateFactory implements Factory<Cursor<AppearanceSettings.State>> {
  private final ReductorModule module;

  /**
   * Same root cursor type that the briefcases and stage-state factories read, so all of them can
   * share one GlobalAppState source.
   */
  private final Provider<Cursor<GlobalAppState>> rootCursorProvider;

  public ReductorModule_AppAppearanceStateFactory(ReductorModule module, Provider<Cursor<GlobalAppState>> rootCursorProvider) {
    this.module = module;
    this.rootCursorProvider = rootCursorProvider;
  }

  @Override
  public Cursor<AppearanceSettings.State> get() {
    return Preconditions.checkNotNull(
        module.appAppearanceState(rootCursorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Cursor<AppearanceSettings.State>> create(ReductorModule module, Provider<Cursor<GlobalAppState>> rootCursorProvider) {
    return new ReductorModule_AppAppearanceStateFactory(module, rootCursorProvider);
  }

  /** Proxies {@link ReductorModule#appAppearanceState}. */
  public static Cursor<AppearanceSettings.State> proxyAppAppearanceState(ReductorModule instance, Cursor<GlobalAppState> rootCursor) {
    // Calls the module method directly, without get()'s null check.
    return instance.appAppearanceState(rootCursor);
  }
}
