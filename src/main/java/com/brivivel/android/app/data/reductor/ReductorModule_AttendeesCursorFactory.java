/*
 * Produces a cursor over Attendees.State from the stage-level cursor by calling
 * ReductorModule#attendeesCursor. Like the config, leaderboard, navigation and settings cursors,
 * it reads from a Cursor<AppStageState>, not from the global root.
 */
package com.brivivel.android.app.data.reductor;

import com.yheriatovych.reductor.Cursor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} implementation which delegates to {@link ReductorModule#attendeesCursor}. Each get() calls the
 * module again.
 */
public final class ReductorModule_AttendeesCursorFactory implements Factory<Cursor<Attendees.State>> {
  private final ReductorModule module;

  private final Provider<Cursor<AppStageState>> rootCursorProvider;

  public ReductorModule_AttendeesCursorFactory(ReductorModule module, Provider<Cursor<AppStageState>> rootCursorProvider) {
    this.module = module;
    this.rootCursorProvider = rootCursorProvider;
  }

  @Override
  public Cursor<Attendees.State> get() {
    return Preconditions.checkNotNull(
        module.attendeesCursor(rootCursorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Cursor<Attendees.State>> create(ReductorModule module, Provider<Cursor<AppStageState>> rootCursorProvider) {
    return new ReductorModule_AttendeesCursorFactory(module, rootCursorProvider);
  }

  /** Proxies {@link ReductorModule#attendeesCursor}. */
  public static Cursor<Attendees.State> proxyAttendeesCursor(ReductorModule instance, Cursor<AppStageState> rootCursor) {
    // Returns whatever the module returns, null included.
    return instance.attendeesCursor(rootCursor);
  }
}
