/*
 * Makes a new RpcHeaders from the current app id on each get(), with event, session, access and
 * device all null.
 */
package com.brivivel.android.app.rpc;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RpcHeaders_Factory implements Factory<RpcHeaders> {
  private final Provider<String> appIdProvider;

  public RpcHeaders_Factory(Provider<String> appIdProvider) {
    assert appIdProvider != null;
    this.appIdProvider = appIdProvider;
  }

  @Override
  public RpcHeaders get() {
    return new RpcHeaders(appIdProvider.get());
  }

  public static Factory<RpcHeaders> create(Provider<String> appIdProvider) {
    return new RpcHeaders_Factory(appIdProvider);
  }
}
