/*
 * Sets a FindEventFragment's rpcApi and keenHelper from two providers, calling get on each at
 * injection time. The static methods each set a single field.
 */
package com.brivivel.android.app.fragments.event;

import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindEventFragment_MembersInjector implements MembersInjector<FindEventFragment> {
  private final Provider<RpcApi> rpcApiProvider;
  private final Provider<KeenHelper> keenHelperProvider;

  public FindEventFragment_MembersInjector(Provider<RpcApi> rpcApiProvider, Provider<KeenHelper> keenHelperProvider) {  
    // These checks run only with assertions enabled, so a null provider may otherwise surface as a
    // NullPointerException inside injectMembers.
    assert rpcApiProvider != null;
    this.rpcApiProvider = rpcApiProvider;
    assert keenHelperProvider != null;
    this.keenHelperProvider = keenHelperProvider;
  }

  public static MembersInjector<FindEventFragment> create(Provider<RpcApi> rpcApiProvider, Provider<KeenHelper> keenHelperProvider) {  
      return new FindEventFragment_MembersInjector(rpcApiProvider, keenHelperProvider);
  }

  @Override
  public void injectMembers(FindEventFragment instance) {  
    // Rejects a null fragment with an explicit message before touching any field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.rpcApi = rpcApiProvider.get();
    instance.keenHelper = keenHelperProvider.get();
  }

  public static void injectRpcApi(FindEventFragment instance, Provider<RpcApi> rpcApiProvider) {
    instance.rpcApi = rpcApiProvider.get();
  }

  /**
   * Sets keenHelper only; rpcApi keeps whatever value it already had.
   */
  public static void injectKeenHelper(FindEventFragment instance, Provider<KeenHelper> keenHelperProvider) {
    instance.keenHelper = keenHelperProvider.get();
  }
}
