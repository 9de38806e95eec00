/*
 * Supplies LocalTimelineManager objects from five providers, one per constructor argument. Nothing
 * is cached here and no members injector is used, so each object is complete once its constructor
 * returns. Every get() asks each provider for its current instance, so the new manager shares
 * whatever the graph scopes those dependencies to.
 */
package com.brivivel.android.app.providers.timeline;

import android.content.Context;

import com.brivivel.android.app.providers.datasets.TimelineReactiveDataset;
import com.brivivel.android.app.providers.datasets.UserAttendeeProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new LocalTimelineManager; the component memoizes it per app stage.
 */
public final class LocalTimelineManager_Factory implements Factory<LocalTimelineManager> {
  private final Provider<UserAttendeeProvider> userAttendeeProvider;
  private final Provider<RpcApi> rpcApiProvider;
  private final Provider<TimelineReactiveDataset> timelineReactiveDatasetProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<Context> contextProvider;

  public LocalTimelineManager_Factory(
      Provider<UserAttendeeProvider> userAttendeeProvider,
      Provider<RpcApi> rpcApiProvider,
      Provider<TimelineReactiveDataset> timelineReactiveDatasetProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Context> contextProvider) {
    // The asserts are checked only when assertions are enabled at run time; with them off, a null
    // provider is accepted here.
    assert userAttendeeProvider != null;
    this.userAttendeeProvider = userAttendeeProvider;
    assert rpcApiProvider != null;
    this.rpcApiProvider = rpcApiProvider;
    assert timelineReactiveDatasetProvider != null;
    this.timelineReactiveDatasetProvider = timelineReactiveDatasetProvider;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalTimelineManager get() {
    // Arguments are resolved in constructor order, one Provider.get() each, on every call.
    return new LocalTimelineManager(
        userAttendeeProvider.get(),
        rpcApiProvider.get(),
        timelineReactiveDatasetProvider.get(),
        okHttpClientProvider.get(),
        contextProvider.get());
  }

  /**
   * Static equivalent of the constructor, typed as the Factory interface.
   */
  public static Factory<LocalTimelineManager> create(
      Provider<UserAttendeeProvider> userAttendeeProvider,
      Provider<RpcApi> rpcApiProvider,
      Provider<TimelineReactiveDataset> timelineReactiveDatasetProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Context> contextProvider) {
    return new LocalTimelineManager_Factory(userAttendeeProvider, rpcApiProvider, timelineReactiveDatasetProvider, okHttpClientProvider, contextProvider);
  }
}
