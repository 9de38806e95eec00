/*
 * Dagger factory that creates a fresh SponsorAdsReactiveDataset each time get() is called. It
 * reads the preferences, mapper, write handler and RpcApi from their providers, constructs the
 * dataset, and passes it through the members injector before returning it. It keeps the providers
 * rather than their values, so it holds no dataset instance of its own; any reuse across calls is
 * handled by whatever scopes this binding.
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

public final class SponsorAdsReactiveDataset_Factory implements Factory<SponsorAdsReactiveDataset> {
  private final MembersInjector<SponsorAdsReactiveDataset> sponsorAdsReactiveDatasetMembersInjector;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<ObjectMapper> mapperProvider;
  private final Provider<Handler> writeHandlerProvider;
  private final Provider<RpcApi> rpcApiProvider;

  public SponsorAdsReactiveDataset_Factory(
      MembersInjector<SponsorAdsReactiveDataset> sponsorAdsReactiveDatasetMembersInjector,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<Handler> writeHandlerProvider,
      Provider<RpcApi> rpcApiProvider) {
    // The asserts check for null only when assertions are enabled; when they are off, a null is
    // stored and fails later inside get().
    assert sponsorAdsReactiveDatasetMembersInjector != null;
    this.sponsorAdsReactiveDatasetMembersInjector = sponsorAdsReactiveDatasetMembersInjector;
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
   * Provider values are passed in constructor order: preferences, mapper, handler, api. Injection
   * runs on the finished object, so no injected field is available during construction.
   */
  @Override public SponsorAdsReactiveDataset get() {
    return MembersInjectors.injectMembers(
        sponsorAdsReactiveDatasetMembersInjector,
        new SponsorAdsReactiveDataset(
            sharedPreferencesProvider.get(), mapperProvider.get(), writeHandlerProvider.get(), rpcApiProvider.get()));
  }

  /**
   * Static creation method that only forwards its five arguments to the constructor.
   */
  public static Factory<SponsorAdsReactiveDataset> create(
      MembersInjector<SponsorAdsReactiveDataset> sponsorAdsReactiveDatasetMembersInjector,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<Handler> writeHandlerProvider,
      Provider<RpcApi> rpcApiProvider) {
    return new SponsorAdsReactiveDataset_Factory(
        sponsorAdsReactiveDatasetMembersInjector,
        sharedPreferencesProvider,
        mapperProvider,
        writeHandlerProvider,
        rpcApiProvider);
  }
}
