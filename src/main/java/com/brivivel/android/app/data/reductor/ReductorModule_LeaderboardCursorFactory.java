/*
 * Produces a cursor over Leaderboard.State, the state that LeaderboardReducerImpl reduces, by
 * passing the stage-level cursor to ReductorModule#leaderboardCursor. A new call to the Provider
 * and to the module happens on each get().
 */
package com.brivivel.android.app.data.reductor;

import com.yheriatovych.reductor.Cursor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} implementation which delegates to {@link ReductorModule#leaderboardCursor}. Each get() calls the
 * module again.
 */
public final class ReductorModule_LeaderboardCursorFactory implements Factory<Cursor<Leaderboard.State>> {
  private final ReductorModule module;

  private final Provider<Cursor<AppStageState>> rootCursorProvider;

  public ReductorModule_LeaderboardCursorFactory(ReductorModule module, Provider<Cursor<AppStageState>> rootCursorProvider) {
    this.module = module;
    this.rootCursorProvider = rootCursorProvider;
  }

  @Override
  public Cursor<Leaderboard.State> get() {
    return Preconditions.checkNotNull(
        module.leaderboardCursor(rootCursorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Cursor<Leaderboard.State>> create(ReductorModule module, Provider<Cursor<AppStageState>> rootCursorProvider) {
    return new ReductorModule_LeaderboardCursorFactory(module, rootCursorProvider);
  }

  /** Proxies {@link ReductorModule#leaderboardCursor}. */
  public static Cursor<Leaderboard.State> proxyLeaderboardCursor(ReductorModule instance, Cursor<AppStageState> rootCursor) {
    // Same call as get() without the null check.
    return instance.leaderboardCursor(rootCursor);
  }
}
