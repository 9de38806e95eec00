/*
 * Builds the AppStageEpic from UserAttendee.EpicsModule.reloadAttendee, which needs both an RpcApi
 * and an event id string. get() reads each provider in turn, passes both values to the module and
 * rejects a null result. create() wires the providers, and proxyReloadAttendee takes the two
 * values directly.
 */
package com.brivivel.android.app.data.reductor;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} implementation which delegates to {@link UserAttendee.EpicsModule#reloadAttendee}. Each get() calls the
 * module again.
 */
public final class UserAttendee_EpicsModule_ReloadAttendeeFactory implements Factory<AppStageEpic> {
  private final UserAttendee.EpicsModule module;

  private final Provider<RpcApi> rpcApiProvider;

  /**
   * A plain String provider: the event id is read anew on each get(), so the epic is built for
   * whatever id the provider holds then.
   */
  private final Provider<String> eventIdProvider;

  public UserAttendee_EpicsModule_ReloadAttendeeFactory(UserAttendee.EpicsModule module, Provider<RpcApi> rpcApiProvider, Provider<String> eventIdProvider) {
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
    this.eventIdProvider = eventIdProvider;
  }

  @Override
  public AppStageEpic get() {
    // Java evaluates the arguments left to right, so the RpcApi is fetched before the event id, in
    // reloadAttendee's parameter order.
    return Preconditions.checkNotNull(
        module.reloadAttendee(rpcApiProvider.get(), eventIdProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppStageEpic> create(UserAttendee.EpicsModule module, Provider<RpcApi> rpcApiProvider, Provider<String> eventIdProvider) {
    return new UserAttendee_EpicsModule_ReloadAttendeeFactory(module, rpcApiProvider, eventIdProvider);
  }

  /** Proxies {@link UserAttendee.EpicsModule#reloadAttendee}. */
  public static AppStageEpic proxyReloadAttendee(UserAttendee.EpicsModule instance, RpcApi rpcApi, String eventId) {
    // Bypasses the providers and the null check, so the caller is responsible for both arguments.
    return instance.reloadAttendee(rpcApi, eventId);
  }
}
