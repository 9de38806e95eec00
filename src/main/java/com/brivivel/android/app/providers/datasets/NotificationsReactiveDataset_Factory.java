/*
 * Dagger factory that builds a new NotificationsReactiveDataset on each get(). It takes one value
 * from each of the four providers, calls the constructor, and then runs the members injector over
 * the new instance before returning it. The providers themselves are stored rather than their
 * values, so every get() asks them again, and any single-instance scoping happens outside this
 * class.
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

public final class NotificationsReactiveDataset_Factory implements Factory<NotificationsReactiveDataset> {
  private final MembersInjector<NotificationsReactiveDataset> notificationsReactiveDatasetMembersInjector;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<ObjectMapper> mapperProvider;
  private final Provider<Handler> writeHandlerProvider;
  private final Provider<RpcApi> rpcApiProvider;

  public NotificationsReactiveDataset_Factory(
      MembersInjector<NotificationsReactiveDataset> notificationsReactiveDatasetMembersInjector,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<Handler> writeHandlerProvider,
      Provider<RpcApi> rpcApiProvider) {
    // These asserts run only when the JVM has assertions enabled; with them off, a null argument
    // is stored anyway and only fails when get() calls it.
    assert notificationsReactiveDatasetMembersInjector != null;
    this.notificationsReactiveDatasetMembersInjector = notificationsReactiveDatasetMembersInjector;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert writeHandlerProvider != null;
    this.writeHandlerProvider = writeHandlerProvider;
    assert rpcApiProvider != null;
    this.rpcApiProvider = rpcApiProvider;
  }

  /**
   * Provider values must follow the constructor's order: preferences, mapper, handler, api.
   * Members are injected after construction, so injected fields are still unset while the
   * constructor runs.
   */
  @Override public NotificationsReactiveDataset get() {
    return MembersInjectors.injectMembers(
        notificationsReactiveDatasetMembersInjector,
        new NotificationsReactiveDataset(
            sharedPreferencesProvider.get(), mapperProvider.get(), writeHandlerProvider.get(), rpcApiProvider.get()));
  }

  /**
   * Static entry point that forwards all five arguments to the constructor and adds no logic of
   * its own.
   */
  public static Factory<NotificationsReactiveDataset> create(
      MembersInjector<NotificationsReactiveDataset> notificationsReactiveDatasetMembersInjector,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<Handler> writeHandlerProvider,
      Provider<RpcApi> rpcApiProvider) {
    return new NotificationsReactiveDataset_Factory(
        notificationsReactiveDatasetMembersInjector,
        sharedPreferencesProvider,
        mapperProvider,
        writeHandlerProvider,
        rpcApiProvider);
  }
}
