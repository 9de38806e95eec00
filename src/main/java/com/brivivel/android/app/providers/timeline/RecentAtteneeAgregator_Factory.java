/*
 * Creates RecentAtteneeAgregator objects by asking each of the four providers for its value on
 * every get() and passing the values to the constructor in order. No member injection follows, and
 * the factory keeps no state besides the providers.
 */
package com.brivivel.android.app.providers.timeline;

import android.content.SharedPreferences;

import com.brivivel.android.app.providers.datasets.AppSettingsProvider;
import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new RecentAtteneeAgregator.
 */
public final class RecentAtteneeAgregator_Factory implements Factory<RecentAtteneeAgregator> {
  private final Provider<AppSettingsProvider> appSettingsProvider;
  private final Provider<ObjectMapper> mapperProvider;
  private final Provider<SharedPreferences> preferencesProvider;
  private final Provider<RpcApi> rpcApiProvider;

  public RecentAtteneeAgregator_Factory(
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<RpcApi> rpcApiProvider) {
    // These checks run only when assertions are enabled; with them off, the providers are stored
    // unchecked.
    assert appSettingsProvider != null;
    this.appSettingsProvider = appSettingsProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert rpcApiProvider != null;
    this.rpcApiProvider = rpcApiProvider;
  }

  /**
   * Any scoping, so any sharing, comes from the providers; this factory adds none.
   */
  @Override
  public RecentAtteneeAgregator get() {
    return new RecentAtteneeAgregator(
        appSettingsProvider.get(),
        mapperProvider.get(),
        preferencesProvider.get(),
        rpcApiProvider.get());
  }

  /**
   * Static shortcut for the constructor that returns the factory under its interface.
   */
  public static Factory<RecentAtteneeAgregator> create(
      Provider<AppSettingsProvider> appSettingsProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<RpcApi> rpcApiProvider) {
    return new RecentAtteneeAgregator_Factory(appSettingsProvider, mapperProvider, preferencesProvider, rpcApiProvider);
  }
}
