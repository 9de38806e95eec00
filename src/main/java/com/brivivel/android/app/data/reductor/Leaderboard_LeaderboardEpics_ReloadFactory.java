/*
 * Provides the AppStageEpic that Leaderboard.LeaderboardEpics#reload builds from an RpcApi. The
 * RpcApi is taken from its Provider on every get(), so the scope of that Provider decides whether
 * repeated epics share one API instance.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} implementation which delegates to {@link Leaderboard.LeaderboardEpics#reload}. Each get() calls the
 * module again.
 */
public final class Leaderboard_LeaderboardEpics_ReloadFactory implements Factory<AppStageEpic> {
  private final Leaderboard.LeaderboardEpics module;

  private final Provider<RpcApi> apiProvider;

  public Leaderboard_LeaderboardEpics_ReloadFactory(Leaderboard.LeaderboardEpics module, Provider<RpcApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public AppStageEpic get() {
    // The module's result is checked, and a null becomes a NullPointerException with the message
    // shown.
    return Preconditions.checkNotNull(
        module.reload(apiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppStageEpic> create(Leaderboard.LeaderboardEpics module, Provider<RpcApi> apiProvider) {
    return new Leaderboard_LeaderboardEpics_ReloadFactory(module, apiProvider);
  }

  /** Proxies {@link Leaderboard.LeaderboardEpics#reload}. */
  public static AppStageEpic proxyReload(Leaderboard.LeaderboardEpics instance, RpcApi api) {
    // Calls the module directly, with no null check on the result.
    return instance.reload(api);
  }
}
