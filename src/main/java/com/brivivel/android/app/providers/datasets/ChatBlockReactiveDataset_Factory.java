/*
 * Creates ChatBlockReactiveDataset for dependency injection in two steps. First the constructor
 * receives the preferences, mapper, write handler and RPC API from their providers. Then the
 * finished object is passed through the members injector before get() returns it. Each get() call
 * pulls a value from all four providers and builds a new dataset. The static create method only
 * forwards its five arguments to the constructor, in the same order.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChatBlockReactiveDataset_Factory implements Factory<ChatBlockReactiveDataset> {
  private final MembersInjector<ChatBlockReactiveDataset> chatBlockReactiveDatasetMembersInjector;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<ObjectMapper> mapperProvider;
  private final Provider<Handler> writeHandlerProvider;
  private final Provider<RpcApi> rpcApiProvider;

  public ChatBlockReactiveDataset_Factory(
      MembersInjector<ChatBlockReactiveDataset> chatBlockReactiveDatasetMembersInjector,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<Handler> writeHandlerProvider,
      Provider<RpcApi> rpcApiProvider) {
    // Each assert checks one collaborator, but only when the JVM has assertions enabled. With
    // assertions off, a null provider is kept and throws NullPointerException when get() calls it.
    assert chatBlockReactiveDatasetMembersInjector != null;
    this.chatBlockReactiveDatasetMembersInjector = chatBlockReactiveDatasetMembersInjector;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert writeHandlerProvider != null;
    this.writeHandlerProvider = writeHandlerProvider;
    assert rpcApiProvider != null;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public ChatBlockReactiveDataset get() {
    // Construction runs first, so any field injection done by the members injector happens after
    // the constructor has set up the base dataset.
    return MembersInjectors.injectMembers(
        chatBlockReactiveDatasetMembersInjector,
        new ChatBlockReactiveDataset(
            sharedPreferencesProvider.get(),
            mapperProvider.get(),
            writeHandlerProvider.get(),
            rpcApiProvider.get()));
  }

  public static Factory<ChatBlockReactiveDataset> create(
      MembersInjector<ChatBlockReactiveDataset> chatBlockReactiveDatasetMembersInjector,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<Handler> writeHandlerProvider,
      Provider<RpcApi> rpcApiProvider) {
    return new ChatBlockReactiveDataset_Factory(
        chatBlockReactiveDatasetMembersInjector,
        sharedPreferencesProvider,
        mapperProvider,
        writeHandlerProvider,
        rpcApiProvider);
  }
}
