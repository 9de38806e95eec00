/*
 * Supplies the home reload epic for injection: get() fetches an RpcApi from the provider on each
 * call, passes it to HomeEpics.reload, and rejects a null result with a NullPointerException
 * carrying the given message. create builds the factory.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.providers.retroapi.RpcApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Home_HomeEpics_ReloadFactory implements Factory<GlobalAppEpic> {
  private final Home.HomeEpics module;

  private final Provider<RpcApi> rpcApiProvider;

  public Home_HomeEpics_ReloadFactory(Home.HomeEpics module, Provider<RpcApi> rpcApiProvider) {  
    this.module = module;
    this.rpcApiProvider = rpcApiProvider;
  }

  @Override
  public GlobalAppEpic get() {  
    return Preconditions.checkNotNull(
    module.reload(rpcApiProvider.get()), 
    "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GlobalAppEpic> create(Home.HomeEpics module, Provider<RpcApi> rpcApiProvider) {  
    return new Home_HomeEpics_ReloadFactory(module, rpcApiProvider);
  }

  /**
   * Calls the module method directly and skips the null check that get() performs.
   */
  public static GlobalAppEpic proxyReload(Home.HomeEpics instance, RpcApi rpcApi) {  
    return instance.reload(rpcApi);
  }
}
