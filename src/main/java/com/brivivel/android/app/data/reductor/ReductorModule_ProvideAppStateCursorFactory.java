/*
 * Builds the stage-level Cursor<AppStageState> that the config, attendee, leaderboard, navigation
 * and settings cursors read from. It passes an app id, a stage id and the global root cursor to
 * ReductorModule#provideAppStateCursor. All three inputs come from Providers that are read again
 * on each get().
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.yheriatovych.reductor.Cursor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} implementation which delegates to {@link ReductorModule#provideAppStateCursor}. Each get() calls the
 * module again.
 */
public final class ReductorModule_ProvideAppStateCursorFactory implements Factory<Cursor<AppStageState>> {
  private final ReductorModule module;

  /**
   * Both ids are plain Strings, so swapping appIdProvider and stageIdProvider would still compile;
   * the constructor's argument order alone keeps them apart.
   */
  private final Provider<String> appIdProvider;

  private final Provider<String> stageIdProvider;

  private final Provider<Cursor<GlobalAppState>> rootCursorProvider;

  public ReductorModule_ProvideAppStateCursorFactory(ReductorModule module, Provider<String> appIdProvider, Provider<String> stageIdProvider, Provider<Cursor<GlobalAppState>> rootCursorProvider) {
    this.module = module;
    this.appIdProvider = appIdProvider;
    this.stageIdProvider = stageIdProvider;
    this.rootCursorProvider = rootCursorProvider;
  }

  @Override
  public Cursor<AppStageState> get() {
    return Preconditions.checkNotNull(
        module.provideAppStateCursor(appIdProvider.get(), stageIdProvider.get(), rootCursorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Cursor<AppStageState>> create(ReductorModule module, Provider<String> appIdProvider, Provider<String> stageIdProvider, Provider<Cursor<GlobalAppState>> rootCursorProvider) {
    return new ReductorModule_ProvideAppStateCursorFactory(module, appIdProvider, stageIdProvider, rootCursorProvider);
  }

  /** Proxies {@link ReductorModule#provideAppStateCursor}. */
  public static Cursor<AppStageState> proxyProvideAppStateCursor(ReductorModule instance, String appId, String stageId, Cursor<GlobalAppState> rootCursor) {
    // Direct module call, without the null check.
    return instance.provideAppStateCursor(appId, stageId, rootCursor);
  }
}
