/*
 * Dagger factory that builds a new TimelineReactiveDataset on each get(). It takes the RpcApi,
 * preferences, mapper and write handler from their providers, in that order, constructs the
 * dataset, and runs the members injector over it before returning it. Storing providers rather
 * than values means each call asks them again; keeping one shared instance is not this class's
 * job.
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

public final class TimelineReactiveDataset_Factory implements Factory<TimelineReactiveDataset> {
  private final MembersInjector<TimelineReactiveDataset> timelineReactiveDatasetMembersInjector;
  private final Provider<RpcApi> rpcApiProvider;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<ObjectMapper> mapperProvider;
  private final Provider<Handler> writeHandlerProvider;

  public TimelineReactiveDataset_Factory(
      MembersInjector<TimelineReactiveDataset> timelineReactiveDatasetMembersInjector,
      Provider<RpcApi> rpcApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<Handler> writeHandlerProvider) {
    // Each assert runs only with assertions enabled; without them, a null argument goes unnoticed
    // until get() uses it.
    assert timelineReactiveDatasetMembersInjector != null;
    this.timelineReactiveDatasetMembersInjector = timelineReactiveDatasetMembersInjector;
    assert rpcApiProvider != null;
    this.rpcApiProvider = rpcApiProvider;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert writeHandlerProvider != null;
    this.writeHandlerProvider = writeHandlerProvider;
  }

  /**
   * The api comes first here, matching TimelineReactiveDataset's constructor, which differs from
   * the other dataset factories. Injection happens only after the constructor returns.
   */
  @Override public TimelineReactiveDataset get() {
    return MembersInjectors.injectMembers(
        timelineReactiveDatasetMembersInjector,
        new TimelineReactiveDataset(
            rpcApiProvider.get(), sharedPreferencesProvider.get(), mapperProvider.get(), writeHandlerProvider.get()));
  }

  /**
   * Static creation method that forwards the injector and the four providers unchanged.
   */
  public static Factory<TimelineReactiveDataset> create(
      MembersInjector<TimelineReactiveDataset> timelineReactiveDatasetMembersInjector,
      Provider<RpcApi> rpcApiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<Handler> writeHandlerProvider) {
    return new TimelineReactiveDataset_Factory(
        timelineReactiveDatasetMembersInjector,
        rpcApiProvider,
        sharedPreferencesProvider,
        mapperProvider,
        writeHandlerProvider);
  }
}
