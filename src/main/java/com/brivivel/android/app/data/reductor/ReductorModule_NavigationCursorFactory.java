/*
 * Produces a cursor over AppNavigation.State, the state that NavigationReducerImpl reduces, by
 * passing the stage-level cursor to ReductorModule#navigationCursor. The Provider and the module
 * are called again on each get(), and nothing is stored in this class.
 */
package com.brivivel.android.app.data.reductor;

import com.yheriatovych.reductor.Cursor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} implementation which delegates to {@link ReductorModule#navigationCursor}. Each get() calls the
 * module again.
 */
public final class ReductorModule_NavigationCursorFactory implements Factory<Cursor<AppNavigation.State>> {
  private final ReductorModule module;

  private final Provider<Cursor<AppStageState>> rootCursorProvider;

  public ReductorModule_NavigationCursorFactory(ReductorModule module, Provider<Cursor<AppStageState>> rootCursorProvider) {
    this.module = module;
    this.rootCursorProvider = rootCursorProvider;
  }

  @Override
  public Cursor<AppNavigation.State> get() {
    return Preconditions.checkNotNull(
        module.navigationCursor(rootCursorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Cursor<AppNavigation.State>> create(ReductorModule module, Provider<Cursor<AppStageState>> rootCursorProvider) {
    return new ReductorModule_NavigationCursorFactory(module, rootCursorProvider);
  }

  /** Proxies {@link ReductorModule#navigationCursor}. */
  public static Cursor<AppNavigation.State> proxyNavigationCursor(ReductorModule instance, Cursor<AppStageState> rootCursor) {
    // Returns the module's result unchecked.
    return instance.navigationCursor(rootCursor);
  }
}
