/*
 * Produces a cursor over HubSettings by passing a cursor over AppSettings.State to
 * ReductorModule#hubSettingsCursor. That input type is what ReductorModule#settingsCursor returns,
 * which is in turn built from the stage-level cursor, so this cursor sits two levels below
 * AppStageState.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.model.requestademo.HubSettings;
import com.yheriatovych.reductor.Cursor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} implementation which delegates to {@link ReductorModule#hubSettingsCursor}. Each get() calls the
 * module again.
 */
public final class ReductorModule_HubSettingsCursorFactory implements Factory<Cursor<HubSettings>> {
  private final ReductorModule module;

  private final Provider<Cursor<AppSettings.State>> rootCursorProvider;

  public ReductorModule_HubSettingsCursorFactory(ReductorModule module, Provider<Cursor<AppSettings.State>> rootCursorProvider) {
    this.module = module;
    this.rootCursorProvider = rootCursorProvider;
  }

  @Override
  public Cursor<HubSettings> get() {
    return Preconditions.checkNotNull(
        module.hubSettingsCursor(rootCursorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Cursor<HubSettings>> create(ReductorModule module, Provider<Cursor<AppSettings.State>> rootCursorProvider) {
    return new ReductorModule_HubSettingsCursorFactory(module, rootCursorProvider);
  }

  /** Proxies {@link ReductorModule#hubSettingsCursor}. */
  public static Cursor<HubSettings> proxyHubSettingsCursor(ReductorModule instance, Cursor<AppSettings.State> rootCursor) {
    // Skips the null check, so a null from the module is passed on.
    return instance.hubSettingsCursor(rootCursor);
  }
}
