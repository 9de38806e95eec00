/*
 * Sets the rpcApi field of a ResetPasswordStep1Fragment from a stored provider, for a whole
 * fragment through injectMembers or through the static injectRpcApi with a provider the caller
 * supplies.
 */
package com.brivivel.android.app.fragments.profile;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPasswordStep1Fragment_MembersInjector implements MembersInjector<ResetPasswordStep1Fragment> {
  private final Provider<RpcApi> rpcApiProvider;

  public ResetPasswordStep1Fragment_MembersInjector(Provider<RpcApi> rpcApiProvider) {
    // Checked only when Java assertions are enabled.
    assert rpcApiProvider != null;
    this.rpcApiProvider = rpcApiProvider;
  }

  public static MembersInjector<ResetPasswordStep1Fragment> create(Provider<RpcApi> rpcApiProvider) {
    return new ResetPasswordStep1Fragment_MembersInjector(rpcApiProvider);
  }

  @Override
  public void injectMembers(ResetPasswordStep1Fragment instance) {
    // A null fragment throws a NullPointerException; a non-null one gets a fresh get() on every
    // call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.rpcApi = rpcApiProvider.get();
  }

  public static void injectRpcApi(ResetPasswordStep1Fragment instance, Provider<RpcApi> rpcApiProvider) {
    instance.rpcApi = rpcApiProvider.get();
  }
}
