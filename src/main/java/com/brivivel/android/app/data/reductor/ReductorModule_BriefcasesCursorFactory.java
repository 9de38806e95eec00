/*
 * Produces a cursor over Briefcases.State through ReductorModule#briefcasesCursor. Unlike the
 * attendee, leaderboard and config cursors, it starts from the global Cursor<GlobalAppState>, not
 * a stage-level cursor, so the ids that select a stage play no part in it.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.Briefcases;
import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.yheriatovych.reductor.Cursor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} implementation which delegates to {@link ReductorModule#briefcasesCursor}. Each get() calls the
 * module again.
 */
public final class ReductorModule_BriefcasesCursorFactory implements Factory<Cursor<Briefcases.State>> {
  private final ReductorModule module;

  private final Provider<Cursor<GlobalAppState>> appStateProvider;

  public ReductorModule_BriefcasesCursorFactory(ReductorModule module, Provider<Cursor<GlobalAppState>> appStateProvider) {
    this.module = module;
    this.appStateProvider = appStateProvider;
  }

  @Override
  public Cursor<Briefcases.State> get() {
    return Preconditions.checkNotNull(
        module.briefcasesCursor(appStateProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Cursor<Briefcases.State>> create(ReductorModule module, Provider<Cursor<GlobalAppState>> appStateProvider) {
    return new ReductorModule_BriefcasesCursorFactory(module, appStateProvider);
  }

  /** Proxies {@link ReductorModule#briefcasesCursor}. */
  public static Cursor<Briefcases.State> proxyBriefcasesCursor(ReductorModule instance, Cursor<GlobalAppState> appState) {
    // Direct module call without the null check in get().
    return instance.briefcasesCursor(appState);
  }
}
