/*
 * Dagger members injector that fills a PoweredByBrivivelFragment's profileDataset and rpcApi from
 * two providers it holds for its lifetime. create and the constructor only store the providers.
 * Nothing is fetched until injectMembers, which calls get on each provider on every call, so the
 * values follow whatever scoping the providers apply.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.providers.datasets.ProfileReactiveDataset;
import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PoweredByBrivivelFragment_MembersInjector implements MembersInjector<PoweredByBrivivelFragment> {
  private final Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider;
  private final Provider<RpcApi> rpcApiProvider;

  public PoweredByBrivivelFragment_MembersInjector(Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider, Provider<RpcApi> rpcApiProvider) {  
    // These null checks are Java asserts and only run when assertions are enabled.
    assert mProfileReactiveDatasetProvider != null;
    this.mProfileReactiveDatasetProvider = mProfileReactiveDatasetProvider;
    assert rpcApiProvider != null;
    this.rpcApiProvider = rpcApiProvider;
  }

  public static MembersInjector<PoweredByBrivivelFragment> create(Provider<ProfileReactiveDataset> profileDatasetProvider, Provider<RpcApi> rpcApiProvider) {  
      return new PoweredByBrivivelFragment_MembersInjector(profileDatasetProvider, rpcApiProvider);
  }

  @Override
  public void injectMembers(PoweredByBrivivelFragment instance) {  
    // A null fragment fails at once with a clear message instead of failing at the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.profileDataset = mProfileReactiveDatasetProvider.get();
    instance.rpcApi = rpcApiProvider.get();
  }

  /**
   * Sets the dataset field alone, with no null check on the instance, for callers that inject one
   * field at a time.
   */
  public static void injectMProfileReactiveDataset(PoweredByBrivivelFragment instance, Provider<ProfileReactiveDataset> mProfileReactiveDatasetProvider) {  
    instance.profileDataset = mProfileReactiveDatasetProvider.get();
  }

  public static void injectRpcApi(PoweredByBrivivelFragment instance, Provider<RpcApi> rpcApiProvider) {  
    instance.rpcApi = rpcApiProvider.get();
  }
}
