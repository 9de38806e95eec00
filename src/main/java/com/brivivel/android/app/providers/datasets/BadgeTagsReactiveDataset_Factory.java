/*
 * Supplies BadgeTagsReactiveDataset instances for injection. get builds one from four providers in
 * constructor order (preferences, RPC API, mapper, write handler) and runs the members injector on
 * it before returning it. create is a static shorthand for the constructor.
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

public final class BadgeTagsReactiveDataset_Factory implements Factory<BadgeTagsReactiveDataset> {
  /**
   * The members injector runs after construction, so any fields it fills are set only once the
   * constructor, and its call to super, have finished.
   */
  private final MembersInjector<BadgeTagsReactiveDataset> badgeTagsReactiveDatasetMembersInjector;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<RpcApi> rpcApiProvider;
  private final Provider<ObjectMapper> mapperProvider;
  private final Provider<Handler> writeHandlerProvider;

  public BadgeTagsReactiveDataset_Factory(
      MembersInjector<BadgeTagsReactiveDataset> badgeTagsReactiveDatasetMembersInjector,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RpcApi> rpcApiProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<Handler> writeHandlerProvider) {
    // These are Java assertions and are active only when enabled; otherwise a null argument shows
    // up as a NullPointerException in get.
    assert badgeTagsReactiveDatasetMembersInjector != null;
    this.badgeTagsReactiveDatasetMembersInjector = badgeTagsReactiveDatasetMembersInjector;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    assert rpcApiProvider != null;
    this.rpcApiProvider = rpcApiProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert writeHandlerProvider != null;
    this.writeHandlerProvider = writeHandlerProvider;
  }

  @Override public BadgeTagsReactiveDataset get() {
    // Every get calls each provider again and builds a new dataset, because nothing in this method
    // caches the result.
    return MembersInjectors.injectMembers(
        badgeTagsReactiveDatasetMembersInjector,
        new BadgeTagsReactiveDataset(
            sharedPreferencesProvider.get(), rpcApiProvider.get(), mapperProvider.get(), writeHandlerProvider.get()));
  }

  public static Factory<BadgeTagsReactiveDataset> create(
      MembersInjector<BadgeTagsReactiveDataset> badgeTagsReactiveDatasetMembersInjector,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RpcApi> rpcApiProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<Handler> writeHandlerProvider) {
    return new BadgeTagsReactiveDataset_Factory(
        badgeTagsReactiveDatasetMembersInjector,
        sharedPreferencesProvider,
        rpcApiProvider,
        mapperProvider,
        writeHandlerProvider);
  }
}
