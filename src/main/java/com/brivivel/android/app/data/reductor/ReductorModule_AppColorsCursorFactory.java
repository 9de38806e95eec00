/*
 * Narrows a cursor one more level. Taking a cursor over AppearanceSettings.State, the type
 * ReductorModule#appAppearanceState returns, ReductorModule#appColorsCursor yields a cursor over
 * the colors. Each get() asks its Provider for the appearance cursor, calls the module, and
 * rejects a null result.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.AppearanceSettings;
import com.yheriatovych.reductor.Cursor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} implementation which delegates to {@link ReductorModule#appColorsCursor}. Each get() calls the
 * module again.
 */
public final class ReductorModule_AppColorsCursorFactory implements Factory<Cursor<AppearanceSettings.Colors>> {
  private final ReductorModule module;

  /**
   * Its type matches what ReductorModule_AppAppearanceStateFactory supplies, so the two can chain
   * from the root state down to the colors.
   */
  private final Provider<Cursor<AppearanceSettings.State>> appearanceStateProvider;

  public ReductorModule_AppColorsCursorFactory(ReductorModule module, Provider<Cursor<AppearanceSettings.State>> appearanceStateProvider) {
    this.module = module;
    this.appearanceStateProvider = appearanceStateProvider;
  }

  @Override
  public Cursor<AppearanceSettings.Colors> get() {
    return Preconditions.checkNotNull(
        module.appColorsCursor(appearanceStateProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Cursor<AppearanceSettings.Colors>> create(ReductorModule module, Provider<Cursor<AppearanceSettings.State>> appearanceStateProvider) {
    return new ReductorModule_AppColorsCursorFactory(module, appearanceStateProvider);
  }

  /** Proxies {@link ReductorModule#appColorsCursor}. */
  public static Cursor<AppearanceSettings.Colors> proxyAppColorsCursor(ReductorModule instance, Cursor<AppearanceSettings.State> appearanceState) {
    // Direct call; a null from the module is not checked here.
    return instance.appColorsCursor(appearanceState);
  }
}
