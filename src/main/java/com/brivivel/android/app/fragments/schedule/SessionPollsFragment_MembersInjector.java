/*
 * Sets the four injected fields of a SessionPollsFragment, an RPC client, a KeenHelper and two
 * reactive datasets, from Dagger providers stored at construction. injectMembers rejects a null
 * fragment and then assigns all four in declaration order. The static methods each assign a single
 * field from a provider supplied by the caller.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.datasets.TimelinePollsReactiveDataset;
import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SessionPollsFragment_MembersInjector implements MembersInjector<SessionPollsFragment> {
  private final Provider<RpcApi> rpcApiProvider;

  private final Provider<KeenHelper> keenHelperProvider;

  private final Provider<HubSettingsReactiveDataset> hubSettingsReactiveDatasetProvider;

  private final Provider<TimelinePollsReactiveDataset> timelinePollsReactiveDatasetProvider;

  public SessionPollsFragment_MembersInjector(Provider<RpcApi> rpcApiProvider, Provider<KeenHelper> keenHelperProvider, Provider<HubSettingsReactiveDataset> hubSettingsReactiveDatasetProvider, Provider<TimelinePollsReactiveDataset> timelinePollsReactiveDatasetProvider) {
    // These checks run only when Java assertions are enabled, so on a normal run nothing stops a
    // null provider from being stored.
    assert rpcApiProvider != null;
    this.rpcApiProvider = rpcApiProvider;
    assert keenHelperProvider != null;
    this.keenHelperProvider = keenHelperProvider;
    assert hubSettingsReactiveDatasetProvider != null;
    this.hubSettingsReactiveDatasetProvider = hubSettingsReactiveDatasetProvider;
    assert timelinePollsReactiveDatasetProvider != null;
    this.timelinePollsReactiveDatasetProvider = timelinePollsReactiveDatasetProvider;
  }

  public static MembersInjector<SessionPollsFragment> create(Provider<RpcApi> rpcApiProvider, Provider<KeenHelper> keenHelperProvider, Provider<HubSettingsReactiveDataset> hubSettingsReactiveDatasetProvider, Provider<TimelinePollsReactiveDataset> timelinePollsReactiveDatasetProvider) {
    return new SessionPollsFragment_MembersInjector(rpcApiProvider, keenHelperProvider, hubSettingsReactiveDatasetProvider, timelinePollsReactiveDatasetProvider);
  }

  @Override
  public void injectMembers(SessionPollsFragment instance) {
    // A named exception here takes the place of a less clear failure at the first assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // rpcApi must be set before onViewCreated, because load calls it as soon as the view exists.
    instance.rpcApi = rpcApiProvider.get();
    instance.keenHelper = keenHelperProvider.get();
    instance.hubSettingsReactiveDataset = hubSettingsReactiveDatasetProvider.get();
    instance.timelinePollsReactiveDataset = timelinePollsReactiveDatasetProvider.get();
  }

  /**
   * These static setters read the provider on every call, so calling one twice may replace the
   * field with a different object, depending on the provider.
   */
  public static void injectRpcApi(SessionPollsFragment instance, Provider<RpcApi> rpcApiProvider) {
    instance.rpcApi = rpcApiProvider.get();
  }

  public static void injectKeenHelper(SessionPollsFragment instance, Provider<KeenHelper> keenHelperProvider) {
    instance.keenHelper = keenHelperProvider.get();
  }

  public static void injectHubSettingsReactiveDataset(SessionPollsFragment instance, Provider<HubSettingsReactiveDataset> hubSettingsReactiveDatasetProvider) {
    instance.hubSettingsReactiveDataset = hubSettingsReactiveDatasetProvider.get();
  }

  public static void injectTimelinePollsReactiveDataset(SessionPollsFragment instance, Provider<TimelinePollsReactiveDataset> timelinePollsReactiveDatasetProvider) {
    instance.timelinePollsReactiveDataset = timelinePollsReactiveDatasetProvider.get();
  }
}
