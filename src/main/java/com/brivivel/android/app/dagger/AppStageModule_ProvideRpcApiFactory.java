/*
 * Supplies an RpcApi by fetching an Rpcfit from its provider on each get and passing it to
 * AppStageModule.provideRpcApi. A null result throws a NullPointerException with the message
 * shown.
 */
package com.brivivel.android.app.dagger;

import com.brivivel.android.app.providers.retroapi.RpcApi;
import com.brivivel.android.app.providers.retroapi.Rpcfit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppStageModule_ProvideRpcApiFactory
    implements Factory<RpcApi> {
  private final AppStageModule module;

  private final Provider<Rpcfit> rpcfitProvider;

  public AppStageModule_ProvideRpcApiFactory(
      AppStageModule module, Provider<Rpcfit> rpcfitProvider) {  
    assert module != null;
    this.module = module;
    assert rpcfitProvider != null;
    this.rpcfitProvider = rpcfitProvider;
  }

   @Override
  public RpcApi get() {  
    // Nothing is cached here, so each get asks the module again; repeated results share state only
    // if the module or the Rpcfit provider arranges it.
    return Preconditions.checkNotNull(
        module.provideRpcApi(rpcfitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RpcApi> create(
      AppStageModule module, Provider<Rpcfit> rpcfitProvider) {  
    return new AppStageModule_ProvideRpcApiFactory(module, rpcfitProvider);
  }
}
