/*
 * Produces a cursor over AppSettings.State by passing the stage-level cursor to
 * ReductorModule#settingsCursor. The result has the type that
 * ReductorModule_HubSettingsCursorFactory takes, so hub settings are read below this cursor.
 */
package com.brivivel.android.app.data.reductor;

import com.yheriatovych.reductor.Cursor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} implementation which delegates to {@link ReductorModule#settingsCursor}. Each get() calls the
 * module again.
 */
public final class ReductorModule_SettingsCursorFactory implements Factory<Cursor<AppSettings.State>> {
  private final ReductorModule module;

  private final Provider<Cursor<AppStageState>> rootCursorProvider;

  public ReductorModule_SettingsCursorFactory(ReductorModule module, Provider<Cursor<AppStageState>> rootCursorProvider) {
    this.module = module;
    this.rootCursorProvider = rootCursorProvider;
  }

  @Override
  public Cursor<AppSettings.State> get() {
    return Preconditions.checkNotNull(
        module.settingsCursor(rootCursorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Cursor<AppSettings.State>> create(ReductorModule module, Provider<Cursor<AppStageState>> rootCursorProvider) {
    return new ReductorModule_SettingsCursorFactory(module, rootCursorProvider);
  }

  /** Proxies {@link ReductorModule#settingsCursor}. */
  public static Cursor<AppSettings.State> proxySettingsCursor(ReductorModule instance, Cursor<AppStageState> rootCursor) {
    // Returns the module's result unchecked.
    return instance.settingsCursor(rootCursor);
  }
}
