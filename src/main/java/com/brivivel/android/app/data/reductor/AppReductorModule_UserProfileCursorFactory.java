/*
 * Dagger factory that supplies a Cursor over UserProfile.State by passing the global app-state
 * cursor to AppReductorModule.userProfileCursor. It depends on the Cursor<GlobalAppState> binding
 * through its provider, and get asks the module again on each request. proxyUserProfileCursor
 * calls the module directly with a cursor the caller already holds.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.data.reductor.meta.GlobalAppState;
import com.brivivel.android.app.data.reductor.meta.UserProfile;
import com.yheriatovych.reductor.Cursor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} implementation which delegates to {@link AppReductorModule#userProfileCursor}. Each get() calls the
 * module again.
 */
public final class AppReductorModule_UserProfileCursorFactory implements Factory<Cursor<UserProfile.State>> {
  private final AppReductorModule module;

  private final Provider<Cursor<GlobalAppState>> metaStateCursorProvider;

  public AppReductorModule_UserProfileCursorFactory(AppReductorModule module, Provider<Cursor<GlobalAppState>> metaStateCursorProvider) {
    this.module = module;
    this.metaStateCursorProvider = metaStateCursorProvider;
  }

  @Override
  public Cursor<UserProfile.State> get() {
    // Reads the GlobalAppState cursor from its provider on each call; a null result from the
    // module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.userProfileCursor(metaStateCursorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Cursor<UserProfile.State>> create(AppReductorModule module, Provider<Cursor<GlobalAppState>> metaStateCursorProvider) {
    return new AppReductorModule_UserProfileCursorFactory(module, metaStateCursorProvider);
  }

  /** Proxies {@link AppReductorModule#userProfileCursor}. */
  public static Cursor<UserProfile.State> proxyUserProfileCursor(AppReductorModule instance, Cursor<GlobalAppState> metaStateCursor) {
    // No provider lookup and no null check on this path.
    return instance.userProfileCursor(metaStateCursor);
  }
}
