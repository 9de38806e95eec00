/*
 * Supplies Dagger with a Cursor over UserAttendee.State by taking the root AppStageState cursor
 * from rootCursorProvider and passing it to ReductorModule.userAttendeeCursor. get() runs that
 * chain on demand. The static proxy makes the same module call with a cursor the caller passes,
 * without the provider or the null check.
 */
package com.brivivel.android.app.data.reductor;

import com.yheriatovych.reductor.Cursor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} implementation which delegates to {@link ReductorModule#userAttendeeCursor}. Each get() calls the
 * module again.
 */
public final class ReductorModule_UserAttendeeCursorFactory implements Factory<Cursor<UserAttendee.State>> {
  private final ReductorModule module;

  /**
   * Read on every get(), so the module receives whatever root cursor the provider returns at that
   * moment.
   */
  private final Provider<Cursor<AppStageState>> rootCursorProvider;

  public ReductorModule_UserAttendeeCursorFactory(ReductorModule module, Provider<Cursor<AppStageState>> rootCursorProvider) {
    this.module = module;
    this.rootCursorProvider = rootCursorProvider;
  }

  @Override
  public Cursor<UserAttendee.State> get() {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of handing null to the injection site.
    return Preconditions.checkNotNull(
        module.userAttendeeCursor(rootCursorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Cursor<UserAttendee.State>> create(ReductorModule module, Provider<Cursor<AppStageState>> rootCursorProvider) {
    return new ReductorModule_UserAttendeeCursorFactory(module, rootCursorProvider);
  }

  /** Proxies {@link ReductorModule#userAttendeeCursor}. */
  public static Cursor<UserAttendee.State> proxyUserAttendeeCursor(ReductorModule instance, Cursor<AppStageState> rootCursor) {
    return instance.userAttendeeCursor(rootCursor);
  }
}
