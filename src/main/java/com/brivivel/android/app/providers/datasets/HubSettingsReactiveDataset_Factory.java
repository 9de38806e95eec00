/*
 * Builds HubSettingsReactiveDataset instances for dependency injection. It gets the shared
 * preferences, the Jackson ObjectMapper, the write Handler and AppSettingsProvider from stored
 * providers. It constructs the dataset and runs the members injector on it before returning.
 */
package com.brivivel.android.app.providers.datasets;

import android.content.SharedPreferences;
import android.os.Handler;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HubSettingsReactiveDataset_Factory implements Factory<HubSettingsReactiveDataset> {
  private final MembersInjector<HubSettingsReactiveDataset> hubSettingsReactiveDatasetMembersInjector;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<ObjectMapper> mapperProvider;
  private final Provider<AppSettingsProvider> appSettingsProvider;
  private final Provider<Handler> writeHandlerProvider;

  /**
   * The write Handler provider comes before the AppSettingsProvider provider here, although the
   * fields declare it last. Arguments must follow this parameter order.
   */
  public HubSettingsReactiveDataset_Factory(
      MembersInjector<HubSettingsReactiveDataset> hubSettingsReactiveDatasetMembersInjector,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<Handler> writeHandlerProvider,
      Provider<AppSettingsProvider> appSettingsProvider) {
    // These null checks only run with assertions enabled.
    assert hubSettingsReactiveDatasetMembersInjector != null;
    this.hubSettingsReactiveDatasetMembersInjector = hubSettingsReactiveDatasetMembersInjector;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert writeHandlerProvider != null;
    this.writeHandlerProvider = writeHandlerProvider;
    assert appSettingsProvider != null;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public HubSettingsReactiveDataset get() {
    // Each call gets every provider once and builds a fresh dataset. The members injector then
    // fills injected fields, so those fields are set only after the constructor has run.
    return MembersInjectors.injectMembers(
        hubSettingsReactiveDatasetMembersInjector,
        new HubSettingsReactiveDataset(
            sharedPreferencesProvider.get(),
            mapperProvider.get(),
            writeHandlerProvider.get(),
            appSettingsProvider.get()));
  }

  /**
   * Forwards to the constructor unchanged; it is the usual way to obtain this factory.
   */
  public static Factory<HubSettingsReactiveDataset> create(
      MembersInjector<HubSettingsReactiveDataset> hubSettingsReactiveDatasetMembersInjector,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ObjectMapper> mapperProvider,
      Provider<Handler> writeHandlerProvider,
      Provider<AppSettingsProvider> appSettingsProvider) {
    return new HubSettingsReactiveDataset_Factory(
        hubSettingsReactiveDatasetMembersInjector,
        sharedPreferencesProvider,
        mapperProvider,
        writeHandlerProvider,
        appSettingsProvider);
  }
}
